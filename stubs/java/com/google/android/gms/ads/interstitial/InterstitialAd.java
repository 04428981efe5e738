/* Stand-in for Google Mobile Ads' InterstitialAd: a load fails with "no fill" unless AdStandIn.fill; a shown ad reports shown and then dismissed to the callback set by then. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdStandIn;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    private FullScreenContentCallback callback;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        AdStandIn.load(loadCallback, new InterstitialAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        // Nothing is displayed here; the real ad shows full-screen content, but this one reports
        // shown and dismissed at once.
        AdStandIn.show(() -> callback);
    }
}
