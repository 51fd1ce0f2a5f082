// Stand-in for datatransport's SQLite event store (not served): its row function and metadata entry.
package m3;

public final class q_2 {
    public interface b_2 {
        Object a(Object input);
    }

    /** One metadata entry: key and value. */
    public static final class c_2 {
        public final String a;
        public final String b;

        public c_2(String key, String value, Object unused) {
            a = key;
            b = value;
        }
    }
}
