// Stand-in for Firebase components' component runtime (not served): the flag the runnables read.
package s6;

public final class j_2 {
    public static int g;
}
