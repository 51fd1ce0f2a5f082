// Stand-in for Firebase components' empty provider (not served).
package s6;

public final class t_2 {
    public static final c7.a_2 a = () -> null;
}
