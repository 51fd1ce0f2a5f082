// Stand-in for an ad SDK internal renderer (not served) built from a component and an inner renderer.
package adscore;

import com.google.android.gms.internal.ads.d2_2;

public class CompositeRenderer implements RendererComponent {
    public final RendererComponent inner;
    public final d2_2 component;

    public CompositeRenderer(Object context, RendererComponent inner, Object settings, Object listener, d2_2 component, ComponentHolder holder) {
        this.inner = inner;
        this.component = component;
    }
}
