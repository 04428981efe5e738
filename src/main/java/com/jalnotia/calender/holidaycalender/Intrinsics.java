/*
 * Both checks throw NullPointerException on null and return silently otherwise. The message names
 * the parameter or the expression that was checked.
 */
package com.jalnotia.calender.holidaycalender;

/** The one null check of the app's pieces: a named parameter or expression must not be null. */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /**
     * For example, the expression "getView()" gives the message "getView() must not be null".
     */
    public static void checkExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
