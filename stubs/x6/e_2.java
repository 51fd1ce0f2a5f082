// Stand-in for firebase-encoders-json's encoder configuration (not served).
package x6;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import v6.ObjectEncoder;

public final class e_2 {
    /** Encoders that write a type as a JSON object. */
    public final Map<Class<?>, ObjectEncoder> a = new HashMap<>();
    /** Encoders that turn a type into a plain value. */
    public final Map<Class<?>, Function<Object, ?>> b = new HashMap<>();
    /** Object encoder for types with none; null fails them. */
    public ObjectEncoder c;
    /** Whether null fields are left out. */
    public boolean d;
}
