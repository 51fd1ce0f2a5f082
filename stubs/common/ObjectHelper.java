// Stand-in for the Play services object helpers (not served): equality and a "Name{key=value, ...}" text.
package common;

import java.util.Objects;

public final class ObjectHelper {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static final class ToStringHelper {
        private final StringBuilder text;
        private boolean empty = true;

        public ToStringHelper(Object instance) {
            text = new StringBuilder(instance.getClass().getSimpleName()).append('{');
        }

        public ToStringHelper add(String name, Object value) {
            text.append(empty ? "" : ", ").append(name).append('=').append(value);
            empty = false;
            return this;
        }

        @Override
        public String toString() {
            return text + "}";
        }
    }
}
