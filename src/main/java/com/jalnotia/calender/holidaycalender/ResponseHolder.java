package com.jalnotia.calender.holidaycalender;

/**
 * Mutable holder for one BodyContent, which is null until it is set.
 */
public final class ResponseHolder {
    public BodyContent body;
}
