// Stand-in for the ads SDK's internal debug-logging state (not served): the fields the app's files use.
package adscore;

public final class DebugLogState {
    public static final Object lock = new Object();
    /** Whether ad debug logging is on; valid once initialized is set. Both guarded by lock. */
    public static boolean enabled;
    public static boolean initialized;
}
