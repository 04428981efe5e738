/*
 * Runnable that acts only when the Binder calling uid equals the app's own uid. In that case it
 * marks proxy notifications as initialized in the Firebase messaging shared preferences. It then
 * either sets the notification delegate or clears it, but clears it only when Google Play services
 * is the current delegate. On every path, including the early return and any thrown exception, the
 * finally block completes the task with null, so anything waiting on it is released.
 */
package com.jalnotia.calender.holidaycalender;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ProxyNotificationInitializer implements Runnable {
    public final Context appContext;
    public final boolean proxyEnabled;
    public final TaskCompletionSource taskSource;

    public ProxyNotificationInitializer(Context context, boolean proxyEnabled, TaskCompletionSource taskCompletionSource) {
        this.appContext = context;
        this.proxyEnabled = proxyEnabled;
        this.taskSource = taskCompletionSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Context context = this.appContext;
        TaskCompletionSource taskCompletionSource = this.taskSource;
        try {
            // only the app's own process may change the proxy setting
            if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                // The result is discarded; on this path neither preferences nor the delegate are
                // changed.
                context.getPackageName();
                return;
            }
            Context applicationContext = context.getApplicationContext();
            // Falls back to the given context when it has no application context.
            SharedPreferences.Editor edit = (applicationContext == null ? context : applicationContext)
                    .getSharedPreferences("com.google.firebase.messaging", 0).edit();
            edit.putBoolean("proxy_notification_initialized", true);
            // apply writes to disk asynchronously, so the flag may not be persisted yet when the
            // task completes.
            edit.apply();
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            boolean enabled = this.proxyEnabled;
            if (enabled) {
                ApiHelper.setGmsDelegate(notificationManager);
            } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                ApiHelper.clearDelegate(notificationManager);
            }
        } finally {
            // trySetResult does not throw if the task was already completed elsewhere.
            taskCompletionSource.trySetResult(null);
        }
    }
}
