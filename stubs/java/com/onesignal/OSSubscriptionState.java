/* Stand-in for OneSignal's OSSubscriptionState: only the members this app's pieces call. */
package com.onesignal;

public class OSSubscriptionState {
    public String OooOo00;
    public final OSObservable OooOOo = new OSObservable();
}
