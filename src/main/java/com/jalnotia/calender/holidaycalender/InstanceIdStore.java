/*
 * Declares one callback that receives an installation id string to keep.
 */
package com.jalnotia.calender.holidaycalender;

/** Keeps the installation id. */
public interface InstanceIdStore {
    void setId(String id);
}
