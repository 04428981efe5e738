/*
 * A single shared key instance, so lookups compare against the same object.
 */
package com.jalnotia.calender.holidaycalender;

/** Context key of the job element. */
public final class JobKey implements ExecutionKey {
    public static final JobKey INSTANCE = new JobKey();
}
