// Stand-in for Firebase components' optional provider (not served): its pending handler and its provider.
package s6;

public final class u_2 {
    public m3.p_2 a;
    public volatile c7.a_2 b = t_2.a;
}
