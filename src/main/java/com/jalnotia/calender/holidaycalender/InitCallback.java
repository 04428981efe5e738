/*
 * Initialization callback: subclasses must handle success, and failure is ignored unless
 * overridden.
 */
package com.jalnotia.calender.holidaycalender;

public abstract class InitCallback {
    public abstract void onInitialized();

    public void onFailed(Throwable exception) {}
}
