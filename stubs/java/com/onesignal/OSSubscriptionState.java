/* Stand-in for OneSignal's OSSubscriptionState: only the members this app's pieces call. */
package com.onesignal;

public class OSSubscriptionState {
    public String pushToken;
    public final OSObservable observable = new OSObservable();
}
