// Stand-in for an ad SDK internal fallback of a task chain (not served): the failure goes to the callback, the chain goes on.
package adscore;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public class ErrorForwarder implements AsyncFunction<Throwable, Object> {
    private final ResultCallback callback;

    public ErrorForwarder(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public ListenableFuture<Object> apply(Throwable error) {
        callback.onError(error);
        return Futures.immediateFuture(null);
    }
}
