// Stand-in for an ad SDK internal callback type (not served) that the ad dispatcher implements.
package adsbase;

public interface AdCallback {
}
