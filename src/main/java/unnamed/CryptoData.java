/*
 * Wraps a MediaCodec.CryptoInfo, which describes how a sample is encrypted.
 */
package unnamed;

import android.media.MediaCodec;

public final class CryptoData {
    public final MediaCodec.CryptoInfo cryptoInfo;

    public CryptoData(MediaCodec.CryptoInfo cryptoInfo) {
        this.cryptoInfo = cryptoInfo;
    }
}
