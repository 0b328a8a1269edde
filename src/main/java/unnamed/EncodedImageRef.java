/*
 * Wraps a shared buffer reference; a null or invalid reference makes the image invalid.
 */
package unnamed;

public final class EncodedImageRef {
    public final SharedReference bufferRef;

    public EncodedImageRef(SharedReference bufferRef) {
        this.bufferRef = bufferRef;
    }

    public boolean isValid() {
        return bufferRef != null && bufferRef.isValid();
    }

    public void close() {
        // Delegates to closeSafely, which releases this wrapper's hold on the buffer.
        SharedReference.closeSafely(bufferRef);
    }

    public static boolean isValidImage(EncodedImageRef image) {
        return image != null && image.isValid();
    }

    /**
     * Returns null when the image is null or its buffer cannot be cloned; otherwise the new
     * wrapper owns the clone and must be closed separately.
     */
    public static EncodedImageRef cloneOrNull(EncodedImageRef image) {
        SharedReference clone = image == null ? null : SharedReference.cloneOrNull(image.bufferRef);
        return clone == null ? null : new EncodedImageRef(clone);
    }
}
