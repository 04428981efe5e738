/* Stand-in for material's MaskableFrameLayout (absent from material 1.4.0): only the members this app's pieces call. */
package com.google.android.material.carousel;

import android.graphics.Canvas;

public class MaskableFrameLayout {

    public static void OooO00o(MaskableFrameLayout layout, Canvas canvas) {
    }
}
