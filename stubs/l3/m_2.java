// Stand-in for datatransport's work initializer (not served): its event store and scheduler.
package l3;

public final class m_2 {
    public m3.d_2 b;
    public WorkScheduler c;
}
