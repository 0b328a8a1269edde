package unnamed;

import java.util.Arrays;

public class ArrayUtils {
    // Marks every slot byte empty (0x80).
    public static void fillEmpty(long[] metadata) {
        Arrays.fill(metadata, 0x8080808080808080L);
    }
}
