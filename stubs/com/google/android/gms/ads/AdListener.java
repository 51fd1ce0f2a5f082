// Stand-in for Google Mobile Ads' AdListener (ad SDK, not rebuilt).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
