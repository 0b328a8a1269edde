/*
 * Pairs an owner package with a name prefix. Numbered identifiers are built from the prefix, and
 * toString shows N where the number would go.
 */
package unnamed;

public abstract class PrefixedKey {
   public final PackageName owner;
   public final String prefix;

   public PrefixedKey(PackageName owner, String prefix) {
      this.owner = owner;
      this.prefix = prefix;
   }

   /**
    * With prefix "arg", indexed(3) yields the identifier arg3.
    */
   public final SimpleName indexed(int i) {
      return SimpleName.identifier(this.prefix + i);
   }

   @Override
   public final String toString() {
      return this.owner + "." + this.prefix + 'N';
   }
}
