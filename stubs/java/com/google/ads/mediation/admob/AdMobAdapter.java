/* Stand-in for Google Mobile Ads' AdMob mediation adapter: only the class is named (as the network extras' key). */
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
