package com.jalnotia.calender.holidaycalender;

import com.bumptech.glide.util.GlideSuppliers.GlideSupplier;

public final class MemoizedSupplier implements GlideSupplier {
    /**
     * When the value is not initialised, it will contain a reference to this object.
     */
    public static final Object UNINITIALIZED = new Object();

    /**
     * INVARIANT: If value == UNINITIALIZED, delegate has a value. Otherwise,
     * delegate is null.
     */
    public volatile GlideSupplier delegate;
    public volatile Object value = UNINITIALIZED;

    public MemoizedSupplier(GlideSupplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        Object result = value;
        // Double-checked: the lock-free read skips locking once set. The recheck under the lock
        // stops two threads both calling delegate.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = value;
                if (result == UNINITIALIZED) {
                    // If delegate.get() throws, value stays UNINITIALIZED and delegate is kept, so
                    // a later call retries.
                    result = delegate.get();
                    value = result;

                    // Free the delegate for GC
                    delegate = null;
                }
            }
        }
        return result;
    }
}
