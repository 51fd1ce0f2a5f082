// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (ad SDK, not rebuilt here).
package com.google.android.gms.ads.interstitial;

import app.ads.AdLoadError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }
}
