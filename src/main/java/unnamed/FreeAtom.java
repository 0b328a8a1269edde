/*
 * Box type that wraps box data and always reports one fixed type code.
 */
package unnamed;

public final class FreeAtom implements BoxType {
   public final BoxData delegate;

   public FreeAtom(BoxData delegate) {
      this.delegate = delegate;
   }

   @Override
   public final int getType() {
      return 1718776947;
   }
}
