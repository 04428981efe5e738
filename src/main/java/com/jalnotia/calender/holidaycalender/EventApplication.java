/*
 * Plain mutable holder of application fields; nothing here checks or fills them.
 */
package com.jalnotia.calender.holidaycalender;

import java.util.List;

/** The application part of a crash event. */
public final class EventApplication {
    public Object execution;
    public List customAttributes;
    public Boolean background;
    public int uiOrientation;
}
