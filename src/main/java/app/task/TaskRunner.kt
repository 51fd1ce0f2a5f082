package app.task

import common.RingBuffer

abstract class TaskRunner : TaskBase() {

    var runCount: Long = 0
    var running: Boolean = false

    var taskQueue: RingBuffer<Task>? = null

    // Function to run the next task from the queue
    fun runNextTask(): Boolean {
        // An empty queue or a null taskQueue returns false without running anything.
        val queue = taskQueue
        if (queue != null) {
            val head = queue.head
            var task: Task? = null
            if (head != queue.tail) {
                val elements = queue.elements
                val element = elements[head]
                // Clear the slot before advancing head so the buffer no longer holds the task.
                elements[head] = null
                // The capacity is a power of two, so masking wraps the index around
                queue.head = (head + 1) and (elements.size - 1)
                task = element as Task
            }
            if (task != null) {
                // The task runs only after it is dequeued, so it sees head already advanced.
                task.run()
                return true
            }
        }
        return false
    }

    // Extension function for converting a boolean to a long value
    fun Boolean.toLong(): Long {
        return if (this) 1L else 0L
    }
}
