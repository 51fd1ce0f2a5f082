// Stand-in for an internal component of the Google Mobile Ads SDK (not served).
package app.adsinternal;

public interface AdSource {
}
