package app.ref;

/** A value that callbacks write back into. */
public final class ObjectRef<T> {
    public T value;
}
