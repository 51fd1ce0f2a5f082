// Stand-in for Firebase components' event handler (not served).
package z6;

public interface b_2 {
    void a(a_2 event);
}
