/* Stand-in for material's BottomSheetDragHandleView (absent from material 1.4.0): only the members this app's pieces call. */
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetDragHandleView {

    public static boolean OooO00o(BottomSheetDragHandleView handle, View view) {
        return false;
    }
}
