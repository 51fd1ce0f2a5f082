/*
 * Handles MainActivity's rating-dialog buttons, its drawer button and its navigation buttons
 * through one onClick keyed by kind. Each navigation case builds an explicit Intent for its target
 * screen. It then uses the first available of a loaded interstitial ad, a loaded rewarded ad, or a
 * direct start; both ad paths receive the intent through showInterstitial or showRewarded.
 * Everything the listener reads is held on the activity: dialograte, drawerLayout, interstitialAd
 * and rewardedAd.
 */
package app.qr;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.cyvalix.whatscan.DirectChatActivity;
import com.cyvalix.whatscan.MainActivity;
import com.cyvalix.whatscan.QRGeneratorActivity;
import com.cyvalix.whatscan.WhatsAppWebActivity;
import com.cyvalix.whatscan.qrscanner.QRScannerActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Menu and dialog clicks by kind: 0 closes the rating dialog with a thank-you toast, 1 only closes
 * it, 2 opens the drawer, 3 to 5 and any higher value open a screen.
 */
public final class MainMenuListener implements View.OnClickListener {
    
    public final MainActivity activity;
    /**
     * Chooses the branch in onClick; it is set once in the constructor and never changes.
     */
    public final int kind;
    
    public MainMenuListener(final MainActivity activity, final int branchId) {
        this.activity = activity;
        this.kind = branchId;
    }
    
    @Override
    public void onClick(final View view) {
        switch (kind) {
            case 0: {
                final MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Kinds 0 and 1 require dialograte to be assigned first; if it is null, an
                // UninitializedPropertyAccessException is thrown.
                Dialog dialog = activity.dialograte;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialograte");
                    throw null;
                }
                dialog.dismiss();
                // The dialog is dismissed before the toast appears, so the toast is not shown over
                // an open dialog.
                Toast.makeText(activity,
                        "Thanks for your Feedbacks", Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                final MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Dialog dialog = activity.dialograte;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialograte");
                    throw null;
                }
                dialog.dismiss();
                return;
            }
            case 2: {
                final MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DrawerLayout drawer = activity.drawerLayout;
                // Throws NullPointerException if the drawer has not been bound yet.
                Intrinsics.checkNotNull(drawer);
                // START is the left edge in left-to-right layouts and the right edge in
                // right-to-left layouts.
                drawer.openDrawer(Gravity.START);
                return;
            }
            case 3: {
                final MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, DirectChatActivity.class);
                // An interstitial takes priority when both ads are loaded; the screen opens
                // directly only when neither is loaded.
                if (activity.interstitialAd != null) {
                    activity.showInterstitial(intent);
                } else if (activity.rewardedAd != null) {
                    activity.showRewarded(intent);
                } else {
                    activity.startActivity(intent);
                }
                return;
            }
            case 4: {
                final MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, QRGeneratorActivity.class);
                if (activity.interstitialAd != null) {
                    activity.showInterstitial(intent);
                } else if (activity.rewardedAd != null) {
                    activity.showRewarded(intent);
                } else {
                    activity.startActivity(intent);
                }
                return;
            }
            case 5: {
                final MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, QRScannerActivity.class);
                if (activity.interstitialAd != null) {
                    activity.showInterstitial(intent);
                } else if (activity.rewardedAd != null) {
                    activity.showRewarded(intent);
                } else {
                    activity.startActivity(intent);
                }
                return;
            }
            // Any kind outside 0 to 5, negative values included, falls through to this case and
            // opens the web screen.
            default: {
                final MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, WhatsAppWebActivity.class);
                // Same ad order as the cases above: interstitial first, then rewarded, then a
                // direct start.
                if (activity.interstitialAd != null) {
                    activity.showInterstitial(intent);
                } else if (activity.rewardedAd != null) {
                    activity.showRewarded(intent);
                } else {
                    activity.startActivity(intent);
                }
                return;
            }
        }
    }
}
