package unnamed

import android.os.Bundle

// Creation-extras keys, compared by identity.
class sc3(@JvmField val kind: Int)

class tc3(@JvmField val kind: Int)

class dd4(@JvmField val kind: Int)

object rp1 {
    @JvmField val e = Any()
}

open class vf0 {
    @JvmField val a = LinkedHashMap<Any, Any?>()
}

class s93 : vf0()

object uf0 {
    @JvmField val b = vf0()
}

class sf4(@JvmField val a: MutableMap<String, Any?>)

interface zf4 {
    fun e(): StateRegistry

    fun h(): LifecycleHolder
}

interface hj5 {
    fun d(): ViewModelStore
}

interface kv1 {
    fun b(): vf0
}

class ViewModelStore {
    @JvmField val a = HashMap<String, Any>()
}

// Saved state restored at start, and the providers registered by key.
class StateRegistry(private val restored: Bundle?) {
    private val providers = LinkedHashMap<String, Any>()

    fun l1(): Any? = providers[HANDLES_KEY]

    fun C1(key: String, provider: Any) {
        require(providers.putIfAbsent(key, provider) == null) { "SavedStateProvider with the given key is already registered" }
    }

    fun consume(key: String): Bundle? = restored?.getBundle(key)?.also { restored.remove(key) }

    companion object {
        const val HANDLES_KEY = "androidx.lifecycle.internal.SavedStateHandlesProvider"
    }
}

enum class ho2 { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

class LifecycleHolder {
    @JvmField var d = ho2.INITIALIZED
    private val observers = ArrayList<o54>()

    fun a(observer: o54) {
        observers.add(observer)
    }

    fun moveTo(state: ho2) {
        d = state
        for (observer in observers.toList()) observer.onStateChanged(state)
    }
}

// kind 4: restores the handles provider once its owner is created.
class o54(@JvmField val kind: Int, @JvmField val target: Any) {
    fun onStateChanged(state: ho2) {
        if (kind == 4 && state == ho2.CREATED) (target as vf4).b()
    }
}

class vf4(private val registry: StateRegistry, owner: hj5) {
    private var restored = false
    @JvmField var c: Bundle? = null

    fun b() {
        if (!restored) {
            c = registry.consume(StateRegistry.HANDLES_KEY)
            restored = true
        }
    }
}

class KClassRef(@JvmField val jClass: Class<*>) {
    fun d(): String? = jClass.name
}

class c84 {
    fun b(jClass: Class<*>) = KClassRef(jClass)

    companion object {
        @JvmField val a = c84()
    }
}

class wf4 {
    @JvmField val b = LinkedHashMap<String, Any?>()
}

class uf4 {
    fun create(type: KClassRef, extras: vf0): Any = type.jClass.getDeclaredConstructor().newInstance()
}

class kw3(private val store: ViewModelStore, private val factory: uf4, private val extras: vf0) {
    fun h(type: KClassRef, key: String): Any = store.a.getOrPut(key) { factory.create(type, extras) }
}

object op1 {
    @JvmStatic
    fun k(vararg pairs: Pair<String, Any?>): Bundle {
        val bundle = Bundle(pairs.size)
        for ((key, value) in pairs) {
            when (value) {
                null -> bundle.putString(key, null)
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Bundle -> bundle.putBundle(key, value)
                else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.name} for key \"$key\"")
            }
        }
        return bundle
    }
}

object dq5 {
    // A handle starts from the restored state, or else from the default arguments.
    @JvmStatic
    fun f(restored: Bundle?, defaults: Bundle?): sf4 {
        val source = restored ?: defaults
        val values = LinkedHashMap<String, Any?>()
        source?.keySet()?.forEach { values[it] = source.get(it) }
        return sf4(values)
    }

    // A jz0 delegate takes the old value, and gives it back through g0().
    @JvmStatic
    fun F(delegate: pd0, context: ThreadLocal<Any?>, oldValue: Any?): jz0? = (delegate as? jz0)?.also { it.v = oldValue }
}
