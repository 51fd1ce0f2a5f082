// Stand-in for an ad SDK internal value provider (not served).
package adscore;

public interface ValueProvider {
    Object computeValue();
}
