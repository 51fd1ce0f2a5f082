// Stand-in for kotlinx-coroutines' internal array queue (not public): a ring of slots with head and tail.
package common;

public final class RingBuffer<T> {
    /** Slots; the length is a power of two. */
    public Object[] elements = new Object[16];
    public int head;
    public int tail;
}
