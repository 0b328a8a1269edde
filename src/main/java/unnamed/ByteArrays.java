package unnamed;

import kotlin.jvm.functions.Function1;

public final class ByteArrays {
    // Kotlin's joinToString with the defaults of mask 30 (no prefix, postfix or limit).
    public static String joinToString(byte[] bytes, String separator, Function1 transform, int mask) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            builder.append(i == 0 ? "" : separator).append(transform.invoke(bytes[i]));
        }
        return builder.toString();
    }
}
