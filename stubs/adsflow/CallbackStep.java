// Stand-in for an ad SDK internal step of a task chain (not served): starts its task if it has not run yet and waits for it.
package adsflow;

import adscore.ResultCallback;
import adscore.TaskRunner;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public class CallbackStep implements AsyncFunction<Object, Object> {
    private final ListenableFuture<Object> task;

    public CallbackStep(TaskRunner runner, ResultCallback callback, ListenableFuture<Object> task) {
        this.task = task;
    }

    @Override
    public ListenableFuture<Object> apply(Object previous) {
        if (task instanceof Runnable && !task.isDone()) {
            ((Runnable) task).run();
        }
        return task;
    }
}
