/*
 * Named type whose shared UNIT constant is named Unit and is built with TypeFactories.UNIT.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class UnitType extends NamedType {
   public static final UnitType UNIT = new UnitType("Unit", TypeFactories.UNIT);

   public UnitType(String className, Function1 primitiveType) {
      super(className, primitiveType);
   }
}
