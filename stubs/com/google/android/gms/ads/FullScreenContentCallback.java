// Stand-in for Google Mobile Ads' FullScreenContentCallback (ad SDK, not rebuilt here).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
