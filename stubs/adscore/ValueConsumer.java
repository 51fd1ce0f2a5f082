// Stand-in for an ad SDK internal consumer (not served).
package adscore;

public interface ValueConsumer {
    void accept(Object value);
}
