/*
 * Splits the class's binary name at its last dot; for example, a.b.Outer$Inner gives package a.b
 * and name Outer.Inner, and a class with no package gives "".
 */
package unnamed;

public final class ClassIdMapper {
    public static PackageClassId classIdOf(Class type) {
        String name = type.getName();
        int dot = name.lastIndexOf('.');
        String relative = name.substring(dot + 1).replace('$', '.');
        return new PackageClassId(new QualifiedName(dot < 0 ? "" : name.substring(0, dot)), Name.identifier(relative));
    }
}
