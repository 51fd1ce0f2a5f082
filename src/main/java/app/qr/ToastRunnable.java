/*
 * Wraps a fixed message and a web activity in a Runnable that shows the message as a long toast
 * whenever run() is called.
 */
package app.qr;

import android.widget.Toast;

import com.cyvalix.whatscan.WhatsAppWebActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the stored message against the activity as a long toast.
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
        // Both checks throw if the activity or message is null. A null passed to the constructor
        // therefore fails only when run() executes, not when the runnable is built.
        Intrinsics.checkNotNullParameter(webActivity, "this$0");
        Intrinsics.checkNotNullParameter(msg, "$msg");
        Toast.makeText(webActivity, msg, Toast.LENGTH_LONG).show();
    }
}
