// Stand-in for Google Mobile Ads' RewardedAd (ad SDK, not rebuilt): no ad server exists here, so each load reports a failure.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError(2, "No ad server")));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
