// Stand-in for datatransport's synchronization guard (not served): its critical section.
package n3;

public interface b_2 {
    interface a_2 {
        Object c();
    }
}
