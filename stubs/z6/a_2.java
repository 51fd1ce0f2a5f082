// Stand-in for Firebase components' event (not served).
package z6;

public final class a_2 {
}
