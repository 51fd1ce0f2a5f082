// Stand-in for an ad SDK internal batch of tasks (not served), run one after another.
package adscore;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public class TaskBatch {
    public final List<ListenableFuture<?>> tasks;

    public TaskBatch(List<ListenableFuture<?>> tasks) {
        this.tasks = tasks;
    }
}
