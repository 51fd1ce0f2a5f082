// Stand-in for datatransport's uploader (not served): its client health metrics store.
package l3;

public final class k_2 {
    public m3.c_2 i_4;
}
