// Stand-in for an ad SDK internal deferred action (not served).
package adscore;

public interface AdEventHandler {
    void perform();
}
