/*
 * Holds one shared Function1, PARAMETER_NAME, made from RendererTransform.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Transforms {
    public static final Function1 PARAMETER_NAME = new RendererTransform(null, 0);
}
