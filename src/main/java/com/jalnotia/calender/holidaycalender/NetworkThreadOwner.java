/*
 * Holds a thread label and a running flag, null and false until set.
 */
package com.jalnotia.calender.holidaycalender;

/** Owner of a network handler thread. */
public class NetworkThreadOwner {
    public String label;
    public boolean running;
}
