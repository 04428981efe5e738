/* Stand-in for datatransport's Transformer: only the members this app's pieces call. */
package com.google.android.datatransport;

public interface Transformer<T, U> {
    U apply(T input);
}
