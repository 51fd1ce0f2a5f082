package app.ads2;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

/**
 * Listener of a finished future: hands its value, or the cause of its failure, to the completion.
 */
public final class FutureCompletionTask implements Runnable {
    private final ListenableFuture<?> future;
    private final androidx.appcompat.widget.m_2 completion;

    public FutureCompletionTask(ListenableFuture<?> future, androidx.appcompat.widget.m_2 completion) {
        this.future = future;
        this.completion = completion;
    }

    @Override
    public void run() {
        try {
            completion.onMessage(Futures.getDone(future));
        } catch (ExecutionException e) {
            completion.onError(e.getCause());
        }
    }
}
