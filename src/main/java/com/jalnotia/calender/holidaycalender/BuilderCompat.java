package com.jalnotia.calender.holidaycalender;

import android.app.job.JobInfo;
import android.content.ClipData;
import android.content.pm.PackageManager;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import com.google.android.gms.internal.ads.zzauf;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

/**
 * Static wrappers around newer platform APIs. Callers must check the SDK level first, since these
 * classes and methods are absent on older releases.
 */
public abstract class BuilderCompat {
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int i) {
        return new ContentInfo.Builder(clipData, i);
    }

    public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
        // Position 0 is RoundedCorner.POSITION_TOP_LEFT.
        return windowInsets.getRoundedCorner(0);
    }

    public static void setExpedited(JobInfo.Builder builder) {
        // Marks the job as expedited. JobScheduler limits which constraints an expedited job may
        // carry.
        builder.setExpedited(true);
    }

    public static void requestChecksums(PackageManager packageManager, String str, ArrayList arrayList, zzauf listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Split APKs are excluded. The list is passed as the trusted installer certificates, and
        // results arrive asynchronously through the listener.
        packageManager.requestChecksums(str, false, 8, arrayList, listener);
    }

    public static void setBitrate(TrackChangeEvent.Builder builder, int i) {
        builder.setBitrate(i);
    }

    public static void setContainerMimeType(TrackChangeEvent.Builder builder, String str) {
        builder.setContainerMimeType(str);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setFlags(ContentInfo.Builder builder, int i) {
        builder.setFlags(i);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void setWidth(TrackChangeEvent.Builder builder, int i) {
        builder.setWidth(i);
    }

    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        // Position 1 is RoundedCorner.POSITION_TOP_RIGHT.
        return windowInsets.getRoundedCorner(1);
    }

    public static void setSampleMimeType(TrackChangeEvent.Builder builder, String str) {
        builder.setSampleMimeType(str);
    }

    public static void setCodecName(TrackChangeEvent.Builder builder, String str) {
        builder.setCodecName(str);
    }

    public static void setHeight(TrackChangeEvent.Builder builder, int i) {
        builder.setHeight(i);
    }

    public static void setChannelCount(TrackChangeEvent.Builder builder, int i) {
        builder.setChannelCount(i);
    }
}
