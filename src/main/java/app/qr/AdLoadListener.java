package app.qr;

import android.view.View;
import android.view.ViewGroup;

import com.cyvalix.whatscan.WhatsAppWebActivity;

import w4.yg0;

public final class AdLoadListener extends q3.b_2 {
    public final WhatsAppWebActivity activity;

    public AdLoadListener(WhatsAppWebActivity whatsAppWebActivity) {
        this.activity = whatsAppWebActivity;
    }

    @Override
    public void b() {}

    @Override
    public void f() {}

    @Override
    public void q() {}

    /**
     * After a load error, one more request is made while retryAdLoad is set. The flag is then
     * cleared, so later errors do not retry.
     */
    @Override
    public void c(q3.j_2 adError) {
        yg0.d(adError, "adError");
        WhatsAppWebActivity webActivity = activity;
        if (webActivity.retryAdLoad) {
            com.google.android.gms.ads.b_2 adView = webActivity.adView;
            if (adView != null) {
                q3.e_2.a_2 builder = new q3.e_2.a_2();
                adView.a(new q3.e_2(builder));
                this.activity.retryAdLoad = false;
                return;
            }
            yg0.i("adView");
            throw null;
        }
    }

    @Override
    public void e() {
        // Makes the ad view visible; a null adView throws instead.
        ViewGroup adView = activity.adView;
        if (adView != null) {
            adView.setVisibility(View.VISIBLE);
        } else {
            yg0.i("adView");
            throw null;
        }
    }
}
