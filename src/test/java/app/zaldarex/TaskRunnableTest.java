/*
 * Checks two cases of TaskRunnable.run. Given a job service and null, it finishes the job without
 * asking for a reschedule. Given an s6.u_2 and a provider, it stores that provider once, passes it
 * to the handler held in a, and then clears a.
 */
package app.zaldarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    @Test
    public void jobIsFinishedWithoutReschedule() {
        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        // With null as the second argument, the service's shadow records a finished job with
        // rescheduling false.
        new TaskRunnable(service, null).run();
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
    }

    @Test
    public void optionalProviderIsSetOnceAndHandedToTheWaitingHandler() {
        s6.u_2 optional = new s6.u_2();
        c7.a_2[] handed = new c7.a_2[1];
        optional.a = provider -> handed[0] = provider;
        c7.a_2 provider = () -> "value";
        new TaskRunnable(optional, provider).run();
        assertSame(provider, optional.b);
        assertSame(provider, handed[0]);
        assertNull(optional.a);
        // A second run on the same object throws IllegalStateException with that message, and b
        // keeps the first provider, so the stored value is never overwritten.
        IllegalStateException second = assertThrows(IllegalStateException.class, () -> new TaskRunnable(optional, () -> "other").run());
        assertEquals("provide() can be called only once.", second.getMessage());
        assertSame(provider, optional.b);
    }
}
