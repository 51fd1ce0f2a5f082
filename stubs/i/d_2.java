// Stand-in for datatransport's logging helper (not served): writes to the Android log.
package i;

import android.util.Log;

public final class d_2 {
    public static void b(String tag, String format, Object argument) {
        Log.d(tag, String.format(format, argument));
    }

    public static void d(String tag, String message, Throwable thrown) {
        Log.e(tag, message, thrown);
    }

    public static void f(String tag, String message) {
        Log.i(tag, message);
    }
}
