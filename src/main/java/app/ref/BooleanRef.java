package app.ref;

/** A boolean that callbacks write back into. */
public final class BooleanRef {
    public boolean value;
}
