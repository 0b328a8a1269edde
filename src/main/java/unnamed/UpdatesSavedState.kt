/*
 * Saved-state and view-model plumbing. StateRegistry hands out each restored Bundle entry once
 * through consume; SavedStateHandlesProvider pulls its entry when its StateObserver sees CREATED.
 * SavedStateHandles.create turns a Bundle into a handle's map, and ViewModelProvider caches each
 * model in ViewModelStore under its key.
 */
package unnamed

import android.os.Bundle

// Creation-extras keys, compared by identity.
class SavedStateRegistryOwnerKey(@JvmField val kind: Int)

class ViewModelStoreOwnerKey(@JvmField val kind: Int)

class DefaultArgsKey(@JvmField val kind: Int)

object ViewModelKeys {
    @JvmField val VIEW_MODEL_KEY = Any()
}

open class CreationExtras {
    @JvmField val map = LinkedHashMap<Any, Any?>()
}

class MutableCreationExtras : CreationExtras()

object CreationExtrasDefaults {
    /**
     * One shared instance whose map is still mutable, so entries added through EMPTY are seen by
     * all its users.
     */
    @JvmField val EMPTY = CreationExtras()
}

class SavedStateHandle(@JvmField val values: MutableMap<String, Any?>)

interface SavedStateRegistryOwner {
    fun stateRegistry(): StateRegistry

    fun lifecycle(): LifecycleHolder
}

interface ViewModelStoreOwner {
    fun viewModelStore(): ViewModelStore
}

interface HasDefaultViewModelProviderFactory {
    fun defaultCreationExtras(): CreationExtras
}

class ViewModelStore {
    @JvmField val map = HashMap<String, Any>()
}

// Saved state restored at start, and the providers registered by key.
class StateRegistry(private val restored: Bundle?) {
    private val providers = LinkedHashMap<String, Any>()

    fun handlesProvider(): Any? = providers[HANDLES_KEY]

    fun registerProvider(key: String, provider: Any) {
        // putIfAbsent keeps the first provider; require then throws IllegalArgumentException for
        // any repeated key.
        require(providers.putIfAbsent(key, provider) == null) { "SavedStateProvider with the given key is already registered" }
    }

    /**
     * Each restored bundle is handed out once and then removed, so a second call for the same key
     * gives null.
     */
    fun consume(key: String): Bundle? = restored?.getBundle(key)?.also { restored.remove(key) }

    companion object {
        const val HANDLES_KEY = "androidx.lifecycle.internal.SavedStateHandlesProvider"
    }
}

enum class LifecycleState { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

class LifecycleHolder {
    @JvmField var state = LifecycleState.INITIALIZED
    private val observers = ArrayList<StateObserver>()

    fun addObserver(observer: StateObserver) {
        observers.add(observer)
    }

    fun moveTo(state: LifecycleState) {
        this.state = state
        // state is set before observers run, and a copy is iterated, so observers added during
        // dispatch miss this change.
        for (observer in observers.toList()) observer.onStateChanged(state)
    }
}

// kind 4: restores the handles provider once its owner is created.
class StateObserver(@JvmField val kind: Int, @JvmField val target: Any) {
    fun onStateChanged(state: LifecycleState) {
        // Only kind 4 at exactly CREATED acts; the target is cast only then, so a wrong type
        // throws ClassCastException there.
        if (kind == 4 && state == LifecycleState.CREATED) (target as SavedStateHandlesProvider).performRestore()
    }
}

class SavedStateHandlesProvider(private val registry: StateRegistry, owner: ViewModelStoreOwner) {
    private var restored = false
    @JvmField var restoredState: Bundle? = null

    fun performRestore() {
        // Restores at most once; later CREATED events keep the first result, even a null one.
        if (!restored) {
            restoredState = registry.consume(StateRegistry.HANDLES_KEY)
            restored = true
        }
    }
}

class KClassRef(@JvmField val jClass: Class<*>) {
    fun qualifiedName(): String? = jClass.name
}

class ClassRefFactory {
    fun classRef(jClass: Class<*>) = KClassRef(jClass)

    companion object {
        @JvmField val DEFAULT = ClassRefFactory()
    }
}

class SavedStateHandlesVM {
    @JvmField val handles = LinkedHashMap<String, Any?>()
}

class ViewModelFactory {
    fun create(type: KClassRef, extras: CreationExtras): Any = type.jClass.getDeclaredConstructor().newInstance()
}

class ViewModelProvider(private val store: ViewModelStore, private val factory: ViewModelFactory, private val extras: CreationExtras) {
    /**
     * Creates a model only on the first request for key; later calls return that model even for a
     * different type.
     */
    fun get(type: KClassRef, key: String): Any = store.map.getOrPut(key) { factory.create(type, extras) }
}

object SavedStateHandles {
    // A handle starts from the restored state, or else from the default arguments.
    @JvmStatic
    fun create(restored: Bundle?, defaults: Bundle?): SavedStateHandle {
        // Restored state wins outright: defaults apply only when restored is null, and the two are
        // never merged.
        val source = restored ?: defaults
        val values = LinkedHashMap<String, Any?>()
        // With both bundles null the handle starts with an empty map.
        source?.keySet()?.forEach { values[it] = source.get(it) }
        return SavedStateHandle(values)
    }
}
