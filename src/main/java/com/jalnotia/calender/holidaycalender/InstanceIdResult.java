/*
 * Mutable holder of one id string, which stays null until something sets it.
 */
package com.jalnotia.calender.holidaycalender;

/** Result of an installation id request. */
public class InstanceIdResult {
    public String id;
}
