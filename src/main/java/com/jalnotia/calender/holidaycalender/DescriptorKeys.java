/*
 * Holds one shared string constant, DEFAULT, for other code to use as a key.
 */
package com.jalnotia.calender.holidaycalender;

/** Keys of descriptors. */
public final class DescriptorKeys {
    public static final String DEFAULT = "default";
}
