/* Stand-in for Firebase Messaging's RemoteMessage: only the members this app's pieces call. */
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;

import java.util.Map;

/**
 * A message as the platform delivers it: a bundle of extras. The notification payload is under the
 * "gcm.n." keys (present when "gcm.n.e" is "1"); the other keys are the data pairs.
 */
public class RemoteMessage {
    /** The message's extras. */
    public Bundle bundle;
    /** The data pairs, filled from the extras on first read. */
    public Map<String, String> data;

    public RemoteMessage(Bundle extras) {
        bundle = extras != null ? extras : new Bundle();
    }

    public Notification getNotification() {
        if (!"1".equals(bundle.getString("gcm.n.e"))) {
            return null;
        }
        return new Notification(bundle);
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final String imageUrl;

        Notification(Bundle extras) {
            title = extras.getString("gcm.n.title");
            body = extras.getString("gcm.n.body");
            imageUrl = extras.getString("gcm.n.image");
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public Uri getImageUrl() {
            return imageUrl != null ? Uri.parse(imageUrl) : null;
        }
    }
}
