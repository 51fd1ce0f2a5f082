package app.handler;

/**
 * Base of the handlers that run work on a looper.
 */
public abstract class HandlerBase {
}
