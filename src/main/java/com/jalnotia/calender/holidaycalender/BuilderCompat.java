/*
 * Static helpers that each make exactly one call on their first argument, with no checks. They
 * cover content info builders, rounded window corners, expedited jobs, package checksum requests
 * and media track-change event builders.
 */
package com.jalnotia.calender.holidaycalender;

import android.app.job.JobInfo;
import android.content.ClipData;
import android.content.pm.Checksum;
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

public abstract class BuilderCompat {
    /**
     * The result starts with the given clip and source; the other setters below then fill in link
     * URI, flags and extras on the same builder.
     */
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int source) {
        return new ContentInfo.Builder(clipData, source);
    }

    /**
     * The platform returns null when the window has no rounded corner at this position, so callers
     * must handle null.
     */
    public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    /**
     * This always passes true; the method has no way to clear the expedited flag.
     */
    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    /**
     * This asks only for the whole-file SHA-256 checksum and excludes split APKs. Results reach
     * the listener later rather than as a return value. The method throws NameNotFoundException
     * when the package is not installed.
     */
    public static void requestChecksums(PackageManager packageManager, String packageName, ArrayList trustedInstallers, zzauf listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(packageName, false, Checksum.TYPE_WHOLE_SHA256, trustedInstallers, listener);
    }

    /**
     * The TrackChangeEvent setters below each set one field on the builder and return nothing, so
     * callers keep their own builder reference.
     */
    public static void setBitrate(TrackChangeEvent.Builder builder, int bitrate) {
        builder.setBitrate(bitrate);
    }

    public static void setContainerMimeType(TrackChangeEvent.Builder builder, String mimeType) {
        builder.setContainerMimeType(mimeType);
    }

    /**
     * This sets a single field on the builder; each call replaces any value set before.
     */
    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void setWidth(TrackChangeEvent.Builder builder, int width) {
        builder.setWidth(width);
    }

    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }

    public static void setSampleMimeType(TrackChangeEvent.Builder builder, String mimeType) {
        builder.setSampleMimeType(mimeType);
    }

    public static void setCodecName(TrackChangeEvent.Builder builder, String codecName) {
        builder.setCodecName(codecName);
    }

    public static void setHeight(TrackChangeEvent.Builder builder, int height) {
        builder.setHeight(height);
    }

    public static void setChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
        builder.setChannelCount(channelCount);
    }
}
