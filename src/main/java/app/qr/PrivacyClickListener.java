/*
 * Dispatches clicks on the PrivacyPolicy screen's buttons by kind, acting on the activity passed
 * in.
 */
package app.qr;

import android.content.Intent;
import android.view.View;

import com.cyvalix.whatscan.MainActivity;
import com.cyvalix.whatscan.PrivacyPolicy;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 goes on to the main screen; any other kind goes back through the activity's back dispatcher.
 */
public final class PrivacyClickListener implements View.OnClickListener {
    
    public final PrivacyPolicy activity;
    public final int kind;
    
    public PrivacyClickListener(final PrivacyPolicy activity, final int branchId) {
        this.activity = activity;
        this.kind = branchId;
    }
    
    @Override
    public void onClick(final View view) {
        switch (kind) {
            case 0: {
                final PrivacyPolicy activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, MainActivity.class));
                // Finishing after the start removes the privacy screen from the back stack, so
                // Back on the main screen does not return to it.
                activity.finish();
                return;
            }
            default: {
                final PrivacyPolicy activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Runs any back callbacks the activity has registered, or falls back to the
                // default back behavior when there are none.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
        }
    }
}
