package app.qr;

import android.widget.Toast;

import com.cyvalix.whatscan.WhatsAppWebActivity;

import w4.yg0;

/**
 * Shows the stored message against the activity as a long toast, since 1 is Toast.LENGTH_LONG.
 */
public final class ToastRunnable implements Runnable {
    public final WhatsAppWebActivity activity;
    public final String message;

    public ToastRunnable(WhatsAppWebActivity whatsAppWebActivity, String str) {
        this.activity = whatsAppWebActivity;
        this.message = str;
    }

    @Override
    public final void run() {
        WhatsAppWebActivity webActivity = this.activity;
        String msg = this.message;
        yg0.d(webActivity, "this$0");
        yg0.d(msg, "$msg");
        Toast.makeText(webActivity, msg, 1).show();
    }
}
