/*
 * Turns incoming push messages that carry a notification payload into a local notification that
 * opens MainActivity. onMessageReceived makes sure the channel exists, collects the message's
 * string data pairs, picks one key and value, and passes them with the title and body to
 * showNotification. showNotification puts that pair on the launch intent as extras and posts the
 * notification under a fixed id.
 */
package com.jalnotia.calender.holidaycalender.firebase;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;

import com.jalnotia.calender.holidaycalender.Activity.MainActivity;
import com.jalnotia.calender.holidaycalender.NotificationBuilder;
import com.jalnotia.calender.holidaycalender.NotificationChannelHelper;
import com.jalnotia.calender.holidaycalender.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {


    @Override
    public void onNewToken(String token) {

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            getSystemService(NotificationManager.class).createNotificationChannel(NotificationChannelHelper.createChannel("notification_channel", "notification_channel", NotificationManager.IMPORTANCE_DEFAULT));

        }


        // Messages without a notification part, such as data-only messages, are ignored here and
        // show nothing.
        if (remoteMessage.getNotification() != null) {

            // fill the data map lazily from the message bundle, skipping reserved keys
            if (remoteMessage.data == null) {
                // Only string values are kept, and keys used by the messaging system itself (the
                // google. and gcm. prefixes, from, message_type and collapse_key) are dropped, so
                // the map holds just the sender's custom data.
                HashMap<String, String> dataMap = new HashMap<>();
                BaseBundle extras = remoteMessage.bundle;
                for (String key : extras.keySet()) {
                    Object value = extras.get(key);
                    if (value instanceof String) {
                        String stringValue = (String) value;
                        if (key.startsWith("google.") || key.startsWith("gcm.") || key.equals("from")
                                || key.equals("message_type") || key.equals("collapse_key")) {
                            continue;
                        }
                        dataMap.put(key, stringValue);
                    }
                }
                remoteMessage.data = dataMap;
            }

            String key = null;
            String value = null;

            // Each entry overwrites the one before it, so only one pair survives. With a single
            // custom pair that pair is the one sent; with several, the choice follows HashMap
            // order and isn't fixed. An empty map leaves both null, and no extras are added.
            for (Map.Entry<String, String> entry : remoteMessage.data.entrySet()) {
                key = entry.getKey();
                value = entry.getValue();
            }

            String title = remoteMessage.getNotification().getTitle();
            String image = String.valueOf(remoteMessage.getNotification().getImageUrl());
            String body = remoteMessage.getNotification().getBody();

            showNotification(title, image, body, key, value);

        }
    }


    public void showNotification(String title, String image, String body, String key, String value) {

        Intent intent = new Intent(
                getApplicationContext(),
                MainActivity.class
        );

        if (key != null && value != null) {
            intent.putExtra("key", key);
            intent.putExtra("value", value);
        }


        // CLEAR_TOP closes any activities above an existing MainActivity instead of stacking a new
        // copy on top of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        //build pending intent

        PendingIntent resultIntent = PendingIntent.getActivity(
                getApplicationContext(),
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );

        NotificationBuilder builder = new NotificationBuilder(getApplicationContext(), "notification_channel");

        builder.setContentTitle(title);

        builder.setContentText(body);

        //show icon
        builder.setSmallIcon(R.mipmap.square_icon);

        builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);

        builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);

        builder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});

        // The PendingIntent uses request code 0 with FLAG_UPDATE_CURRENT, so each new message
        // rewrites the extras of the same shared intent.
        builder.setContentIntent(resultIntent);

        Notification notification = builder.build();
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(NotificationChannelHelper.createChannel("notification_channel", "notification_channel", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The fixed id 0 makes each notification replace the one shown before it rather than
        // stacking.
        notificationManager.notify(0, notification);


    }

}
