/*
 * Single-method callback that receives the ProcessResult of a finished step.
 */
package com.jalnotia.calender.holidaycalender;

/** Called when a processing step completes. */
public interface CompletionCallback {
    void onComplete(ProcessResult result);
}
