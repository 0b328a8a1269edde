/*
 * Exercises reflective property and callable wrappers against the Box fixture. Lazy property
 * getters are found by name and JVM signature, setters are exposed as FunctionAdapter, lazy value
 * parameters are copied, NotNullTypeWrapper handles nullable types built with the Type fixture,
 * Unit return types are checked, method-pair signatures are derived, and a flags property
 * reference is read. The first tests share one DeclarationContainer over Box. LABEL is the JVM
 * descriptor used to find getLabel. This class is plain JUnit, without Robolectric.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import org.junit.Test;

public class ReflectPropertiesTest {
    /**
     * getLabel and setLabel take an extra key, so label acts as a property with two receivers.
     * prefix is a bare field with no accessor, and size gives a static method with a primitive
     * array parameter.
     */
    static final class Box {
        String prefix = "p";
        final Map<String, String> labels = new HashMap<>();

        String getLabel(String key) {
            return prefix + "-" + labels.get(key);
        }

        void setLabel(String key, String value) {
            labels.put(key, value);
        }

        static int size(long[] values, boolean flag) {
            return values.length;
        }
    }

    /**
     * makeNullable and refineAttributes always return new instances, so identity checks show
     * whether a wrapper rebuilt a type or passed it through.
     */
    static final class Type extends SimpleType {
        final int kind;
        final boolean nullable;
        final TypeProjection attributes;

        Type(int kind, boolean nullable, TypeProjection attributes) {
            this.kind = kind;
            this.nullable = nullable;
            this.attributes = attributes;
        }

        public boolean isMarkedNullable() {
            return nullable;
        }

        public TypeProjection getAttributes() {
            return attributes;
        }

        public int getConstructorKind() {
            return kind;
        }

        public SimpleType makeNullable(boolean value) {
            return new Type(kind, value, attributes);
        }

        public UnwrappedType replaceAttributes(TypeProjection value) {
            return refineAttributes(value);
        }

        public SimpleType refineAttributes(TypeProjection value) {
            return new Type(kind, nullable, value);
        }
    }

    /**
     * The descriptor of getLabel: one String parameter and a String return.
     */
    static final String LABEL = "getLabel(Ljava/lang/String;)Ljava/lang/String;";
    final DeclarationContainer container = new DeclarationContainer(Box.class);

    @Test
    public void twoReceiverPropertyReadsThroughLazyGetter() {
        Box box = new Box();
        box.labels.put("k", "v");
        LazyCallableImpl property = new LazyCallableImpl(container, new PropertyDecl("label", LABEL));
        // invoke(box, "k") calls getLabel and yields prefix + "-" + labels.get("k"), which is
        // "p-v".
        assertEquals("p-v", property.invoke(box, "k"));
        assertSame(property.getGetter(), property.getBaseGetter());
        // Box has no getPrefix method, yet the read returns the field value "p". A name with
        // neither a method nor a field throws an IllegalStateException.
        LazyCallableImpl field = new LazyCallableImpl(container, "prefix", "getPrefix()Ljava/lang/String;");
        assertEquals("p", field.get(box));
        LazyCallableImpl missing = new LazyCallableImpl(container, "absent", "getAbsent()I");
        assertThrows(IllegalStateException.class, () -> missing.get(box));
    }

    @Test
    public void twoReceiverSetterCalledAsFunction() {
        Box box = new Box();
        MutablePropertyImpl property = new MutablePropertyImpl(container, "label", LABEL);
        // The setter comes from setterLazy as a FunctionAdapter. apply(box, "k", "w") runs
        // setLabel and returns Unit.INSTANCE.
        FunctionAdapter setter = (FunctionAdapter) property.setterLazy.getValue();
        assertSame(Unit.INSTANCE, setter.apply(box, "k", "w"));
        assertEquals("w", box.labels.get("k"));
        // With no setPrefix method, calling the setter writes the prefix field directly.
        MutablePropertyImpl prefix = new MutablePropertyImpl(container, "prefix", "getPrefix()Ljava/lang/String;");
        ((FunctionAdapter) prefix.setterLazy.getValue()).call(box, "q");
        assertEquals("q", box.prefix);
    }

    @Test
    public void valueParameterCopyKeepsLazyDestructuringVariables() {
        int[] calls = {0};
        TypeModel type = new TypeModel() {};
        // The supplier's list ends with a call counter, so the returned values show whether the
        // supplier ran again.
        LazyValueParameterDescriptor parameter = new LazyValueParameterDescriptor(null, null, 0, AnnotationSets.EMPTY,
                Name.identifier("pair"), type, true, false, false, null, null, () -> List.of("a", "b", calls[0]++));
        CopyTarget owner = new CopyTarget() {};
        // The copy takes a new owner, name and index 3, but shares the original lazy provider.
        // Both reads return the same list, and the supplier ran only once.
        LazyValueParameterDescriptor copy = (LazyValueParameterDescriptor) parameter.copy(owner, Name.identifier("q"), 3);
        assertEquals(List.of("a", "b", 0), copy.defaultValueProvider.getValue());
        assertSame(parameter.defaultValueProvider.getValue(), copy.defaultValueProvider.getValue());
        assertEquals(1, calls[0]);
        assertEquals(3, copy.index);
        assertSame(SourceElement.NO_SOURCE, copy.source);
        // A parameter with a null type cannot be copied and throws a NullPointerException.
        LazyValueParameterDescriptor untyped = new LazyValueParameterDescriptor(null, null, 0, AnnotationSets.EMPTY,
                Name.identifier("x"), null, false, false, false, null, null, () -> null);
        assertThrows(NullPointerException.class, () -> untyped.copy(owner, Name.identifier("x"), 0));
    }

    @Test
    public void notNullWrapperPreparesAndRewrapsTypes() {
        // One shared attributes instance lets identity checks prove that rewrapping kept the
        // attributes.
        TypeProjection attributes = new TypeProjection(null);
        Type parameter = new Type(TypeUtils.TYPE_PARAMETER, true, attributes);
        NotNullTypeWrapper wrapper = new NotNullTypeWrapper(parameter);
        // The wrapper reports non-null even though its delegate is marked nullable.
        assertFalse(wrapper.isMarkedNullable());
        Type plain = new Type(TypeUtils.CLASS, true, attributes);
        // A CLASS-kind type is returned as the same instance. A TYPE_PARAMETER is wrapped again,
        // around a non-nullable copy.
        assertSame(plain, wrapper.prepareType(plain));
        NotNullTypeWrapper prepared = (NotNullTypeWrapper) wrapper.prepareType(parameter);
        assertFalse(prepared.delegate.isMarkedNullable());
        Type both = new Type(TypeUtils.INTERSECTION, true, attributes);
        // An INTERSECTION type comes back as a non-nullable copy, not wrapped.
        assertFalse(((Type) wrapper.prepareType(both)).nullable);
        // For a flexible type, the type-parameter lower bound is wrapped, the class upper bound is
        // made non-null, and the attributes are kept.
        FlexibleType flexible = (FlexibleType) wrapper.prepareType(new FlexibleType(parameter, plain));
        assertTrue(flexible.lowerBound instanceof NotNullTypeWrapper);
        assertFalse(flexible.upperBound.isMarkedNullable());
        assertSame(attributes, flexible.getAttributes());
        // makeNullable(true) returns a nullable plain Type, while makeNullable(false) returns the
        // wrapper itself.
        assertTrue(((Type) wrapper.makeNullable(true)).nullable);
        assertSame(wrapper, wrapper.makeNullable(false));
        TypeProjection other = new TypeProjection(null);
        // replaceAttributes wraps again, around a delegate that carries the new attributes.
        assertSame(other, ((NotNullTypeWrapper) wrapper.replaceAttributes(other)).delegate.getAttributes());
    }

    @Test
    public void unitCheckAcceptsOnlyUnit() {
        assertEquals("must return Unit", UnitType.UNIT.description);
        // Only the KType of Unit passes the check; the first argument can be null here.
        assertTrue(UnitType.UNIT.check(null, KClassFactory.typeOf(Unit.class)));
        assertFalse(UnitType.UNIT.check(null, KClassFactory.typeOf(String.class)));
    }

    @Test
    public void methodPairSignatureIsTheGetters() throws Exception {
        ReflectiveMethodPair pair = new ReflectiveMethodPair(Box.class.getDeclaredMethod("getLabel", String.class),
                Box.class.getDeclaredMethod("setLabel", String.class, String.class));
        // The signature is taken from the getter alone: its name plus JVM descriptor.
        assertEquals(LABEL, pair.getSignature());
        // The setter may be null. long[] is written [J, boolean is Z and the int return is I.
        assertEquals("size([JZ)I", new ReflectiveMethodPair(Box.class.getDeclaredMethod("size", long[].class, boolean.class), null).getSignature());
        assertThrows(NullPointerException.class, () -> new ReflectiveMethodPair(null, null));
    }

    @Test
    public void flagsReadThroughPropertyReference() {
        // get and invoke both return the flags stored in the MetadataNode. A receiver of any other
        // type fails with a ClassCastException.
        assertEquals(5, FlagsPropertyReference.INSTANCE.get(new MetadataNode(5)));
        assertEquals(7, FlagsPropertyReference.INSTANCE.invoke(new MetadataNode(7)));
        assertThrows(ClassCastException.class, () -> FlagsPropertyReference.INSTANCE.get("node"));
    }
}
