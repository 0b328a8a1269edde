package unnamed

interface kg2

class TypeConstructorRef(@JvmField val name: String, @JvmField val parameters: List<f65>)

class ClassDescriptorRef(@JvmField val constructor: TypeConstructorRef) {
    fun n() = constructor
}

class lg2(@JvmField val a: ClassDescriptorRef?) : kg2 {
    fun f(): ClassDescriptorRef? = a
}

class f65(@JvmField val name: String)

class if0(message: String) : Error(message)

enum class vi2 { INVARIANT, IN, OUT }

enum class ae5 { INVARIANT, IN_VARIANCE, OUT_VARIANCE }

class ui2(@JvmField val a: vi2?, @JvmField val b: Any?)

interface pl2

// A type argument: a star projection of c, or type a with variance b.
class gr4(@JvmField val a: pl2?, @JvmField val b: ae5?, @JvmField val c: f65?) {
    constructor(parameter: f65) : this(null, null, parameter)

    constructor(type: pl2, variance: ae5) : this(type, variance, null)
}

class xc4(
    @JvmField val a: b55,
    @JvmField val b: TypeConstructorRef,
    @JvmField val c: List<gr4>,
    @JvmField val d: Boolean,
    @JvmField val definitelyNotNull: Boolean = false
) : pl2

class FlexibleTypeRef(@JvmField val lower: xc4, @JvmField val upper: xc4) : pl2

class qi2(@JvmField val o: pl2, @JvmField val javaType: Function0<*>?)

object gw {
    @JvmStatic
    fun G(attributes: b55, constructor: TypeConstructorRef, arguments: List<gr4>, nullable: Boolean) =
        xc4(attributes, constructor, arguments, nullable)
}

// Attributes stored at the index their class name gets in the registry p.
class AttributeArray : Iterable<Any> {
    private val slots = ArrayList<Any?>()

    fun get(index: Int): Any? = slots.getOrNull(index)

    fun set(index: Int, value: Any) {
        while (slots.size <= index) slots.add(null)
        slots[index] = value
    }

    fun c(): Int = slots.count { it != null }

    override fun iterator(): Iterator<Any> = slots.filterNotNull().iterator()
}

class b55(attributes: List<Any?>) : Iterable<Any> {
    @JvmField val o = AttributeArray()

    init {
        for (attribute in attributes) o.set(p.i1(c84.a.b(attribute!!.javaClass).d()!!), attribute)
    }

    fun isEmpty() = o.c() == 0

    override fun iterator() = o.iterator()

    companion object p {
        private val indices = HashMap<String, Int>()

        @JvmField val q = b55(emptyList())

        @Synchronized
        fun i1(key: String): Int = indices.getOrPut(key) { indices.size }
    }
}

class sa(private val annotations: List<kotlin.Annotation>) : Iterable<kotlin.Annotation> {
    fun isEmpty() = annotations.isEmpty()

    override fun iterator() = annotations.iterator()
}

class va(@JvmField val a: sa)

class AttributeAccessor(private val type: Class<*>) {
    fun i(property: Any?, attributes: b55): Any? = attributes.o.get(b55.p.i1(type.name))
}

object wa {
    @JvmField val a = arrayOf<Any?>("annotationsAttribute")
    @JvmField val b = AttributeAccessor(va::class.java)

    @JvmStatic
    fun a(attributes: b55): sa? = (b.i(a[0], attributes) as va?)?.a
}

object o03 {
    @JvmStatic
    fun s(item: Any?): List<Any?> = listOf(item)
}

object fe3 {
    @JvmStatic
    fun Z0(attributes: List<Any?>): b55 = if (attributes.isEmpty()) b55.q else b55(attributes)
}

object p70 {
    @JvmStatic
    fun r0(items: Iterable<Any?>): List<Any?> = items.toList()

    @JvmStatic
    fun h0(items: List<Any?>, item: Any?): List<Any?> = items + item
}

class nk2(@JvmField val name: String)

class mk2(@JvmField val type: nk2)

// Strict type equality over xc4 and FlexibleTypeRef.
open class c50 {
    fun c(type: xc4) = type.c.size
    fun M0(type: xc4) = type.d
    fun L(type: xc4) = type.definitelyNotNull
    fun H(type: xc4) = type.b
    fun m0(a: TypeConstructorRef, b: TypeConstructorRef) = a === b || a.name == b.name
    fun j0(a: xc4, b: xc4) = a.c === b.c
    fun H0(type: xc4, index: Int) = type.c[index]
    fun q0(argument: gr4) = argument.c != null
    fun M(argument: gr4) = argument.b
    fun X(argument: gr4) = argument.a
    fun y0(type: pl2) = type as? xc4
    fun s0(type: pl2) = type as? FlexibleTypeRef
    fun y(type: FlexibleTypeRef) = type.lower
    fun i0(type: FlexibleTypeRef) = type.upper
}
