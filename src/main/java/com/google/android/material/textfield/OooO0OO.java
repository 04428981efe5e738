package com.google.android.material.textfield;

import android.view.View;

public final class OooO0OO implements View.OnClickListener {
    public final int OooOOo;
    public final EndIconDelegate OooOOoo;

    public OooO0OO(EndIconDelegate endIconDelegate, int i) {
        this.OooOOo = i;
        this.OooOOoo = endIconDelegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.OooOOo;
        EndIconDelegate endIconDelegate = this.OooOOoo;
        // Tag 0 expects a ClearTextEndIconDelegate, 1 a DropdownMenuEndIconDelegate, any other
        // value a PasswordToggleEndIconDelegate. The delegate passed in must match its tag, or the
        // cast throws ClassCastException on click.
        switch (i) {
            case 0:
                ClearTextEndIconDelegate.OooO0O0((ClearTextEndIconDelegate) endIconDelegate, view);
                return;
            case 1:
                DropdownMenuEndIconDelegate.OooO0Oo((DropdownMenuEndIconDelegate) endIconDelegate, view);
                return;
            default:
                PasswordToggleEndIconDelegate.OooO00o((PasswordToggleEndIconDelegate) endIconDelegate, view);
                return;
        }
    }
}
