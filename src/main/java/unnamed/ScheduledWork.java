/*
 * Unit of work that runs through a single no-argument execute call.
 */
package unnamed;

public interface ScheduledWork {
    void execute();
}
