package com.jalnotia.calender.holidaycalender;

/** A resource that can be kept in a cache. */
public interface CachedResource {
}
