// Stand-in for an ad SDK internal adapter (not served) built from a component and an inner adapter.
package adscore;

import com.google.android.gms.internal.ads.b2_2;

public class CompositeAdapter implements AdAdapter {
    public final AdAdapter inner;
    public final b2_2 component;

    public CompositeAdapter(Object context, AdAdapter inner, Object settings, Object listener, b2_2 component, ComponentHolder holder) {
        this.inner = inner;
        this.component = component;
    }
}
