/*
 * Keeps the BaseContext it was given. The reference never changes.
 */
package com.jalnotia.calender.holidaycalender;

/** Wraps a base context. */
public class ContentWrapperBase {
    public final BaseContext base;

    public ContentWrapperBase(BaseContext base) {
        this.base = base;
    }
}
