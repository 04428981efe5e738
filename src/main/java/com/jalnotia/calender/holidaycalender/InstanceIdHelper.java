/*
 * Keeps store as a plain Object, so users cast it before calling it.
 */
package com.jalnotia.calender.holidaycalender;

/** Holds the InstanceIdStore that receives the installation id. */
public class InstanceIdHelper {
    public Object store;
}
