package com.jalnotia.calender.holidaycalender;

/** Extension of a cached network file, such as ".json" or ".zip". */
public final class CacheFileExtension {
    public final String extension;

    public CacheFileExtension(String extension) {
        this.extension = extension;
    }
}
