// Stand-in for datatransport's client health metrics store (not served): load and reset.
package m3;

public interface c_2 {
    Object c();

    void n();
}
