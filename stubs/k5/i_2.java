// Stand-in for Play services Tasks' task (not served): a result or an exception, set once.
package k5;

public final class i_2 {
    private boolean complete;
    private Object result;
    private Exception exception;

    /** Completes with a result. */
    public synchronized void p(Object value) {
        finish();
        result = value;
    }

    /** Completes with an exception. */
    public synchronized void o(Exception thrown) {
        finish();
        exception = thrown;
    }

    private void finish() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
    }

    /** The result; an exception of the given type is thrown as it is, any other wrapped. */
    public synchronized <X extends Throwable> Object j(Class<X> type) throws X {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (type.isInstance(exception)) {
            throw type.cast(exception);
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }
}
