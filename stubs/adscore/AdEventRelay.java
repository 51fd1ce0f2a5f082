// Stand-in for an ad SDK internal relay of ad events (not served) to its listener.
package adscore;

import com.google.android.gms.internal.ads.o0_2;

public class AdEventRelay {
    public interface Listener {
        void onEvent(o0_2 event);
    }

    public final Listener listener;

    public AdEventRelay(Listener listener) {
        this.listener = listener;
    }
}
