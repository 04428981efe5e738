/* Part of the Google Mobile Ads stand-in (no such class in the SDK): with no ad network, loads fail with "no fill" unless a test sets fill; callbacks arrive later on the main thread. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public final class AdStandIn {
    public static boolean fill = false;

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** A full-screen ad's load: it fills only when a test has set fill. */
    public static <T> void load(AdLoadCallback<T> callback, T ad) {
        post(() -> {
            if (fill) {
                callback.onAdLoaded(ad);
            } else {
                callback.onAdFailedToLoad(noFill());
            }
        });
    }

    /** A full-screen ad's show: once the current call returns, it reports shown and then dismissed to the callback set by then. */
    public static void show(Supplier<FullScreenContentCallback> currentCallback) {
        post(() -> {
            FullScreenContentCallback callback = currentCallback.get();
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }

    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }
}
