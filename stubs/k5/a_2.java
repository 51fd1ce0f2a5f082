// Stand-in for Play services Tasks' continuation (not served).
package k5;

public interface a_2 {
    Object e(i_2 task) throws Exception;
}
