// Stand-in for the ad SDK's custom-event adapter (not served), only passed on.
package com.google.android.gms.ads.mediation.customevent;

public class CustomEventAdapter {
}
