/*
 * Declares reading a value of the reported resource class from a file and writing a value back.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface DiskSerializer {
    Class getResourceClass();

    Object read(File file) throws FileNotFoundException;

    void write(Object obj) throws IOException;
}
