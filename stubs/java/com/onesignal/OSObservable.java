/* Stand-in for OneSignal's OSObservable: only the members this app's pieces call. */
package com.onesignal;

public class OSObservable {

    public void notifyChange(Object state) {
    }
}
