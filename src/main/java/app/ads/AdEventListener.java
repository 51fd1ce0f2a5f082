// Stand-in for Google Mobile Ads' AdListener (ad SDK, not rebuilt), under the name the app's files give it.
package app.ads;

public abstract class AdEventListener {
    public void onAdClosed() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }

    public void onAdLoaded() {
    }
}
