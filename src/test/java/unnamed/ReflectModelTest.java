/*
 * Tests an annotation and built-ins layer of a Kotlin reflection model.
 * AnnotationMapping.mapAnnotation reads Java annotations from a ReflectJavaElement to answer for a
 * Kotlin annotation name, and createAnnotation turns one Java annotation into a descriptor.
 * Further tests cover the built-ins modules, package fragment naming and rendering, filtering
 * members that override built-ins, numbered names from a prefixed key, EngineConfig defaults
 * chosen by a bit mask, lazily supplied Kotlin types, and lookup of type arguments by index.
 * Marked and Old are fixtures with runtime retention, so reflection can see their annotations.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReflectModelTest {
    /**
     * Runtime retention lets getAnnotation find Marked. Its two targets give the TARGET mapping a
     * two-entry list to report.
     */
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE, ElementType.METHOD})
    @interface Marked {
    }

    @Deprecated
    @Marked
    static class Old {
    }

    @Test
    public void mapsKotlinAnnotationNamesToJavaAnnotations() {
        AnnotationOwner old = new ReflectJavaElement(Old.class);
        // DEPRECATED maps to a DeprecatedDescriptor for Old. TARGET yields null because Old has no
        // @Target, and kotlin.Suppress has no mapping at all.
        assertTrue(AnnotationMapping.mapAnnotation(KotlinAnnotationNames.DEPRECATED, old, null) instanceof DeprecatedDescriptor);
        assertNull(AnnotationMapping.mapAnnotation(KotlinAnnotationNames.TARGET, old, null));
        assertNull(AnnotationMapping.mapAnnotation(new QualifiedName("kotlin.Suppress"), old, null));
        ResolvedAnnotation target = AnnotationMapping.mapAnnotation(KotlinAnnotationNames.TARGET, new ReflectJavaElement(Marked.class), null);
        // The allowed targets come back as enum constant names, in the order they are declared.
        assertEquals(List.of("TYPE", "METHOD"), target.arguments.get(AnnotationMapping.ALLOWED_TARGETS_NAME));
        assertTrue(AnnotationMapping.mapAnnotation(KotlinAnnotationNames.MAPPED, new ReflectJavaElement(Marked.class), null) instanceof MappedAnnotationDescriptor);
    }

    @Test
    public void createsDescriptorPerJavaAnnotation() {
        // @Retention becomes a descriptor whose VALUE argument is the enum name "RUNTIME".
        ResolvedAnnotation retention = AnnotationMapping.createAnnotation(new SourceAnnotation(Marked.class.getAnnotation(Retention.class)), null, true);
        assertEquals("RUNTIME", retention.arguments.get(AnnotationMapping.VALUE_NAME));
        // With the third argument false, @Documented yields no descriptor.
        assertNull(AnnotationMapping.createAnnotation(new SourceAnnotation(Marked.class.getAnnotation(Documented.class)), null, false));
        // An annotation without a dedicated descriptor becomes generic. Its lenient flag follows
        // the true third argument, and its fqName separates the nested class with a dot rather
        // than "$".
        GenericAnnotationDescriptor generic = (GenericAnnotationDescriptor) AnnotationMapping.createAnnotation(new SourceAnnotation(Old.class.getAnnotation(Marked.class)), null, true);
        assertTrue(generic.lenient);
        assertEquals("unnamed.ReflectModelTest.Marked", generic.fqName.asString());
    }

    @Test
    public void fallbackBuiltInsAreTheSharedOnes() {
        assertSame(ModuleDescriptor.builtIns, FallbackBuiltInsModule.INSTANCE.getBuiltIns());
        assertNotNull(FallbackBuiltInsModule.INSTANCE.getOwnerModule());
    }

    @Test
    public void jvmBuiltInsShareOneLazyCustomizerAndAddTheirClassFactory() {
        JvmBuiltInsProvider builtIns = new JvmBuiltInsProvider(new ModuleName("test"));
        builtIns.initialize();
        // The customizer is lazy: initializing the provider does not compute it.
        assertFalse(builtIns.customizerDelegate.computed);
        assertSame(builtIns.getMembersExtension(), builtIns.getMemberFilter());
        // The first class factory is a BuiltInClassFactory bound to the provider's own module.
        assertSame(builtIns.getOwnerModule(), ((BuiltInClassFactory) CollectionsKt.firstOrNull(builtIns.getClassFactories())).module);
        assertThrows(NullPointerException.class, new JvmBuiltInsProvider(new ModuleName("test"))::getClassFactories);
    }

    @Test
    public void packageFragmentNamesAndVisits() {
        ModuleInfo module = new ModuleInfo(Name.special("<main>"), null, null);
        // The short name is the last segment of the class id, so "a.b.c" gives "c", and an empty
        // id gives ROOT_SEGMENT.
        DeserializedPackageFragment fragment = new DeserializedPackageFragment(module, new ClassId("a.b.c")) {};
        assertEquals(Name.identifier("c"), fragment.getName());
        assertEquals("package a.b.c of <main>", fragment.toString());
        assertEquals(QualifiedPath.ROOT_SEGMENT, new DeserializedPackageFragment(module, new ClassId("")) {}.getName());
        StringBuilder rendered = new StringBuilder();
        // The visitor writes "package-fragment" and the full name into the StringBuilder passed as
        // its data argument.
        fragment.accept(new RenderingVisitor(0, new DeclarationRenderer(new RendererOptions())), rendered);
        assertEquals("package-fragment a.b.c", rendered.toString());
    }

    @Test
    public void specialBuiltInMemberFindsItsBuiltInOverride() {
        ClassDeclaration number = new ClassDeclaration(new QualifiedName("kotlin.Number")), own = new ClassDeclaration(new QualifiedName("a.Num"));
        FunctionDeclaration builtIn = ReactValueTest.function("toInt", number, false);
        // filterAllowed follows the overridden chain from a.Num.toInt through an intermediate
        // override down to kotlin.Number.toInt and returns that built-in. With no overrides it
        // returns null, and the same chain named size also gives null.
        assertSame(builtIn, NameFilter.filterAllowed(ReactValueTest.function("toInt", own, false, ReactValueTest.function("toInt", own, true, builtIn))));
        assertNull(NameFilter.filterAllowed(ReactValueTest.function("toInt", own, false)));
        assertNull(NameFilter.filterAllowed(ReactValueTest.function("size", own, false, ReactValueTest.function("size", number, false))));
    }

    @Test
    public void prefixedKeyNamesByIndex() {
        PrefixedKey key = new PrefixedKey(new PackageName("kotlin"), "Function") {};
        // indexed appends the number to the prefix, so 2 gives Function2. toString shows the
        // package and the prefix followed by N.
        assertEquals(Name.identifier("Function2"), key.indexed(2));
        assertEquals("kotlin.FunctionN", key.toString());
    }

    @Test
    public void engineConfigAppliesDefaultMask() {
        TypeRegistry given = new TypeRegistry() {};
        // With both mask bits set, the given registry is replaced by DefaultTypeRegistry.INSTANCE
        // and the filters become ModuleDescriptor.FILTER. With mask 0 the given registry is kept
        // and Resolver.DEFAULT_FILTER is used.
        EngineConfig masked = new EngineConfig(new ModuleName("s"), null, new DefaultDispatcher(), new DefaultCache(), null, List.of(), null, null, null, null, given, null, 65536 | 524288);
        assertSame(DefaultTypeRegistry.INSTANCE, masked.registry);
        assertSame(ModuleDescriptor.FILTER, masked.filters);
        // The session created by the config refers back to the config as its components.
        assertSame(masked, masked.session.components);
        EngineConfig plain = new EngineConfig(new ModuleName("s"), null, new DefaultDispatcher(), new DefaultCache(), null, List.of(), null, null, null, null, given, null, 0);
        assertSame(given, plain.registry);
        assertSame(Resolver.DEFAULT_FILTER, plain.filters);
    }

    @Test
    public void typeSuppliersGiveExpoArgumentTypes() {
        // Each supplier returns a KType or a service on invoke; ANY_TYPE is nullable.
        assertEquals(KClassFactory.typeOf(String.class), BuiltInTypeSupplier.STRING_TYPE.invoke());
        assertTrue(((KType) BuiltInTypeSupplier.ANY_TYPE.invoke()).isMarkedNullable());
        assertTrue(((KType) BuiltInTypeSupplier.JAVASCRIPT_OBJECT_TYPE.invoke()).toString().contains("JavaScriptObject"));
        BuiltInsLoaderService loader = (BuiltInsLoaderService) BuiltInTypeSupplier.BUILT_INS_LOADER_TYPE.invoke();
        assertTrue(loader.createBuiltIns(new ModuleName("s")) instanceof JvmBuiltInsProvider);
    }

    @Test
    public void typeArgumentsByIndexCachedAndStar() {
        // Pair is given two argument slots, Int and null. Index 1 reads back null.
        TypeRef first = new TypeRef("kotlin.Int", false), type = new TypeRef("kotlin.Pair", false);
        type.arguments.addAll(Arrays.asList(first, null));
        assertSame(first, new TypeArgumentProvider(0, 0, type).invoke());
        int[] calls = {0};
        // The supplier returns the type only on its first call, so the second lookup through the
        // same holder relies on the holder reusing that first result.
        LazyTypeHolder holder = new LazyTypeHolder(() -> calls[0]++ == 0 ? type : null);
        assertSame(first, new TypeArgumentProvider(0, 1, holder).invoke());
        assertNull(new TypeArgumentProvider(1, 1, holder).invoke());
    }
}
