/*
 * An IllegalArgumentException with a fixed message, for strings that cannot be encoded as UTF-8.
 */
package com.jalnotia.calender.holidaycalender;

/** A string holds an unpaired surrogate, so it has no UTF-8 form. */
public class IllFormedUtf16Exception extends IllegalArgumentException {
    public IllFormedUtf16Exception() {
        super("Unpaired surrogate");
    }
}
