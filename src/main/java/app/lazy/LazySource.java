package app.lazy;

import app.inject.Source;

/**
 * Keeps a source for reading later.
 */
public final class LazySource {
    private final Source source;

    public LazySource(Source source) {
        this.source = source;
    }
}
