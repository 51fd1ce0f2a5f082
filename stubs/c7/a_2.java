// Stand-in for Firebase components' provider (not served).
package c7;

public interface a_2 {
    Object get();
}
