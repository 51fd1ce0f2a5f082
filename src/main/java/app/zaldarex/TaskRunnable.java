/*
 * Wraps one of three deferred actions in a Runnable. The constructor used fixes kind and the types
 * held in target and argument. Kind 0 shows a camera initialization error from the scanner
 * activity as a toast. Kind 1 marks a scheduler job finished. Kind 2 hands a provider to a pending
 * handler once, and any later call is rejected.
 */
package app.zaldarex;

import android.app.job.JobParameters;
import android.widget.Toast;

import com.cyvalix.whatscan.qrscanner.QRScannerActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.Objects;

import m3.p_2;

import s6.t_2;
import s6.u_2;

import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public TaskRunnable(QRScannerActivity activity, Exception exc) {
        this.kind = 0;
        this.target = activity;
        this.argument = exc;
    }

    public TaskRunnable(JobInfoSchedulerService jobInfoSchedulerService, JobParameters jobParameters) {
        this.kind = 1;
        this.target = jobInfoSchedulerService;
        this.argument = jobParameters;
    }

    public TaskRunnable(u_2 optionalProvider, c7.a_2 provider) {
        this.kind = 2;
        this.target = optionalProvider;
        this.argument = provider;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                QRScannerActivity activity = (QRScannerActivity) this.target;
                Exception exc = (Exception) this.argument;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(exc, "$it");
                // stringPlus appends the exception message to the prefix; a null message shows as
                // the text "null".
                Toast.makeText(activity, Intrinsics.stringPlus("Camera initialization error: ", exc.getMessage()), Toast.LENGTH_LONG).show();
                return;
            case 1:
                JobInfoSchedulerService service = (JobInfoSchedulerService) this.target;
                JobParameters parameters = (JobParameters) this.argument;
                // Passing false to jobFinished tells the system not to reschedule this job.
                service.jobFinished(parameters, false);
                return;
            default:
                u_2 optionalProvider = (u_2) this.target;
                c7.a_2 provider = (c7.a_2) this.argument;
                // A value other than the t_2.a marker in b shows that a provider was already
                // stored, so a second call is rejected with an exception.
                if (optionalProvider.b != t_2.a) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                p_2 handler;
                // swap in the provided value and take the pending handler
                synchronized (optionalProvider) {
                    handler = optionalProvider.a;
                    optionalProvider.a = null;
                    optionalProvider.b = provider;
                }
                // The handler is read and cleared in the same locked block that sets the value, so
                // it is taken only once. A null handler fails here; otherwise it is handed the
                // provider.
                Objects.requireNonNull(handler);
                handler.a(provider);
                return;
        }
    }
}
