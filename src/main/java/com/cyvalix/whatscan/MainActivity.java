/*
 * Builds the home screen from its inflated layout and routes each card and drawer tap to a shared
 * listener. It loads a banner, an interstitial and a rewarded ad in the background. The loaded
 * full-screen ads sit in fields until showInterstitial or showRewarded uses one. Either method
 * sets a dismissal callback that starts the screen's intent, shows the ad and then clears the
 * field. The callers must first check that the field is not null, because an ad that has not
 * loaded leaves it null.
 */
package com.cyvalix.whatscan;

import static app.layout.RequiredViews.find;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import app.layout.MainDrawerBinding;
import app.qr.BannerAdListener;
import app.qr.MainMenuListener;
import app.qr.RatingListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * The main screen: a drawer with the rating item, four cards that open the other screens (through
 * an ad when one has loaded) and a banner.
 */
public final class MainActivity extends AppCompatActivity {

    public MainDrawerBinding binding;
    public DrawerLayout drawerLayout;
    public Dialog dialograte;
    /**
     * Null until the load callback below succeeds, and again after each show.
     */
    public InterstitialAd interstitialAd;
    /**
     * Same life cycle as interstitialAd: set on load, cleared once shown.
     */
    public RewardedAd rewardedAd;
    public com.facebook.ads.AdView fbBannerAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent, so its root DrawerLayout becomes the content view
        // itself.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        CardView directChat = find(view, R.id.cardDirectChat);
        CardView qrGenerator = find(view, R.id.cardQrGenerator);
        CardView qrScanner = find(view, R.id.cardQrScanner);
        CardView webChat = find(view, R.id.cardWhatsAppWeb);
        // Every view is looked up through find, so a missing id stops the screen with its resource
        // name. The root is passed twice, once as the root and once as the drawer.
        binding = new MainDrawerBinding((DrawerLayout) view, find(view, R.id.activity_main_fb_banner_container),
                find(view, R.id.adView), directChat, qrGenerator, qrScanner, webChat,
                find(view, R.id.constraintLayout), find(view, R.id.constraintLayout2),
                find(view, R.id.constraintLayout3), find(view, R.id.constraintLayout4), find(view, R.id.gridLayout),
                find(view, R.id.guidelineLeft), find(view, R.id.guidelineRight), find(view, R.id.guidelineTop),
                find(view, R.id.imageView1), find(view, R.id.imageView2), find(view, R.id.imageView3),
                find(view, R.id.imageView4), find(view, R.id.imageView5), find(view, R.id.imageView6),
                find(view, R.id.imageView7), find(view, R.id.imageView8), find(view, R.id.iv_menu),
                (DrawerLayout) view, find(view, R.id.nav_view), find(view, R.id.textTitle),
                find(view, R.id.toolbar), find(view, R.id.tv_direct_chat), find(view, R.id.tv_qr_generator),
                find(view, R.id.tv_qr_scanner), find(view, R.id.tv_web_chat));
        // The drawer is the root, so showing it shows the whole screen.
        setContentView(binding.drawerLayout);
        drawerLayout = binding.drawerLayout;

        // Each tappable view gets its own MainMenuListener, and the number passed tells them
        // apart. The numbers 0 and 1 go to the dialog's buttons further down.
        binding.avatarImage.setOnClickListener(new MainMenuListener(this, 2));
        directChat.setOnClickListener(new MainMenuListener(this, 3));
        qrGenerator.setOnClickListener(new MainMenuListener(this, 4));
        qrScanner.setOnClickListener(new MainMenuListener(this, 5));
        webChat.setOnClickListener(new MainMenuListener(this, 6));

        // Built once and reused each time the drawer item is picked.
        dialograte = new Dialog(this);
        dialograte.setContentView(R.layout.dialograte);
        ((RatingBar) dialograte.findViewById(R.id.ratingBar)).setOnRatingBarChangeListener(new RatingListener(this));
        dialograte.findViewById(R.id.btn_submit).setOnClickListener(new MainMenuListener(this, 0));
        dialograte.findViewById(R.id.btn_not_now).setOnClickListener(new MainMenuListener(this, 1));
        // the drawer's only item opens the rating dialog
        binding.navigationView.setNavigationItemSelectedListener(item -> {
            drawerLayout.closeDrawers();
            dialograte.show();
            return true;
        });

        // One request object serves the banner and both full-screen ad loads.
        AdRequest request = new AdRequest.Builder().build();
        binding.adView.setAdListener(new BannerAdListener(this));
        binding.adView.loadAd(request);
        // Loading is asynchronous. The field is set only when the load succeeds, and a failed load
        // leaves it null.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });
        RewardedAd.load(this, getString(R.string.rewarded_ad_unit_id), request, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
            }
        });
    }

    /** Shows the interstitial; the screen opens when it is dismissed. A shown ad is used up. */
    public void showInterstitial(Intent intent) {
        // The callback goes on before show so that dismissing the ad is what opens the next
        // screen.
        interstitialAd.setFullScreenContentCallback(openWhenDismissed(intent));
        interstitialAd.show(this);
        // A full-screen ad can be shown once, so the used object is dropped.
        interstitialAd = null;
    }

    /** Shows the rewarded ad; the screen opens when it is dismissed. A shown ad is used up. */
    public void showRewarded(Intent intent) {
        rewardedAd.setFullScreenContentCallback(openWhenDismissed(intent));
        rewardedAd.show(this);
        rewardedAd = null;
    }

    /**
     * Each call builds a new callback bound to its own intent, so interstitial and rewarded shows
     * never share one.
     */
    private FullScreenContentCallback openWhenDismissed(Intent intent) {
        return new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                startActivity(intent);
            }
        };
    }
}
