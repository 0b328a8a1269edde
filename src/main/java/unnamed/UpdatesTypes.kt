/*
 * Reflection type model: simple and flexible types built from a constructor, arguments and
 * attributes, and read through TypeCheckerContext. TypeAttributes stores each attribute in an
 * AttributeArray at the index the Registry gives its class name on first sight. AttributeAccessor
 * looks up the same index by class name, which is how AnnotationsAttribute finds an
 * AnnotationsTypeAttribute.
 */
package unnamed

interface ReflectClassifier

class TypeConstructorRef(@JvmField val name: String, @JvmField val parameters: List<ReflectTypeParameter>)

class ClassDescriptorRef(@JvmField val constructor: TypeConstructorRef) {
    fun typeConstructor() = constructor
}

class ReflectClassClassifier(@JvmField val classDescriptor: ClassDescriptorRef?) : ReflectClassifier {
    fun descriptor(): ClassDescriptorRef? = classDescriptor
}

class ReflectTypeParameter(@JvmField val name: String)

class KotlinReflectionInternalError(message: String) : Error(message)

enum class ProjectionVariance { INVARIANT, IN, OUT }

enum class TypeVariance { INVARIANT, IN_VARIANCE, OUT_VARIANCE }

class ReflectTypeProjection(@JvmField val variance: ProjectionVariance?, @JvmField val type: Any?)

interface ReflectKotlinType

// A type argument: a star projection of parameter, or type with variance.
class ReflectTypeArgument(@JvmField val type: ReflectKotlinType?, @JvmField val variance: TypeVariance?, @JvmField val parameter: ReflectTypeParameter?) {
    /**
     * This form leaves type and variance null, which is how isStarProjection tells it apart.
     */
    constructor(parameter: ReflectTypeParameter) : this(null, null, parameter)

    constructor(type: ReflectKotlinType, variance: TypeVariance) : this(type, variance, null)
}

/**
 * definitelyNotNull defaults to false, and ReflectTypeFactory.simpleType always relies on that
 * default.
 */
class ReflectSimpleType(
    @JvmField val attributes: TypeAttributes,
    @JvmField val constructor: TypeConstructorRef,
    @JvmField val arguments: List<ReflectTypeArgument>,
    @JvmField val isMarkedNullable: Boolean,
    @JvmField val definitelyNotNull: Boolean = false
) : ReflectKotlinType

class FlexibleTypeRef(@JvmField val lower: ReflectSimpleType, @JvmField val upper: ReflectSimpleType) : ReflectKotlinType

class ReflectKType(@JvmField val type: ReflectKotlinType, @JvmField val javaType: Function0<*>?)

object ReflectTypeFactory {
    @JvmStatic
    fun simpleType(attributes: TypeAttributes, constructor: TypeConstructorRef, arguments: List<ReflectTypeArgument>, nullable: Boolean) =
        ReflectSimpleType(attributes, constructor, arguments, nullable)
}

// Attributes stored at the index their class name gets in the registry Registry.
class AttributeArray : Iterable<Any> {
    private val slots = ArrayList<Any?>()

    /**
     * An index past the end gives null rather than throwing, just like an empty slot.
     */
    fun get(index: Int): Any? = slots.getOrNull(index)

    fun set(index: Int, value: Any) {
        // Pads with nulls up to index, e.g. set(3, x) on an empty array gives [null, null, null,
        // x]; a negative index throws.
        while (slots.size <= index) slots.add(null)
        slots[index] = value
    }

    /**
     * Counts filled slots, not the list length; in the example above size() is 1.
     */
    fun size(): Int = slots.count { it != null }

    /**
     * Iterates a filtered copy in index order, so nulls are skipped and later changes are not
     * seen.
     */
    override fun iterator(): Iterator<Any> = slots.filterNotNull().iterator()
}

class TypeAttributes(attributes: List<Any?>) : Iterable<Any> {
    @JvmField val array = AttributeArray()

    init {
        // The slot comes from the runtime class name; a null attribute throws
        // NullPointerException, and a second one of the same class overwrites the first.
        for (attribute in attributes) array.set(Registry.indexOf(ClassRefFactory.DEFAULT.classRef(attribute!!.javaClass).qualifiedName()!!), attribute)
    }

    fun isEmpty() = array.size() == 0

    override fun iterator() = array.iterator()

    companion object Registry {
        private val indices = HashMap<String, Int>()

        @JvmField val EMPTY = TypeAttributes(emptyList())

        // Synchronized so two threads cannot give different names one index; the first name seen
        // gets 0, the next 1, and so on.
        @Synchronized
        fun indexOf(key: String): Int = indices.getOrPut(key) { indices.size }
    }
}

class Annotations(private val annotations: List<kotlin.Annotation>) : Iterable<kotlin.Annotation> {
    fun isEmpty() = annotations.isEmpty()

    override fun iterator() = annotations.iterator()
}

class AnnotationsTypeAttribute(@JvmField val annotations: Annotations)

class AttributeAccessor(private val type: Class<*>) {
    /**
     * Class.name is the same binary name KClassRef.qualifiedName returns, e.g. a.B$C for a nested
     * class, so both sides reach one index.
     */
    fun getValue(property: Any?, attributes: TypeAttributes): Any? = attributes.array.get(TypeAttributes.Registry.indexOf(type.name))
}

object AnnotationsAttribute {
    @JvmField val properties = arrayOf<Any?>("annotationsAttribute")
    @JvmField val accessor = AttributeAccessor(AnnotationsTypeAttribute::class.java)

    @JvmStatic
    fun annotations(attributes: TypeAttributes): Annotations? = (accessor.getValue(properties[0], attributes) as AnnotationsTypeAttribute?)?.annotations
}

object TypeAttributesFactory {
    /**
     * Empty input reuses the shared EMPTY instance instead of building a new one.
     */
    @JvmStatic
    fun create(attributes: List<Any?>): TypeAttributes = if (attributes.isEmpty()) TypeAttributes.EMPTY else TypeAttributes(attributes)
}

class ExtensionType(@JvmField val name: String)

class Extension(@JvmField val type: ExtensionType)

// Strict type equality over ReflectSimpleType and FlexibleTypeRef.
open class TypeCheckerContext {
    fun argumentsCount(type: ReflectSimpleType) = type.arguments.size
    fun isMarkedNullable(type: ReflectSimpleType) = type.isMarkedNullable
    fun isDefinitelyNotNull(type: ReflectSimpleType) = type.definitelyNotNull
    fun typeConstructor(type: ReflectSimpleType) = type.constructor
    /**
     * Constructors match by identity or by equal name, so distinct constructors with one name
     * count as equal.
     */
    fun areEqualTypeConstructors(a: TypeConstructorRef, b: TypeConstructorRef) = a === b || a.name == b.name
    /**
     * True only when both types share one list object; equal but separate lists give false.
     */
    fun identicalArguments(a: ReflectSimpleType, b: ReflectSimpleType) = a.arguments === b.arguments
    fun getArgument(type: ReflectSimpleType, index: Int) = type.arguments[index]
    /**
     * Any argument with a parameter set counts as a star projection, whatever its type or
     * variance.
     */
    fun isStarProjection(argument: ReflectTypeArgument) = argument.parameter != null
    fun getVariance(argument: ReflectTypeArgument) = argument.variance
    fun getType(argument: ReflectTypeArgument) = argument.type
    fun asSimpleType(type: ReflectKotlinType) = type as? ReflectSimpleType
    fun asFlexibleType(type: ReflectKotlinType) = type as? FlexibleTypeRef
    fun lowerBound(type: FlexibleTypeRef) = type.lower
    fun upperBound(type: FlexibleTypeRef) = type.upper
}
