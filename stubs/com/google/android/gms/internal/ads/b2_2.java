// Stand-in for an ad SDK internal adapter component (not served): the parts an adapter is built from.
package com.google.android.gms.internal.ads;

public class b2_2 {
    public Object q;
    public Object E;
    public Object F;
}
