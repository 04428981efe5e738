/* Stand-in for OneSignal's internal class o0OoOo0: only the type, as this app's pieces use it. */
package com.onesignal;

public class o0OoOo0 {
}
