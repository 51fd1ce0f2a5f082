// Stand-in for an ad SDK internal renderer component (not served): the parts a renderer is built from.
package com.google.android.gms.internal.ads;

public class d2_2 {
    public Object q;
    public Object D;
    public Object E;
}
