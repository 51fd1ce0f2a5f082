// Stand-in for Firebase components' lazy set (not served): providers until the set is built, then their values.
package s6;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class r_2 {
    /** Providers not yet evaluated. */
    public final Set<Object> a = ConcurrentHashMap.newKeySet();
    /** The built set of values; null until it is built. */
    public volatile Set<Object> b;
}
