/*
 * Reacts to ad load events for a web activity. A successful load makes the activity's ad view
 * visible, and a failed load sends one new request while the activity's retryAdLoad flag is set.
 * The open, close and click callbacks do nothing. Both handlers expect adView to be set before any
 * callback arrives and throw the uninitialized-property exception if it is still null.
 */
package app.qr;

import android.view.View;
import android.view.ViewGroup;

import com.cyvalix.whatscan.WhatsAppWebActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadListener extends AdListener {
    public final WhatsAppWebActivity activity;

    public AdLoadListener(WhatsAppWebActivity whatsAppWebActivity) {
        this.activity = whatsAppWebActivity;
    }

    @Override
    public void onAdClosed() {}

    @Override
    public void onAdOpened() {}

    @Override
    public void onAdClicked() {}

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        WhatsAppWebActivity webActivity = activity;
        // The flag is cleared right after the new request, so a second failure does not reload
        // again until something sets it back to true. A failure that arrives with the flag already
        // false is ignored.
        if (webActivity.retryAdLoad) {
            AdView adView = webActivity.adView;
            if (adView != null) {
                AdRequest.Builder builder = new AdRequest.Builder();
                adView.loadAd(builder.build());
                this.activity.retryAdLoad = false;
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adView");
            throw null;
        }
    }

    @Override
    public void onAdLoaded() {
        // A successful load, including one from the retry above, is the only place here that makes
        // the view visible.
        ViewGroup adView = activity.adView;
        if (adView != null) {
            adView.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
            throw null;
        }
    }
}
