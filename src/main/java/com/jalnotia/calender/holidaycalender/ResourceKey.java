package com.jalnotia.calender.holidaycalender;

/** Key of a cached resource. */
public interface ResourceKey {
}
