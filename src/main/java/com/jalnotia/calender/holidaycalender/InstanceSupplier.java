/*
 * Declares one factory method that returns a new snapshot object, typed as Object.
 */
package com.jalnotia.calender.holidaycalender;

/** Builds a snapshot instance. */
public interface InstanceSupplier {
    Object buildSnapshot();
}
