/* Stand-in for material's BottomSheetDragHandleView (absent from material 1.4.0): only the member this app's pieces call, which the library keeps in a private lambda (named here by what it does). */
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetDragHandleView {

    public static boolean expandOrCollapse(BottomSheetDragHandleView handle, View view) {
        return false;
    }
}
