// Stand-in for an ad SDK internal ad event (not served).
package com.google.android.gms.internal.ads;

public class o0_2 {
}
