// Stand-in for an ad SDK internal holder of a component (not served).
package adscore;

public class ComponentHolder {
    public final Object component;

    public ComponentHolder(Object component) {
        this.component = component;
    }
}
