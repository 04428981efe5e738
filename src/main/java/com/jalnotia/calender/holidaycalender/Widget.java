/*
 * Both reset methods have empty bodies, so calling them changes nothing.
 */
package com.jalnotia.calender.holidaycalender;

/** A widget of the layout solver. */
public class Widget {
    public void reset() {
    }

    public void resetVariables(VariableCache cache) {
    }
}
