package com.jalnotia.calender.holidaycalender;

/** A pooled request holding two references. */
public class PooledRequest {
    public Object primary;
    public Object secondary;
}
