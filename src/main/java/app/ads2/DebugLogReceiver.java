/*
 * On any broadcast, marks debug logging state stale under its lock, then refreshes the debug
 * settings from the given context.
 */
package app.ads2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import adscore.DebugLogState;

public final class DebugLogReceiver extends BroadcastReceiver {

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        synchronized (DebugLogState.lock) {
            DebugLogState.enabled = false;
            DebugLogState.initialized = false;
            AdLog.info("Ad debug logging enablement is out of date.");
        }
        debug.DebugSettings.refresh(context);
    }
}
