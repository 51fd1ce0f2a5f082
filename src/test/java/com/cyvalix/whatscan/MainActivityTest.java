/*
 * Drives MainActivity reached through the privacy screen's accept button. It checks the drawer,
 * card navigation, the full-screen ad shown before a screen opens, the rating dialog and the
 * banner fallback. open clicks a card and returns the started class name, or null when nothing
 * started, which is how the ad test sees a screen waiting on an ad. The shown array captures the
 * callback each fake ad registered, so a test can dismiss that ad by hand.
 */
package com.cyvalix.whatscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.core.view.GravityCompat;

import com.google.android.gms.ads.AdListener;

import com.cyvalix.whatscan.qrscanner.QRScannerActivity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity main = openFromPrivacyAccept();
    /**
     * Slot 0 holds the interstitial's callback and slot 1 the rewarded ad's, each filled only when
     * that ad's show runs.
     */
    private final FullScreenContentCallback[] shown = new FullScreenContentCallback[2];

    private static MainActivity openFromPrivacyAccept() {
        PrivacyPolicy privacy = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        privacy.findViewById(R.id.btn_accept).performClick();
        return Robolectric.buildActivity(MainActivity.class, shadowOf(privacy).getNextStartedActivity()).setup().get();
    }

    private String open(int card) {
        main.findViewById(card).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void menuIconOpensDrawer() {
        assertFalse(main.drawerLayout.isDrawerVisible(GravityCompat.START));
        main.findViewById(R.id.iv_menu).performClick();
        // The drawer slides open, so the looper is advanced a second and computeScroll finishes
        // the slide before visibility is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        main.drawerLayout.computeScroll();
        assertTrue(main.drawerLayout.isDrawerVisible(GravityCompat.START));
    }

    @Test
    public void cardsOpenTheirScreensAtOnceWithoutAnAd() {
        assertEquals(DirectChatActivity.class.getName(), open(R.id.cardDirectChat));
        assertEquals(QRGeneratorActivity.class.getName(), open(R.id.cardQrGenerator));
        assertEquals(QRScannerActivity.class.getName(), open(R.id.cardQrScanner));
        assertEquals(WhatsAppWebActivity.class.getName(), open(R.id.cardWhatsAppWeb));
    }

    @Test
    public void loadedAdShowsFirstInterstitialBeforeRewardedAndScreenOpensOnDismiss() {
        // Each fake records the callback the activity sets and, on show, publishes it to shown
        // instead of displaying anything.
        main.interstitialAd = new InterstitialAd() {
            FullScreenContentCallback callback;
            public void setFullScreenContentCallback(FullScreenContentCallback c) { callback = c; }
            public void show(Activity activity) { shown[0] = callback; }
        };
        main.rewardedAd = new RewardedAd() {
            FullScreenContentCallback callback;
            public void setFullScreenContentCallback(FullScreenContentCallback c) { callback = c; }
            public void show(Activity activity) { shown[1] = callback; }
        };
        // With both ads present the interstitial goes first. The card starts nothing and the
        // rewarded ad stays unshown until the dismiss callback opens the screen.
        assertNull(open(R.id.cardDirectChat));
        assertNull(shown[1]);
        shown[0].onAdDismissedFullScreenContent();
        assertEquals(DirectChatActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The next card uses the rewarded ad. After both dismissals both fields are null, so each
        // ad is dropped once it has been used.
        assertNull(open(R.id.cardQrGenerator));
        shown[1].onAdDismissedFullScreenContent();
        assertEquals(QRGeneratorActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(main.interstitialAd);
        assertNull(main.rewardedAd);
    }

    @Test
    public void drawerItemOpensRatingDialogWhoseStarsAndButtonsWork() {
        main.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_rate, 0);
        assertTrue(main.dialograte.isShowing());
        RatingBar stars = main.dialograte.findViewById(R.id.ratingBar);
        // A rating of 3 starts nothing, while 4 starts a VIEW Intent for this package's store
        // page.
        stars.setRating(3);
        assertNull(shadowOf(main).getNextStartedActivity());
        stars.setRating(4);
        assertEquals("https://play.google.com/store/apps/details?id=com.cyvalix.whatscan",
                shadowOf(main).getNextStartedActivity().getDataString());
        // Not now closes without a toast. Submit closes with the thanks toast, and the dialog can
        // be shown again after a dismissal.
        main.dialograte.findViewById(R.id.btn_not_now).performClick();
        assertFalse(main.dialograte.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
        main.dialograte.show();
        main.dialograte.findViewById(R.id.btn_submit).performClick();
        assertFalse(main.dialograte.isShowing());
        assertEquals("Thanks for your Feedbacks", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedBannerFallsBackToFacebookAndLoadedOneShows() {
        // After the main looper runs, the fallback container holds exactly one Facebook AdView,
        // which is what a failed banner load leaves behind.
        ShadowLooper.idleMainLooper();
        LinearLayout container = main.binding.activityMainFbBannerContainer;
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
        // The listener is read from the AdView's private listener field and told the ad loaded,
        // which makes the banner visible.
        ReflectionHelpers.<AdListener>getField(main.binding.adView, "listener").onAdLoaded();
        assertEquals(View.VISIBLE, main.binding.adView.getVisibility());
    }
}
