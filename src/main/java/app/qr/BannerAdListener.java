/*
 * Handles the lifecycle callbacks of a Google Mobile Ads banner shown by MainActivity. A
 * successful load makes the banner view visible. A failed load logs the error and puts a Facebook
 * Audience Network banner in a container from the activity's layout binding. The listener keeps
 * only the activity; the fallback banner lives in the activity's fbBannerAdView field and persists
 * across calls, so each later failure swaps out the banner from the one before.
 */
package app.qr;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import app.layout.MainDrawerBinding;

import com.cyvalix.whatscan.MainActivity;
import com.cyvalix.whatscan.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdListener extends AdListener {
    
    /**
     * The activity's binding must be set before any callback arrives, because both load callbacks
     * read it.
     */
    public final MainActivity activity;
    
    public BannerAdListener(final MainActivity activity) {
        super();
        this.activity = activity;
    }
    
    /**
     * Closing, opening and clicks need no handling; these empty overrides leave the base class's
     * default behavior.
     */
    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }
    
    @Override
    public void onAdFailedToLoad(
            final LoadAdError adError) {
        // Throws if the ad library passes a null error, before anything is logged or built.
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.i("AdERRORBAnner", adError.getMessage());
        
        // Fall back to a Facebook banner
        Objects.requireNonNull(activity);
        // Each failure callback builds a new AdView and adds it to the container in place of the
        // previous one, which is destroyed. BANNER_HEIGHT_50 is a 50dp-high banner.
        AdView adView = new AdView(activity,
                activity.getString(R.string.live_facebook_banner_ad),
                AdSize.BANNER_HEIGHT_50);
        // On the first failure the field is still null, so nothing is destroyed or removed.
        if (activity.fbBannerAdView != null) {
            activity.fbBannerAdView.destroy();
            activity.binding.activityMainFbBannerContainer.removeView(activity.fbBannerAdView);
        }
        // The field is set before the view is added, so the container and the field always refer
        // to the same banner.
        activity.fbBannerAdView = adView;

        MainDrawerBinding adContainer = activity.binding;
        Intrinsics.checkNotNull(adContainer);
        LinearLayout container = adContainer.activityMainFbBannerContainer;
        Intrinsics.checkNotNullExpressionValue(container, "binding.activityMainFbBannerContainer");
        AdView fbAdView = activity.fbBannerAdView;
        if (fbAdView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fbBannerAdView");
            throw null;
        }
        // The view joins the layout before loadAd is called, so the ad is delivered into a view
        // that is already attached.
        container.addView(fbAdView);
        fbAdView = activity.fbBannerAdView;
        if (fbAdView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fbBannerAdView");
            throw null;
        }
        fbAdView.loadAd();
        
    }
    
    @Override
    public void onAdLoaded() {
        final MainActivity activity = this.activity;
        MainDrawerBinding binding = activity.binding;
        // Throws NullPointerException if the binding has not been set yet.
        Intrinsics.checkNotNull(binding);
        // The banner stays hidden until an ad has loaded.
        binding.adView.setVisibility(View.VISIBLE);
    }
}
