// Stand-in for firebase-encoders-json's value writer (not served): writes values as JSON through the configured encoders.
package x6;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;
import java.util.function.Function;

import v6.ObjectEncoder;
import v6.c_2;

public final class f_2 {
    public final JsonWriter b;
    private final Map<Class<?>, ObjectEncoder> objectEncoders;
    private final Map<Class<?>, Function<Object, ?>> valueEncoders;
    private final ObjectEncoder fallbackEncoder;
    private final boolean ignoreNullValues;

    public f_2(Writer writer, Map<Class<?>, ObjectEncoder> objectEncoders, Map<Class<?>, Function<Object, ?>> valueEncoders,
               ObjectEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.b = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /** Adds a named field to the object being written; encoders call this. */
    public f_2 a(String name, Object value) throws IOException {
        if (value == null && ignoreNullValues) {
            return this;
        }
        b.name(name);
        return f(value, false);
    }

    /** Writes one value; an inline object's fields go into the enclosing object. */
    public f_2 f(Object value, boolean inline) throws IOException {
        if (value == null) {
            b.nullValue();
        } else if (value instanceof Number) {
            b.value((Number) value);
        } else if (value instanceof Boolean) {
            b.value((Boolean) value);
        } else if (value instanceof String) {
            b.value((String) value);
        } else if (value instanceof Collection) {
            b.beginArray();
            for (Object element : (Collection<?>) value) {
                f(element, false);
            }
            b.endArray();
        } else if (valueEncoders.containsKey(value.getClass())) {
            f(valueEncoders.get(value.getClass()).apply(value), false);
        } else {
            ObjectEncoder encoder = objectEncoders.getOrDefault(value.getClass(), fallbackEncoder);
            if (encoder == null) {
                throw new c_2("Couldn't find encoder for type " + value.getClass().getName());
            }
            if (!inline) {
                b.beginObject();
            }
            encoder.encode(value, this);
            if (!inline) {
                b.endObject();
            }
        }
        return this;
    }

    /** Ends the writing: what is buffered goes out. */
    public void h() throws IOException {
        b.flush();
    }
}
