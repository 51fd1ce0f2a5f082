// Stand-in for an ad SDK internal task runner (not served): the executor its tasks run on.
package adscore;

import java.util.concurrent.Executor;

public class TaskRunner {
    public final Executor executor;
    public boolean finished;

    public TaskRunner(Executor executor) {
        this.executor = executor;
    }

    public static void finish(TaskRunner runner) {
        runner.finished = true;
    }
}
