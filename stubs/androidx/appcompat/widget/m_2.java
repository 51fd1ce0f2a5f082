// Stand-in for an ad SDK internal completion of a task chain (not served): the outcome goes to the callback, then the runner is finished.
package androidx.appcompat.widget;

import adscore.ResultCallback;
import adscore.TaskRunner;

public class m_2 implements ResultCallback {
    private final TaskRunner runner;
    private final ResultCallback callback;

    public m_2(TaskRunner runner, ResultCallback callback) {
        this.runner = runner;
        this.callback = callback;
    }

    @Override
    public void onMessage(Object result) {
        callback.onMessage(result);
        TaskRunner.finish(runner);
    }

    @Override
    public void onError(Throwable error) {
        callback.onError(error);
        TaskRunner.finish(runner);
    }
}
