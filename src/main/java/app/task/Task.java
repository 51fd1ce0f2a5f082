package app.task;

/**
 * A unit of work queued on a TaskRunner.
 */
public abstract class Task implements Runnable {
}
