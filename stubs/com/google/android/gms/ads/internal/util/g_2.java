// Stand-in for an internal utility class of the Google Mobile Ads SDK (not served): the members the app's files use.
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.content.Intent;

public final class g_2 {
    /** Whether a network is available; written under this class's lock. */
    public static boolean j;

    /** Hands a message to the app's own receivers as a broadcast whose action is the given name. */
    public static void m(Context context, String name, String message) {
        context.sendBroadcast(new Intent(name).setPackage(context.getPackageName()).putExtra(Intent.EXTRA_TEXT, message));
    }
}
