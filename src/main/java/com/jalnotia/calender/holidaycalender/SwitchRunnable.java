/*
 * Task that forwards to one Switchable: mode 0 calls activate, and any other mode value calls
 * deactivate.
 */
package com.jalnotia.calender.holidaycalender;

public final class SwitchRunnable implements Task
{
    public SwitchRunnable(Switchable owner, int mode)
    {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        // Only 0 is matched exactly, so negative or unexpected modes also deactivate.
        switch(mode) {
            case 0:
                owner.activate();
                break;
            default:
                owner.deactivate();
        }
    }

    public final Switchable owner;
    public final int mode;
}
