/*
 * Writes object, int and long values under field keys, returning a writer so that calls can be
 * chained.
 */
package unnamed;

import java.io.IOException;

public interface FieldWriter {

    FieldWriter writeObject(FieldKey out, Object o) throws IOException;

    FieldWriter writeInt(FieldKey out, int o) throws IOException;

    FieldWriter writeLong(FieldKey out, long o) throws IOException;

}
