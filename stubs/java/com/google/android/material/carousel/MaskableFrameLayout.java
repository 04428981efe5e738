/* Stand-in for material's MaskableFrameLayout (absent from material 1.4.0): only the member this app's pieces call, which the library keeps in a private lambda (named here by what it does). */
package com.google.android.material.carousel;

import android.graphics.Canvas;

public class MaskableFrameLayout {

    public static void superDispatchDraw(MaskableFrameLayout layout, Canvas canvas) {
    }
}
