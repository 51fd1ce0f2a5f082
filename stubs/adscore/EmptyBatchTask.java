// Stand-in for an ad SDK internal task (not served) that completes a callback for a batch with no tasks.
package adscore;

public class EmptyBatchTask implements Runnable {
    private final ResultCallback callback;

    public EmptyBatchTask(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onMessage(null);
    }
}
