// Stand-in for Google Mobile Ads' banner AdView (ad SDK, not rebuilt): no ad server exists here, so each load reports a failure.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;


public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // reported later on the main thread, as the SDK does
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new LoadAdError(2, "No ad server")));
    }
}
