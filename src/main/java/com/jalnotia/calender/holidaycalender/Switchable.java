/*
 * Two-call on/off contract with no return values and no state query.
 */
package com.jalnotia.calender.holidaycalender;

/** Something that can be turned on and off. */
public interface Switchable {
    void activate();

    void deactivate();
}
