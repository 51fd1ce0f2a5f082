// Stand-in for an ad SDK internal holder of a mediation adapter (not served).
package adscore;

public class MediationAdapterHolder {
    public final Object adapter;

    public MediationAdapterHolder(Object adapter) {
        this.adapter = adapter;
    }
}
