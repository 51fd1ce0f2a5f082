// Stand-in for an internal utility class of the Google Mobile Ads SDK (not served): the members the app's files use.
package com.google.android.gms.ads.internal.util;

public final class g_2 {
    /** Whether a network is available; written under this class's lock. */
    public static boolean j;
}
