/*
 * Cursor interface that advances with next and reports each chunk's start and end times.
 */
package unnamed;

public interface ChunkCursor {
    boolean next();

    long getStartTime();

    long getEndTime();
}
