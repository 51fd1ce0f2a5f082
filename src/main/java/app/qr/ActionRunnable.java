/*
 * Packs one of three deferred actions into a single Runnable, chosen by the constructor used. Type
 * 0 shows a snackbar with a message over an activity's content view. Type 1 calls a(event) on the
 * key of a map entry. Type 2 passes the bitmap from c() to completion.a.p. Each constructor sets
 * type, target and argument together, and run() casts target and argument back according to type,
 * so the three fields must match one constructor's pattern.
 */
package app.qr;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.cyvalix.whatscan.WhatsAppWebActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import i7.t_2;

import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public ActionRunnable(WhatsAppWebActivity activity, String message) {
        this.type = 0;
        this.target = activity;
        this.argument = message;
    }

    public ActionRunnable(t_2 download, k5.j_2 completion) {
        this.type = 2;
        this.target = download;
        this.argument = completion;
    }

    public ActionRunnable(Map.Entry entry, z6.a_2 event) {
        this.type = 1;
        this.target = entry;
        this.argument = event;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Type 2 has no case label and is handled by default, so every type other than 0 and 1 is
        // treated as the download case.
        switch (this.type) {
            case 0:
                WhatsAppWebActivity whatsAppWebActivity = (WhatsAppWebActivity) this.target;
                String str = (String) this.argument;
                Intrinsics.checkNotNullParameter(whatsAppWebActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "$msg");
                // A positive int duration is read as milliseconds, so the snackbar stays for 900
                // ms.
                Snackbar snackbar = Snackbar.make(whatsAppWebActivity.findViewById(android.R.id.content), str, 900);
                snackbar.setAction("dismiss", new ChatActionListener(snackbar));
                int parseColor = Color.parseColor("#075E54");
                ((SnackbarContentLayout) ((android.view.ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(parseColor);
                snackbar.show();
                return;
            case 1:
                Map.Entry entry = (Map.Entry) this.target;
                z6.a_2 event = (z6.a_2) this.argument;
                ((z6.b_2) entry.getKey()).a(event);
                return;
            default:
                t_2 download = (t_2) this.target;
                k5.j_2 completion = (k5.j_2) this.argument;
                Objects.requireNonNull(download);
                // c() and p() share this try, so an exception from either one is passed to o(). If
                // p() itself throws, both p() and o() have been called.
                try {
                    Bitmap bitmap = download.c();
                    completion.a.p(bitmap);
                    return;
                } catch (Exception e) {
                    completion.a.o(e);
                    return;
                }
        }
    }
}
