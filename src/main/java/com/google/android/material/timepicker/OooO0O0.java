package com.google.android.material.timepicker;

public final class OooO0O0 implements Runnable {
    public final int OooOOo;
    public final Object OooOOoo;

    public OooO0O0(Object obj, int i) {
        this.OooOOo = i;
        this.OooOOoo = obj;
    }

    public final void run() {
        int i = this.OooOOo;
        Object obj = this.OooOOoo;
        // Tag 0 expects a RadialViewGroup, any other value does nothing. A mismatched
        // object throws ClassCastException, but only when this runs.
        switch (i) {
            case 0:
                ((RadialViewGroup) obj).updateLayoutParams();
                return;
            default:
                return;
        }
    }
}
