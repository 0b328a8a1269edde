/*
 * Memory-maps a font file in full from the path part of a Uri.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class FontFiles {
    // Maps the font file read-only; null when it can't be read.
    public static MappedByteBuffer mapFile(Uri uri, Context context) {
        // The mapping stays valid after try-with-resources closes the stream and its channel. Any
        // IOException, a missing file included, ends in null rather than an exception.
        try (FileInputStream in = new FileInputStream(uri.getPath())) {
            FileChannel channel = in.getChannel();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (IOException e) {
            return null;
        }
    }
}
