// Stand-in for the ad SDK's mediation load callback (not served): a failed load.
package com.google.android.gms.ads.mediation;

import adsapi.AdFailure;

public interface b_2 {
    void i(AdFailure failure);
}
