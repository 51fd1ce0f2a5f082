package app.task;

/**
 * Base of the runners that run queued tasks.
 */
public abstract class TaskBase {
}
