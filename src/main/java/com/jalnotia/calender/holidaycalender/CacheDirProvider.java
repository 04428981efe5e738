/*
 * Mutable slot typed as Object, so any value fits. It is null until set.
 */
package com.jalnotia.calender.holidaycalender;

/** Holds the Context whose cache directory is used. */
public class CacheDirProvider {
    public Object value;
}
