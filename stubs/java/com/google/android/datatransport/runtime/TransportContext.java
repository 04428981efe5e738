/* Stand-in for datatransport's TransportContext: only the type, as this app's pieces use it. */
package com.google.android.datatransport.runtime;

public abstract class TransportContext {
}
