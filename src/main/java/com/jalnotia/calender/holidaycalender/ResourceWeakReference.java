/*
 * A weak reference to a ResourceHandle, enqueued on the given queue once the handle is cleared. It
 * also keeps a strong copy of the handle's resource, but only when the handle and the caller both
 * allow memory caching.
 */
package com.jalnotia.calender.holidaycalender;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ResourceWeakReference extends WeakReference {
    public final Key key;
    public final boolean isCacheable;
    public Resource resource;

    public ResourceWeakReference(Key key, ResourceHandle referent,
                          ReferenceQueue queue, boolean isMemoryCacheable) {
        super(referent, queue);
        if (key == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.key = key;
        Resource heldResource;
        // checkNotNull fails fast if a cacheable handle has no resource; otherwise the resource
        // field is left null.
        if (referent.isCacheable && isMemoryCacheable) {
            heldResource = referent.resource;
            Preconditions.checkNotNull(heldResource);
        } else {
            heldResource = null;
        }
        this.resource = heldResource;
        // This flag is copied from the handle even when isMemoryCacheable is false, so it can be
        // true while resource is null.
        this.isCacheable = referent.isCacheable;
    }
}
