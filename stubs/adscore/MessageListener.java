// Stand-in for an ad SDK internal message listener (not served).
package adscore;

public interface MessageListener {
    void notifyMessage(String message);
}
