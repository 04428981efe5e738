/* Stand-in for datatransport's ClientHealthMetricsStore: only the members this app's pieces call. */
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface ClientHealthMetricsStore {
    Object loadClientMetrics();
}
