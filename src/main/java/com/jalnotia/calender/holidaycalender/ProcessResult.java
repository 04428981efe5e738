/*
 * Exposes one flag, isProcessed, telling whether a step's processing took place.
 */
package com.jalnotia.calender.holidaycalender;

/** Result of a processing step. */
public interface ProcessResult {
    boolean isProcessed();
}
