package unnamed;

public interface Defaults {
    /**
     * Holder built with index 3.
     */
    IndexedHolder BUFFER_SIZE =
            new IndexedHolder(3);
}
