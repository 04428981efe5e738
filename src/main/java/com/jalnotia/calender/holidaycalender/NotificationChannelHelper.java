/*
 * Static helpers that wrap how Android notification channels and channel groups are built, a few
 * channel setters, and one JobInfo builder option. Two factories use fixed ids: a fallback channel
 * at default importance and a low-importance channel for restored notifications.
 */
package com.jalnotia.calender.holidaycalender;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.net.Uri;

public abstract class NotificationChannelHelper {

    public static NotificationChannel createFallbackChannel() {
        return new NotificationChannel("fcm_fallback_notification_channel", "Miscellaneous", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createChannel(String channelId, String channelName, int importance) {
        return new NotificationChannel(channelId, channelName, importance);
    }

    public static NotificationChannelGroup createChannelGroup(String groupId, String groupName) {
        return new NotificationChannelGroup(groupId, groupName);
    }

    public static void disableSound(NotificationChannel channel) {
        // A null sound URI means the channel plays no sound.
        channel.setSound(null, null);
    }

    public static void setSound(NotificationChannel channel, Uri soundUri) {
        channel.setSound(soundUri, null);
    }

    public static void setBatteryNotLowRequired(JobInfo.Builder builder, boolean required) {
        // When true, a job built from this builder waits until the battery is not low.
        builder.setRequiresBatteryNotLow(required);
    }

    public static NotificationChannel createRestoredChannel() {
        return new NotificationChannel("restored_OS_notifications", "Restored", NotificationManager.IMPORTANCE_LOW);
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
