/*
 * Maps a finished result to the next TaskImpl and may throw any Exception.
 */
package unnamed;

public interface ResultContinuation {
    TaskImpl then(Object result) throws Exception;
}
