// Stand-in for an ad SDK internal script-engine holder (not served): its lock and its state.
package com.google.android.gms.internal.ads;

public class w0_2 {
    public final Object a = new Object();
    /** 1 once the engine may be destroyed. */
    public int g;
}
