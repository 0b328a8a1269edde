/*
 * Encoder context that writes booleans and strings, each call returning a ScalarWriter so calls
 * can be chained.
 */
package unnamed;

import java.io.IOException;

public interface ScalarWriter extends EncoderContext {
    ScalarWriter putBoolean(boolean value) throws IOException;

    ScalarWriter putString(String value) throws IOException;
}
