package com.jalnotia.calender.holidaycalender;

/** A resource in use, and whether it may be cached in memory. */
public class ResourceHandle {
    public boolean isCacheable;
    public CachedResource resource;
}
