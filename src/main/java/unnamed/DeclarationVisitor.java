/*
 * Visitor over declaration kinds, with one method per kind, each taking and returning an untyped
 * data object. The default PackageFragment overload converts a deserialized fragment into a
 * PackageFragmentDeclaration and passes it to the abstract overload.
 */
package unnamed;

public interface DeclarationVisitor {
    Object visitPackageFragment(PackageFragmentDeclaration fragment, Object data);

    // A deserialized fragment is visited as its qualified name and owning module.
    default Object visitPackageFragment(PackageFragment fragment, Object data) {
        // Any fragment that is not a DeserializedPackageFragment fails here with
        // ClassCastException.
        DeserializedPackageFragment deserialized = (DeserializedPackageFragment) fragment;
        // The fragment's proto is passed as is, and its module is rebuilt as a new
        // ModuleDeclaration from the module's name cast to Identifier.
        return visitPackageFragment(new PackageFragmentDeclaration(deserialized.proto, new ModuleDeclaration((Identifier) deserialized.getModule().name)), data);
    }

    Object visitModule(ModuleDeclaration module, Object data);

    Object visitPackageView(PackageViewDeclaration view, Object data);

    Object visitClass(ClassDeclaration declaration, Object data);

    Object visitTypeAlias(TypeAliasDeclaration alias, Object data);

    Object visitConstructor(ConstructorDeclaration constructor, Object data);

    Object visitFunction(FunctionDeclaration function, Object data);

    Object visitProperty(PropertyDeclaration property, Object data);

    Object visitPropertyGetter(PropertyGetterDeclaration getter, Object data);

    Object visitPropertySetter(PropertySetterDeclaration setter, Object data);

    Object visitValueParameter(ValueParameterDeclaration parameter, Object data);

    Object visitTypeParameter(TypeParameterDeclaration parameter, Object data);

    Object visitReceiverParameter(ReceiverParameterDeclaration receiver, Object data);
}
