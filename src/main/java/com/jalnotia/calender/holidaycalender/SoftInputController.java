/*
 * Base for keyboard controllers; subclasses supply show and hide, and an int type is fixed at
 * construction.
 */
package com.jalnotia.calender.holidaycalender;

/** Shows and hides the soft keyboard. */
public abstract class SoftInputController {
    public final int type;

    public SoftInputController(int type) {
        this.type = type;
    }

    public abstract void hide();

    public abstract void show();
}
