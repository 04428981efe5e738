/*
 * Collects notification parts into public fields and a scratch Notification, then build() hands
 * them to NotificationCompat.Builder for the given channel. The scratch Notification only stores
 * the icon, the vibrate pattern and the flags; it is not what build() returns. Title and text pass
 * through limitLength when set by their setters, but writing the public fields directly skips that
 * cap.
 */
package com.jalnotia.calender.holidaycalender;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/** Collects a notification's parts, by field or by setter, and builds it with NotificationCompat. */
public class NotificationBuilder {
    /**
     * 5 * 1024 = 5120 characters.
     */
    private static final int MAX_LENGTH = 5 * 1024;

    private final Context context;
    private final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    /**
     * No setter writes it; unless set directly it stays 0, NotificationCompat's default priority.
     */
    public int priority;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /**
     * Null passes through; a 6000-character text comes back as its first 5120 characters, and
     * shorter text is returned unchanged.
     */
    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > MAX_LENGTH) {
            return text.subSequence(0, MAX_LENGTH);
        }
        return text;
    }

    public NotificationBuilder setContentTitle(CharSequence title) {
        contentTitle = limitLength(title);
        return this;
    }

    public NotificationBuilder setContentText(CharSequence text) {
        contentText = limitLength(text);
        return this;
    }

    public NotificationBuilder setSmallIcon(int icon) {
        notification.icon = icon;
        return this;
    }

    /**
     * Sets or clears only the mask bits: flags 0b0010 with mask 0b0100 and true give 0b0110, and
     * flags 0b0010 with mask 0b0010 and false give 0.
     */
    public NotificationBuilder setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
        return this;
    }

    public NotificationBuilder setVibrate(long[] pattern) {
        notification.vibrate = pattern;
        return this;
    }

    public NotificationBuilder setContentIntent(PendingIntent intent) {
        contentIntent = intent;
        return this;
    }

    public Notification build() {
        Notification built = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setPriority(priority)
                .setVibrate(notification.vibrate)
                .setContentIntent(contentIntent)
                .build();
        // ORed in, so flags that NotificationCompat set itself stay, and setFlag(mask, false)
        // cannot clear them.
        built.flags |= notification.flags;
        return built;
    }
}
