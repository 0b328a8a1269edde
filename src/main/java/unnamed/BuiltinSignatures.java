/*
 * Maps three collection interface names to sets of JVM method descriptors, each a name followed by
 * parameter and return types. Map.of and Set.of make both levels immutable and reject null or
 * duplicate entries.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

// Built-in classes whose members have special generic JVM signatures.
public final class BuiltinSignatures {
    public static final String name = "kotlin";
    public static final Map<QualifiedName, Set<String>> signatures = Map.of(
            new QualifiedName("kotlin.collections.Collection"), Set.of("contains(Ljava/lang/Object;)Z", "remove(Ljava/lang/Object;)Z"),
            new QualifiedName("kotlin.collections.List"), Set.of("indexOf(Ljava/lang/Object;)I", "lastIndexOf(Ljava/lang/Object;)I"),
            new QualifiedName("kotlin.collections.Map"), Set.of("containsKey(Ljava/lang/Object;)Z", "get(Ljava/lang/Object;)Ljava/lang/Object;"));
}
