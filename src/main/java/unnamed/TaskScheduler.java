/*
 * A stateless class with one shared INSTANCE, created eagerly.
 */
package unnamed;

public final class TaskScheduler {
    public static final TaskScheduler INSTANCE = new TaskScheduler();
}
