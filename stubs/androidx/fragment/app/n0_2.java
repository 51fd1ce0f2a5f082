// Stand-in for the measurement SDK's state of the event being processed (not served).
package androidx.fragment.app;

public class n0_2 {
    /** The event data (a measure.EventData). */
    public Object q;
}
