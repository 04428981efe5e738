/* Stand-in for OneSignal's FCMIntentService: only the type, a service (so a Context). */
package com.onesignal;

import android.app.Service;

public abstract class FCMIntentService extends Service {
}
