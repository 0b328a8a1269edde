/*
 * A Kotlin Function0 subtype that declares no members of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NoArgFunction extends Function0 {
}
