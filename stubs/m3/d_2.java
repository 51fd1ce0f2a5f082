// Stand-in for datatransport's event store (not served): clean-up and the contexts with pending events.
package m3;

public interface d_2 {
    Object a();

    Iterable<f3.r_2> j();
}
