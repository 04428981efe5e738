/*
 * A static ThreadLocal, so each thread reads and sets only its own loop.
 */
package com.jalnotia.calender.holidaycalender;

/** The event loop of the current thread. */
public final class EventLoopHolder {
    public static final ThreadLocal current = new ThreadLocal();
}
