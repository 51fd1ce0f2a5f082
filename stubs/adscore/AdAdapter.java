// Stand-in for an ad SDK internal adapter component (not served).
package adscore;

public interface AdAdapter {
}
