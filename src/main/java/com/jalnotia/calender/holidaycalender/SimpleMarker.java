/*
 * An empty marker interface with no members; implementing it adds no behaviour.
 */
package com.jalnotia.calender.holidaycalender;

public interface SimpleMarker {
}
