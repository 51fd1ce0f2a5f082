// Stand-in for firebase-encoders-json's data encoder (not served): holds its configuration.
package x6;

public final class d_2 implements v6.a_2 {
    public e_2 a;
}
