/*
 * Checks that TaskRunner drains a RingBuffer of Tasks in queue order, including a take that wraps
 * from the last slot to slot 0, and that it clears each slot it takes.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import common.RingBuffer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TaskRunnerTest {
    @Test
    public void runsQueuedTasksInOrderAcrossTheWrap() {
        // With no queue set, runNextTask reports false rather than failing.
        TaskRunner runner = new TaskRunner() { };
        assertFalse(runner.runNextTask());
        List<String> ran = new ArrayList<>();
        RingBuffer<Task> queue = new RingBuffer<>();
        queue.elements[15] = new Task() {
            public void run() {
                ran.add("first");
            }
        };
        queue.elements[0] = new Task() {
            public void run() {
                ran.add("second");
            }
        };
        // A head of 15 and tail of 1 place the tasks at slots 15 and 0, so the second take wraps.
        // Afterwards head reaches tail at 1, which shows indices run modulo 16, and slot 15 is
        // nulled.
        queue.head = 15;
        queue.tail = 1;
        runner.setTaskQueue(queue);
        assertTrue(runner.runNextTask());
        assertTrue(runner.runNextTask());
        assertFalse(runner.runNextTask());
        assertEquals(List.of("first", "second"), ran);
        assertEquals(1, queue.head);
        assertEquals(null, queue.elements[15]);
    }
}
