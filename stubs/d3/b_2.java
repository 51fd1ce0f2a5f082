// Stand-in for datatransport's CCT transport backend (not served): its encoder, read timeout, request and response.
package d3;

import java.net.URL;

public final class b_2 {
    /** Encoder of request bodies. */
    public v6.a_2 a;
    /** Read timeout in milliseconds. */
    public int g;

    /** A request: URL, batch and optional API key. */
    public static final class a_2 {
        public URL a;
        public e3.o_2 b;
        public String c;
    }

    /** A response: status, redirect URL and wait before the next request. */
    public static final class b_3 {
        public final int a;
        public final URL b;
        public final long c;

        public b_3(int status, URL redirect, long nextRequestMillis) {
            a = status;
            b = redirect;
            c = nextRequestMillis;
        }
    }
}
