// Stand-in for datatransport CCT's batched log request (not served): the events of one upload.
package e3;

import java.util.List;

public final class o_2 {
    public List<?> a;
}
