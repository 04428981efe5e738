/* Stand-in for material's CanvasCompat (absent from material 1.4.0): only the members this app's pieces call. */
package com.google.android.material.canvas;

import android.graphics.Canvas;

public class CanvasCompat {

    public interface CanvasOperation {
        void run(Canvas canvas);
    }
}
