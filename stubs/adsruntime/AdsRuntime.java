// Stand-in for the ad SDK's runtime singleton (not served): its shared utility.
package adsruntime;

import com.google.android.gms.ads.internal.util.g_2;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final g_2 util = new g_2();
}
