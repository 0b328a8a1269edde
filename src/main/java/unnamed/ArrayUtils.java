package unnamed;

import java.util.Arrays;

public class ArrayUtils extends CollectionHelpers {
    // Marks every slot byte empty (0x80).
    public static void fillEmpty(long[] metadata) {
        Arrays.fill(metadata, 0x8080808080808080L);
    }

    public static void fillNull(Object[] array, int from, int to) {
        Arrays.fill(array, from, to, null);
    }
}
