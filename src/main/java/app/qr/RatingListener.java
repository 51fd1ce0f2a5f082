/*
 * Opens the app's store listing when the rating bar reports a value of 3.5 or more; lower ratings
 * trigger nothing here.
 */
package app.qr;

import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;

import com.cyvalix.whatscan.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RatingListener implements RatingBar.OnRatingBarChangeListener {
    
    public final MainActivity activity;
    
    public RatingListener(final MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onRatingChanged(
            RatingBar ratingBar, float rating, boolean fromUser) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A rating of 3.5 or 4 opens the store, while 3 does not. fromUser is ignored, so a rating
        // set from code also triggers this.
        if (rating >= 3.5F) {
            activity.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=com.cyvalix.whatscan")));
        }
    }
}
