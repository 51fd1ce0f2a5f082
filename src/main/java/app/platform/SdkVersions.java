/*
 * Tells whether the device runs Android 8.0 (API 26) or newer.
 */
package app.platform;

import android.os.Build;

public final class SdkVersions {
    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
