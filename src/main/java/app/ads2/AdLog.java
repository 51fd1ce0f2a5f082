package app.ads2;

import android.util.Log;

/**
 * Logger of the ad code: every message goes to the Android log under one tag.
 */
public final class AdLog {
    private static final String TAG = "Ads";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void warn(String message, Throwable thrown) {
        Log.w(TAG, message, thrown);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
