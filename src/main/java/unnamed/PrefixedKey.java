package unnamed;

public abstract class PrefixedKey {
   public final PackageName owner;
   public final String prefix;

   public PrefixedKey(PackageName owner, String prefix) {
      this.owner = owner;
      this.prefix = prefix;
   }

   /**
    * For example, prefix "arg" with i = 2 gives the identifier "arg2".
    */
   public final SimpleName indexed(int i) {
      SimpleName name = SimpleName.identifier(this.prefix + i);
      return name;
   }

   @Override
   public final String toString() {
      return StringBuilders.appendAndBuild(new StringBuilder().append(this.owner).append('.'), this.prefix, 'N');
   }
}
