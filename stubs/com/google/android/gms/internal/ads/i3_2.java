// Stand-in for the ad SDK's copy of a media library's argument check (not served).
package com.google.android.gms.internal.ads;

public final class i3_2 {
    public static void k(boolean valid, String message) {
        if (!valid) {
            throw new IllegalArgumentException(message);
        }
    }
}
