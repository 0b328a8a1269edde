/*
 * Parses hex text through a 128-entry lookup table that maps ASCII hex digits of either case to
 * 0–15 and every other character to -1.
 */
package unnamed;

import java.util.Arrays;

public final class HexParsing {
    public static final int[] HEX_DIGITS = new int[128];

    static {
        Arrays.fill(HEX_DIGITS, -1);
        for (int i = 0; i < 16; i++) {
            HEX_DIGITS["0123456789abcdef".charAt(i)] = i;
            HEX_DIGITS["0123456789ABCDEF".charAt(i)] = i;
        }
    }

    public static byte parseByteAt(int index, String hex) {
        // Two digits make one byte, high nibble first: "7f" gives 7<<4|15 = 127, and "ff" gives
        // 255, which the cast turns into -1.
        return (byte) (digitAt(index, hex) << 4 | digitAt(index + 1, hex));
    }

    private static int digitAt(int index, String hex) {
        char c = hex.charAt(index);
        // Testing c >= 128 first keeps non-ASCII characters from indexing past the table.
        if (c >= 128 || HEX_DIGITS[c] < 0) {
            throw new NumberFormatException("Expected a hexadecimal digit at index " + index + ", but was " + c);
        }
        return HEX_DIGITS[c];
    }

    // Whole chunks of chunkLength characters, each followed by separatorLength, in total characters.
    public static long chunkCount(long total, long chunkLength, int separatorLength) {
        // Adding one separator to total counts the last chunk, which has none after it: total 11,
        // chunk 2, separator 1 gives 12/3 = 4.
        return total <= 0 || chunkLength <= 0 ? 0 : (total + separatorLength) / (chunkLength + separatorLength);
    }
}
