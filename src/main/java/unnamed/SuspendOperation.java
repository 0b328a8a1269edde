/*
 * One suspend-style call that takes two arguments and a resume handle and returns an object.
 */
package unnamed;

public interface SuspendOperation {
    Object execute(Object first, Object second, ResumeHandle continuation);
}
