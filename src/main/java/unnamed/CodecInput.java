/*
 * Codec input operations that queue plain or encrypted buffers by index with a timestamp and
 * flags, change parameters, flush and stop.
 */
package unnamed;

import android.os.Bundle;

public interface CodecInput {
    void queueInputBuffer(int index, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer(int index, CryptoData cryptoData, long presentationTimeUs, int flags);

    void setParameters(Bundle parameters);

    void flush();

    void stop();
}
