// Stand-in for the ads SDK's internal debug-logging settings (not served): ad debug logging is on in a debuggable app.
package debug;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import adscore.DebugLogState;

public final class DebugSettings {
    public static void refresh(Context context) {
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        synchronized (DebugLogState.lock) {
            DebugLogState.enabled = debuggable;
            DebugLogState.initialized = true;
        }
    }
}
