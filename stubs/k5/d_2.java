// Stand-in for Play services Tasks' completion listener (not served).
package k5;

public interface d_2 {
    void d(i_2 task);
}
