package unnamed;

// A decoded GIF: its state holds the frame decoder over the source bytes.
public class AnimatedImage {
    public static final class State {
        public final Object decoder;

        public State(Object decoder) {
            this.decoder = decoder;
        }
    }

    public final State state;

    /**
     * Each image gets its own State around the given decoder.
     */
    public AnimatedImage(Object decoder) {
        this.state = new State(decoder);
    }
}
