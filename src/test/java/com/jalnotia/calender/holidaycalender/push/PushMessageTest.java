/*
 * Hands Firebase messaging intents, built by hand, to MyFirebaseMessagingService and checks what
 * it posts. deliver creates the service and starts it with the intent. message() supplies a
 * sender, a message id and one custom data pair, offer=spring. One test adds gcm.n notification
 * keys and expects a single notification whose tap Intent carries the data pair. The other sends
 * the data alone and expects nothing posted.
 */
package com.jalnotia.calender.holidaycalender.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.jalnotia.calender.holidaycalender.firebase.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    private NotificationManager deliver(Intent message) {
        // startCommand(0, 1) passes no flags and start id 1; the Firebase base class turns the
        // intent into a RemoteMessage for the service.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private Intent message() {
        // The from and google.message_id extras are reserved keys; offer is the only extra that
        // becomes part of the message's data map.
        return new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("from", "1234")
                .putExtra("google.message_id", "0:1")
                .putExtra("offer", "spring");
    }

    @Test
    public void notificationMessagePostsWithTheDataPair() {
        // gcm.n.e set to 1 marks a notification payload, and the title, body and image keys fill
        // in that notification.
        Intent message = message()
                .putExtra("gcm.n.e", "1")
                .putExtra("gcm.n.title", "Holiday tomorrow")
                .putExtra("gcm.n.body", "Offices closed")
                .putExtra("gcm.n.image", "https://example.com/a.png");

        NotificationManager manager = deliver(message);

        assertEquals(1, shadowOf(manager).size());
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Holiday tomorrow", shadowOf(posted).getContentTitle());
        assertEquals("Offices closed", shadowOf(posted).getContentText());
        Intent opened = shadowOf(posted.contentIntent).getSavedIntent();
        // The tap Intent splits the single data pair into separate key and value extras.
        assertEquals("offer", opened.getStringExtra("key"));
        assertEquals("spring", opened.getStringExtra("value"));
    }

    @Test
    public void dataOnlyMessagePostsNothing() {
        // Without any gcm.n keys the message is data only, and the service posts nothing.
        NotificationManager manager = deliver(message());

        assertEquals(0, shadowOf(manager).size());
    }
}
