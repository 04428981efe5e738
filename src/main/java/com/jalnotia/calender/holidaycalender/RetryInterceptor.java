/*
 * Holds only its retry count, fixed when constructed.
 */
package com.jalnotia.calender.holidaycalender;

/** A chain link that retries a number of times. */
public final class RetryInterceptor {
    public final int retries;

    public RetryInterceptor(int retries) {
        this.retries = retries;
    }
}
