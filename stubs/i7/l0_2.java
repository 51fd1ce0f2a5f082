// Stand-in for Firebase Messaging's in-app service connection (not served): its bind request.
package i7;

public final class l0_2 {
    public static final class a_2 {
        /** Completed when the request is finished. */
        public final k5.j_2 b = new k5.j_2();

        public void a() {
            b.a.p(null);
        }
    }
}
