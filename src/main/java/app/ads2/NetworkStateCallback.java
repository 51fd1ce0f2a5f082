/*
 * Mirrors network availability into a static flag, set on onAvailable and cleared on onLost under
 * that holder's class lock.
 */
package app.ads2;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {


    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        synchronized (com.google.android.gms.ads.internal.util.g_2.class) {
            com.google.android.gms.ads.internal.util.g_2.j = true;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        synchronized (com.google.android.gms.ads.internal.util.g_2.class) {
            com.google.android.gms.ads.internal.util.g_2.j = false;
        }
    }
}
