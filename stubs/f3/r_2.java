// Stand-in for datatransport's transport context (not served): one destination of events.
package f3;

public final class r_2 {
}
