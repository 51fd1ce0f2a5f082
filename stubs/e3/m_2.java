// Stand-in for datatransport CCT's log response (not served): the wait before the next request.
package e3;

public final class m_2 {
    public final long a;

    public m_2(long nextRequestMillis) {
        a = nextRequestMillis;
    }
}
