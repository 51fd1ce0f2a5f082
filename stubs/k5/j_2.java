// Stand-in for Play services Tasks' task completion source (not served).
package k5;

public final class j_2 {
    public final i_2 a = new i_2();
}
