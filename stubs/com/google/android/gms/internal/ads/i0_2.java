// Stand-in for an ad SDK internal request holder (not served).
package com.google.android.gms.internal.ads;

public class i0_2 {
    public Object e;
}
