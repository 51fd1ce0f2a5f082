// Stand-in for Firebase components' deferred handler (not served).
package m3;

public interface p_2 {
}
