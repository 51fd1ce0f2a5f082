package app.inject;

/**
 * A source of a value, handed in by the ads SDK.
 */
public interface Source {
}
