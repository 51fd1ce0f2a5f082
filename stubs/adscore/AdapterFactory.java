// Stand-in for an ad SDK internal adapter provider (not served).
package adscore;

public interface AdapterFactory {
    AdAdapter createAdapter();
}
