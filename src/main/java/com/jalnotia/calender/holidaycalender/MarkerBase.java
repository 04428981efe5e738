/*
 * Abstract type with no members; it declares no behavior.
 */
package com.jalnotia.calender.holidaycalender;

public abstract class MarkerBase {}
