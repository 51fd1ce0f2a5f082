// Stand-in for an ad SDK internal sink of messages to the ad page (not served).
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface e2_2 {
    void a(String name, Map message);
}
