/*
 * Base declaration for a package fragment that a ClassId identifies within a module. It sends
 * visitors to visitPackageFragment, narrows getModule to ModuleInfo and prints a fixed debug name.
 */
package unnamed;

public abstract class DeserializedPackageFragment extends DeclarationBase implements PackageFragment {
    public final String debugName;
    public final ClassId proto;

    public DeserializedPackageFragment(ModuleInfo module, ClassId classId) {
        // The declared name is the last path segment, or the root segment constant when the path
        // is the root.
        super(module, AnnotationSets.EMPTY, classId.path.isRoot() ? QualifiedPath.ROOT_SEGMENT : classId.path.lastSegment(), DescriptorSource.NONE);
        this.proto = classId;
        // The debug text is built once here, and toString returns it.
        this.debugName = "package " + classId + " of " + module;
    }

    @Override
    public final Object accept(DeclarationVisitor visitor, Object obj) {
        return visitor.visitPackageFragment(this, obj);
    }

    @Override
    public final ModuleInfo getModule() {
        return (ModuleInfo) super.getModule();
    }

    @Override
    public DescriptorSource getVisibility() {
        return DescriptorSource.NONE;
    }

    @Override
    public String toString() {
        return this.debugName;
    }
}
