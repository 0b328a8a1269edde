/*
 * Converts one held resource into another using the given options.
 */
package unnamed;

public interface BufferTranscoder {
    HeldResource transcode(HeldResource resource, TranscodeOptions options);
}
