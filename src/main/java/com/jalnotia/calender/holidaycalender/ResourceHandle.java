/*
 * Mutable holder; a new handle has no resource and is not cacheable.
 */
package com.jalnotia.calender.holidaycalender;

import com.bumptech.glide.load.engine.Resource;

/** A resource in use, and whether it may be cached in memory. */
public class ResourceHandle {
    public boolean isCacheable;
    public Resource resource;
}
