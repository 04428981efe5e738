/* Stand-in for datatransport's SynchronizationGuard: only the members this app's pieces call. */
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {

    interface CriticalSection<T> {
        T execute();
    }
}
