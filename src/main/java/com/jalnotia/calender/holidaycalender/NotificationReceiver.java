/*
 * On each alarm broadcast, makes sure the channel exists, builds a notification from the intent's
 * title and message extras and posts it.
 */
package com.jalnotia.calender.holidaycalender;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/** Posts the reminder of an event alarm (extras "title" and "message") on EventAct's channel. */
public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O on; creating one whose id already exists is allowed,
        // so repeating it on every broadcast does not fail.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannelHelper.createChannel("your_channel_id", "Your Channel Name", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationBuilder builder = new NotificationBuilder(context, "your_channel_id");
        builder.setSmallIcon(R.drawable.ic_logo);
        // A missing title extra yields "Alarm: null" through string concatenation.
        builder.setContentTitle("Alarm: " + intent.getStringExtra("title"));
        builder.setContentText(intent.getStringExtra("message"));
        // The id is the current time cut to its low 32 bits, so alarms posted in different
        // milliseconds normally get separate ids and do not replace each other; the id may be
        // negative.
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
