// Stand-in for an internal component of the Google Mobile Ads SDK (not served).
package app.adcore;

public interface AdTracker {
}
