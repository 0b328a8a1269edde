package unnamed;

import java.io.OutputStream;

/**
 * An OutputWriter over the given stream. wrapper stays null until it is set.
 */
public final class CodedOutput extends OutputWriter {
    // The writer that wraps this output (RenderingVisitor), handed to schemas writing nested groups.
    public Object wrapper;

    public CodedOutput(OutputStream stream) {
        super(stream);
    }
}
