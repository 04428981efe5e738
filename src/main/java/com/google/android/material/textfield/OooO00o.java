package com.google.android.material.textfield;

public final class OooO00o implements Runnable {
    public final int OooOOo;
    public final Object OooOOoo;

    public OooO00o(Object obj, int i) {
        this.OooOOo = i;
        this.OooOOoo = obj;
    }

    public final void run() {
        int i = this.OooOOo;
        Object obj = this.OooOOoo;
        // The tag picks the target: 0 expects a ClearTextEndIconDelegate, 1 a
        // DropdownMenuEndIconDelegate, any other value a TextInputLayout. A mismatched object
        // throws ClassCastException.
        switch (i) {
            case 0:
                ClearTextEndIconDelegate.OooO0o0((ClearTextEndIconDelegate) obj);
                return;
            case 1:
                DropdownMenuEndIconDelegate.OooO0o((DropdownMenuEndIconDelegate) obj);
                return;
            default:
                TextInputLayout.OooO00o((TextInputLayout) obj);
                return;
        }
    }
}
