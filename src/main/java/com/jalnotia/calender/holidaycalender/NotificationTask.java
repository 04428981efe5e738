/*
 * Callback run when a notification step finishes, in one of two modes fixed by the constructor
 * used. Built from a Bundle (type 0), it turns the bundle into a JSON payload and passes it to
 * OneSignal's display path unless the result says it was already processed. Built from an
 * FCMIntentService and an Intent (type 1), it only completes the wakeful intent.
 */
package com.jalnotia.calender.holidaycalender;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.onesignal.FCMIntentService;

import org.json.JSONObject;

public final class NotificationTask implements CompletionCallback {
    public final int type;
    public final Object obj;
    public final Context context;

    public NotificationTask(Context context, Bundle bundle) {
        this.type = 0;
        this.obj = bundle;
        this.context = context;
    }

    @Override
    public final void onComplete(ProcessResult result) {
        switch (type) {
            case 0:
                // A null result counts as not processed, so the payload is still sent on for
                // display.
                if (result == null || !result.isProcessed()) {
                    JSONObject payload = com.onesignal.OneSignalRestClient.bundleAsJSONObject((Bundle) obj);
                    NotificationData notification = new NotificationData(payload);
                    final NotificationJob job = new NotificationJob(context);
                    job.jsonPayload = payload;
                    job.context = context;
                    job.setNotification(notification);
                    com.onesignal.OneSignalRestClient.processJobForDisplay(new com.onesignal.NotificationController(job, job.jobOption), true);
                }
                return;

            default:
                WakefulBroadcastReceiver.completeWakefulIntent((Intent) obj);
                return;
        }
    }

    public NotificationTask(FCMIntentService service, Intent intent) {
        this.type = 1;
        this.context = service;
        this.obj = intent;
    }
}
