/*
 * rewindAndGet returns the rewound data; cleanup releases what the rewinder holds.
 */
package unnamed;

public interface BufferRewinder {
    Object rewindAndGet();

    void cleanup();
}
