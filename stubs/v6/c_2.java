// Stand-in for firebase-encoders' encoding exception (not served).
package v6;

public final class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}
