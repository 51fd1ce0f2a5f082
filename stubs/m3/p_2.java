// Stand-in for Firebase components' deferred handler (not served): it is handed the provider once one is set.
package m3;

public interface p_2 {
    void a(c7.a_2 provider);
}
