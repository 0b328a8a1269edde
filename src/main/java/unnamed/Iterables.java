/*
 * Wraps Kotlin's joinTo and joinToString with fixed truncation settings; joinToString builds into
 * a fresh StringBuilder and returns its text.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

// Kotlin's joinTo / joinToString; a null prefix or postfix is left at its default, "".
public final class Iterables {
    public static StringBuilder joinTo(Iterable items, StringBuilder builder, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaultsMask) {
        // A limit of -1 turns off truncation, so the "..." marker is never appended.
        return CollectionsKt.joinTo(items, builder, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaultsMask) {
        return joinTo(items, new StringBuilder(), separator, prefix, postfix, transform, defaultsMask).toString();
    }
}
