package com.jalnotia.calender.holidaycalender;

public final class MemoizedSupplier implements ValueSource {
    /**
     * When the value is not initialised, it will contain a reference to this object.
     */
    public static final Object UNINITIALIZED = new Object();

    /**
     * INVARIANT: If value == UNINITIALIZED, delegate has a value. Otherwise,
     * delegate is null.
     */
    public volatile ValueSource delegate;
    public volatile Object value = UNINITIALIZED;

    public MemoizedSupplier(ValueSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        Object maybe_lookup = value;
        // Double-checked: the lock-free read skips locking once set. The recheck under the lock
        // stops two threads both calling delegate.
        if (maybe_lookup == UNINITIALIZED) {
            synchronized (this) {
                maybe_lookup = value;
                if (maybe_lookup == UNINITIALIZED) {
                    // If delegate.get() throws, value stays UNINITIALIZED and delegate is kept, so
                    // a later call retries.
                    maybe_lookup = delegate.get();
                    value = maybe_lookup;

                    // Free the delegate for GC
                    delegate = null;
                }
            }
        }
        return maybe_lookup;
    }
}
