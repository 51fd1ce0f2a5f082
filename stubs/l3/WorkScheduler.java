// Stand-in for datatransport's work scheduler (not served).
package l3;

public interface WorkScheduler {
    void b(f3.r_2 context, int attempt);
}
