/* Stand-in for datatransport's EventStore: only the members this app's pieces call. */
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface EventStore {
    int cleanUp();
}
