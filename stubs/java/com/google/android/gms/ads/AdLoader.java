/* Stand-in for Google Mobile Ads' AdLoader (native ads): a load fails with "no fill", or with AdStandIn.fill delivers a plain text ad. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        nativeListener = builder.nativeListener;
        adListener = builder.adListener;
    }

    /**
     * The request is ignored and no network is asked; the real AdLoader fetches an ad for the
     * request from the builder's ad unit.
     */
    public void loadAd(AdRequest request) {
        AdStandIn.post(() -> {
            if (AdStandIn.fill) {
                nativeListener.onNativeAdLoaded(new NativeAd() {
                    @Override
                    public String getHeadline() {
                        return "Stand-in ad";
                    }

                    @Override
                    public String getBody() {
                        return "An ad of the Google Mobile Ads stand-in";
                    }

                    @Override
                    public String getCallToAction() {
                        return "Install";
                    }

                    @Override
                    public Image getIcon() {
                        return null;
                    }
                });
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(AdStandIn.noFill());
            }
        });
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener = new AdListener() {
        };

        /**
         * The context and ad unit ID are dropped here, while the real builder uses them for every
         * load.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
