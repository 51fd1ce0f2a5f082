// Stand-in for an ad SDK internal type (not served) that the ad dispatcher only passes on.
package adscore;

public interface AdEventData {
}
