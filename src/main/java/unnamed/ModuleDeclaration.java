/*
 * A NamedDeclaration for a module that adds nothing beyond its name.
 */
package unnamed;

public class ModuleDeclaration extends NamedDeclaration {
    public ModuleDeclaration(Identifier name) {
        super(name);
    }
}
