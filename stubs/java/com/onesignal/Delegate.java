/* Stand-in for OneSignal's delegate type: only the type, as this app's pieces use it. */
package com.onesignal;

public class Delegate {
}
