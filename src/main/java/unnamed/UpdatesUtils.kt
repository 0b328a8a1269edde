/*
 * Static helpers for several jobs. These are update-system startup, moving a source to a target
 * and returning its URI, and resuming coroutine tasks. Others handle saved-state handles,
 * reflection type building and comparison, view geometry and color filters, certificate inspection
 * and MP4 MIME choice. Startup runs through initialize and then initializeUpdates, which publish
 * one shared controller in the volatile updatesController field. getUpdatesController later reads
 * that field. createSavedStateHandle depends on enableSavedStateHandles having registered a
 * provider earlier and on getSavedStateHandlesVM for its per-key cache. areClassTypesEqual and
 * areTypesEquivalent call each other to compare type arguments recursively.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.HorizontalScrollView
import com.facebook.react.bridge.ReadableArray
import java.io.ByteArrayInputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import kotlin.math.max
import kotlin.math.min

/**
 * Subclasses supply the move source, a target factory, a redirect hook, a text codec, a view
 * lookup and an active flag. execute hands the whole move to the companion's moveAndGetUri.
 */
abstract class UpdatesUtils {

    /**
     * moveAndGetUri reads this source three times: to create the target, to copy from it and to
     * delete it after the copy.
     */
    abstract val source: MoveSource

    /**
     * A non-null result makes moveAndGetUri return it at once, so nothing is copied and the source
     * is not deleted.
     */
    open fun getRedirectUri(target: MoveTarget): Uri? {
        return null
    }

    /**
     * moveAndGetUri calls this on the instance returned by relocationContext.provider.utils(),
     * which need not be the instance whose source is being moved.
     */
    abstract fun createTarget(source: MoveSource, relocationContext: MoveContext): MoveTarget

    suspend fun execute(relocationContext: MoveContext): Uri {
        return moveAndGetUri(this, relocationContext)
    }

    abstract fun setDevelopmentMode(developmentMode: Boolean)

    @Throws(DecodeException::class)
    abstract fun decode(bytes: ByteArray, offset: Int, length: Int): String

    abstract fun encode(text: String, buffer: ByteArray, offset: Int, length: Int): Int

    abstract fun findView(id: Int): View

    abstract fun isActive(): Boolean

    companion object {
        @JvmField
        @Volatile
        var updatesController: UpdatesController? = null

        @JvmField
        val REMOVED_TASK = Symbol("REMOVED_TASK", 4)

        @JvmField
        val CLOSED_EMPTY = Symbol("CLOSED_EMPTY", 4)

        /**
         * createSavedStateHandle looks these three keys up in CreationExtras.map. It needs the
         * registry-owner and store-owner entries; the default-args entry may be absent.
         */
        @JvmField
        val savedStateRegistryOwnerKey = SavedStateRegistryOwnerKey(29)

        @JvmField
        val viewModelStoreOwnerKey = ViewModelStoreOwnerKey(29)

        @JvmField
        val defaultArgsKey = DefaultArgsKey(29)

        /**
         * Loads the class by name and calls its no-argument constructor through reflection. A
         * missing class becomes IllegalArgumentException. Every constructor failure becomes
         * RuntimeException through throwInstantiationError, and so does an instance of the wrong
         * type.
         */
        @JvmStatic
        fun loadGlideModule(className: String): GlideModule {
            val clazz = try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }
            val module: Any = try {
                clazz.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                // throwInstantiationError returns Nothing, so each catch branch still gives the
                // try expression the type Any.
                throwInstantiationError(clazz, e)
            } catch (e: IllegalAccessException) {
                throwInstantiationError(clazz, e)
            } catch (e: NoSuchMethodException) {
                throwInstantiationError(clazz, e)
            } catch (e: InvocationTargetException) {
                throwInstantiationError(clazz, e)
            }
            // The type is checked only after construction, so the constructor of a class that is
            // not a GlideModule has already run before this throws.
            if (module !is GlideModule) {
                throw RuntimeException("Expected instanceof GlideModule, but found: $module")
            }
            return module
        }

        @JvmStatic
        fun throwInstantiationError(clazz: Class<*>, cause: ReflectiveOperationException): Nothing {
            throw RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, cause)
        }

        /**
         * Steps run in a fixed order: create the target, ask for a redirect, copy, then delete the
         * source. The cast to Uri throws ClassCastException if copyFrom returns any other type. In
         * that case the source has been copied but not deleted.
         */
        @JvmStatic
        suspend fun moveAndGetUri(utils: UpdatesUtils, relocationContext: MoveContext): Uri {
            val target = relocationContext.provider.utils().createTarget(utils.source, relocationContext)
            val redirectUri = utils.getRedirectUri(target)
            if (redirectUri != null) {
                return redirectUri
            }
            val uri = target.copyFrom(utils.source) as Uri
            // delete() is checked after copyFrom has produced the URI, so a false result throws
            // MoveException with code 26 and the URI is not returned.
            if (!utils.source.delete()) {
                throw MoveException("Failed to delete source after move", 26)
            }
            return uri
        }

        /**
         * takeState is called once, and its state is turned into either CompletedExceptionally or
         * the plain success value. The dispatched path resumes directly. The undispatched path
         * runs the delegate's resume with the delegate context's thread elements installed.
         */
        @JvmStatic
        fun resumeWithContext(task: DispatchedTask, continuation: ContextContinuation, undispatched: Boolean) {
            val state = task.takeState()
            val exception = task.getExceptionalResult(state)
            val result: Any? = if (exception != null) {
                CompletedExceptionally(exception)
            } else {
                task.getSuccessfulResult(state)
            }
            if (!undispatched) {
                continuation.resumeWith(result)
                return
            }
            // On the undispatched path the continuation must be a DispatchedContinuation. Any other type fails this
            // cast before anything is resumed.
            val wrapper = continuation as DispatchedContinuation
            val delegate = wrapper.delegate
            val countOrElement = wrapper.countOrElement
            val context = delegate.context
            // updateThreadContext installs the context's thread elements for countOrElement and
            // returns the previous values, which the finally block needs in order to restore them.
            val oldValue = ThreadContext.updateThreadContext(context, countOrElement)
            // The old value is restored in the finally block only when no completion was created
            // (updateThreadContext returned the ThreadContext.NO_THREAD_ELEMENTS marker, compared by
            // identity) or when clearThreadContext() reports true.
            val undispatchedCompletion = if (oldValue !== ThreadContext.NO_THREAD_ELEMENTS) {
                ThreadContext.updateUndispatchedCompletion(delegate, context, oldValue)
            } else {
                null
            }
            // Putting the resume in try/finally restores the thread context even when
            // delegate.resumeWith throws.
            try {
                delegate.resumeWith(result)
            } finally {
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    ThreadContext.restoreThreadContext(context, oldValue)
                }
            }
        }

        /**
         * Checks run in a fixed order: registry owner, store owner, view-model key, and then the
         * registered provider. The first missing piece is logged and null is returned.
         */
        @JvmStatic
        fun createSavedStateHandle(extras: MutableCreationExtras): SavedStateHandle? {
            val map = extras.map
            val registryOwner = map[savedStateRegistryOwnerKey] as SavedStateRegistryOwner?
            if (registryOwner == null) {
                Logger.error("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`")
                return null
            }
            val storeOwner = map[viewModelStoreOwnerKey] as ViewModelStoreOwner?
            if (storeOwner == null) {
                Logger.error("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`")
                return null
            }
            // Default arguments are optional; a null here is passed on to
            // SavedStateHandles.create.
            val defaultArgs = map[defaultArgsKey] as Bundle?
            val key = map[ViewModelKeys.VIEW_MODEL_KEY] as String?
            if (key == null) {
                Logger.error("CreationExtras must have a value by `VIEW_MODEL_KEY`")
                return null
            }
            // The safe cast gives null both when no provider is registered and when the registered
            // one is some other type.
            val provider = registryOwner.stateRegistry().handlesProvider() as? SavedStateHandlesProvider
            if (provider == null) {
                Logger.error("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call")
                return null
            }
            // Handles are cached per key in the store's SavedStateHandlesVM, so repeated calls with the same key
            // return the same handle and never re-read restored state.
            val handles = getSavedStateHandlesVM(storeOwner).handles
            val existing = handles[key] as SavedStateHandle?
            if (existing != null) {
                return existing
            }
            // performRestore runs before restoredState is read, so state restored by the registry
            // is available for this key.
            provider.performRestore()
            val restoredState = provider.restoredState
            var bundle: Bundle? = null
            if (restoredState != null && restoredState.containsKey(key)) {
                // A key that is present but maps to no bundle still gets Bundle(0). The handle is
                // then built from an empty bundle instead of null, which is what a key with no
                // restored entry gets.
                bundle = restoredState.getBundle(key)
                if (bundle == null) {
                    bundle = Bundle(0)
                }
                // The restored bundle for a key is consumed once. When no keys are left,
                // provider.restoredState is cleared to null.
                restoredState.remove(key)
                if (restoredState.isEmpty()) {
                    provider.restoredState = null
                }
            }
            // bundle stays null when restoredState is null or has no entry for the key. The handle
            // is stored in the cache before it is returned.
            val handle = SavedStateHandles.create(bundle, defaultArgs)
            handles[key] = handle
            return handle
        }

        /**
         * The classifier must be a class classifier with a descriptor. It must also get exactly
         * one projection per declared type parameter. For example, a class with two parameters
         * given one argument throws "Class declares 2 type parameters, but 1 were provided."
         */
        @JvmStatic
        fun createType(
            classifier: ReflectClassifier,
            arguments: List<*>,
            isMarkedNullable: Boolean,
            annotations: List<*>
        ): ReflectKType {
            val classifierImpl = classifier as? ReflectClassClassifier
            val descriptor = classifierImpl?.descriptor()
            if (descriptor == null) {
                throw KotlinReflectionInternalError(
                    "Cannot create type for an unsupported classifier: $classifier (${classifier.javaClass})"
                )
            }
            val typeConstructor = descriptor.typeConstructor()
            val parameters = typeConstructor.parameters
            if (parameters.size != arguments.size) {
                throw IllegalArgumentException("Class declares ${parameters.size} type parameters, but ${arguments.size} were provided.")
            }
            val attributes = if (annotations.isEmpty()) TypeAttributes.EMPTY else TypeAttributes.EMPTY
            val typeParameters = typeConstructor.parameters
            val typeArguments = ArrayList<ReflectTypeArgument>(arguments.size)
            var index = 0
            for (item in arguments) {
                val next = index + 1
                if (index < 0) {
                    throw ArithmeticException("Index overflow has happened.")
                }
                // Each argument must be a ReflectTypeProjection; any other element makes this cast
                // throw ClassCastException.
                val projection = item as ReflectTypeProjection
                // type is null when the projection carries no type. The INVARIANT, IN and OUT
                // branches dereference it with !!, so a variance without a type throws
                // NullPointerException.
                val type = (projection.type as ReflectKType?)?.type
                // A missing variance stands for a star projection of the matching type parameter.
                val typeArgument = when (projection.variance) {
                    // The star case uses the type parameter at the same index, which is why index
                    // is kept alongside the loop.
                    null -> ReflectTypeArgument(typeParameters[index] as ReflectTypeParameter)
                    ProjectionVariance.INVARIANT -> ReflectTypeArgument(type!!, TypeVariance.INVARIANT)
                    ProjectionVariance.IN -> ReflectTypeArgument(type!!, TypeVariance.IN_VARIANCE)
                    ProjectionVariance.OUT -> ReflectTypeArgument(type!!, TypeVariance.OUT_VARIANCE)
                }
                typeArguments.add(typeArgument)
                index = next
            }
            return ReflectKType(ReflectTypeFactory.simpleType(attributes, typeConstructor, typeArguments, isMarkedNullable), null)
        }

        /**
         * Obtains the view model from the owner's store under a fixed string key, so every call on
         * the same store returns the same SavedStateHandlesVM. The owner's default creation extras
         * are used when it provides them.
         */
        @JvmStatic
        fun getSavedStateHandlesVM(owner: ViewModelStoreOwner): SavedStateHandlesVM {
            val defaultFactory = ViewModelFactory()
            val defaultExtras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultCreationExtras()
            } else {
                CreationExtrasDefaults.EMPTY
            }
            val store = owner.viewModelStore()
            return ViewModelProvider(store, defaultFactory, defaultExtras).get(
                ClassRefFactory.DEFAULT.classRef(SavedStateHandlesVM::class.java),
                "androidx.lifecycle.internal.SavedStateHandlesVM"
            ) as SavedStateHandlesVM
        }

        /**
         * Registration is allowed only while the lifecycle is INITIALIZED or CREATED; in any later
         * state the call is logged and does nothing. The cast to ViewModelStoreOwner throws if the
         * owner does not also implement it.
         */
        @JvmStatic
        fun enableSavedStateHandles(owner: SavedStateRegistryOwner) {
            val currentState = owner.lifecycle().state
            if (currentState != LifecycleState.INITIALIZED && currentState != LifecycleState.CREATED) {
                Logger.error("Failed requirement.")
                return
            }
            // The provider is registered only when handlesProvider() finds none, so repeated calls do not
            // register it or its observer twice.
            if (owner.stateRegistry().handlesProvider() == null) {
                val provider = SavedStateHandlesProvider(owner.stateRegistry(), owner as ViewModelStoreOwner)
                owner.stateRegistry().registerProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", provider)
                owner.lifecycle().addObserver(StateObserver(4, provider))
            }
        }

        @JvmStatic
        @Synchronized
        fun initialize(context: Context, disableAutomaticLoading: Boolean) {
            if (updatesController == null) {
                initializeUpdates(context, disableAutomaticLoading)
                val controller = updatesController
                // start is called on whichever controller was installed, including a
                // DisabledUpdatesController.
                controller?.start()
            }
        }

        /**
         * Picks the controller in this order. Automatic loading disabled gives a disabled
         * controller with no error. A storage failure gives a disabled controller holding the
         * exception. Otherwise the metadata decides between an enabled and a disabled controller.
         * A second call returns at once once a controller exists.
         */
        @JvmStatic
        fun initializeUpdates(context: Context, disableAutomaticLoading: Boolean) {
            val errorCode = UpdatesErrorCode.InitializationError
            if (updatesController != null) {
                return
            }
            // Disabling automatic loading installs a DisabledUpdatesController with no error, skipping the storage and
            // metadata checks entirely.
            if (disableAutomaticLoading) {
                updatesController = DisabledUpdatesController(context, null)
                return
            }
            val logger = UpdatesLogger(context.filesDir!!)
            // A storage access failure is logged, and the exception is passed into the DisabledUpdatesController
            // controller.
            val file = try {
                UpdatesDirectory.getOrCreate(context)
            } catch (e: Exception) {
                logger.error("The expo-updates system is disabled due to a storage access error", e, errorCode, null)
                updatesController = DisabledUpdatesController(context, e)
                return
            }
            val metaData = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
            // Three states: a missing key gives null, which counts as enabled, and a present key
            // gives its boolean value.
            val areExpoUpdatesEnabled = metaData.containsKey("expo.modules.updates.ENABLED").let { if (it) metaData.getBoolean("expo.modules.updates.ENABLED") else null }
            // Only an explicit false disables the system; an absent key goes on to the URL and
            // runtime-version checks.
            val validity = if (areExpoUpdatesEnabled != null && !areExpoUpdatesEnabled) {
                UpdatesConfigValidity.INVALID_NOT_ENABLED
            } else {
                val hasEmbeddedConfig = UpdatesMetadata.hasEmbeddedConfig(context)
                val embeddedConfig = EmbeddedConfig.load(context)
                // The embedded config's URL is used only when UpdatesMetadata.hasEmbeddedConfig reports one
                // and EmbeddedConfig.load returns it; otherwise the URL comes from UpdatesMetadata.updateUrl.
                val url = if (hasEmbeddedConfig && embeddedConfig != null) embeddedConfig.url else UpdatesMetadata.updateUrl(context)
                if (url == null) {
                    UpdatesConfigValidity.INVALID_MISSING_URL
                } else {
                    val runtimeVersion = UpdatesMetadata.runtimeVersion(context)
                    // An empty runtime version is treated the same as a missing one. For example,
                    // "" gives INVALID_MISSING_RUNTIME_VERSION.
                    if (runtimeVersion == null || runtimeVersion.isEmpty()) UpdatesConfigValidity.INVALID_MISSING_RUNTIME_VERSION else UpdatesConfigValidity.VALID
                }
            }
            // The branch is chosen by ordinal, so it relies on UpdatesConfigValidity declaring VALID,
            // INVALID_NOT_ENABLED, INVALID_MISSING_URL and INVALID_MISSING_RUNTIME_VERSION in that
            // order. Reordering those constants sends a validity to the wrong branch.
            val configuration = when (validity.ordinal) {
                // For a valid result, UpdatesMetadata.hasEmbeddedConfig and EmbeddedConfig.load
                // are called again here, not reused from the validity check.
                0 -> UpdatesConfiguration(context, UpdatesMetadata.hasEmbeddedConfig(context), EmbeddedConfig.load(context))
                1 -> {
                    logger.warn("The expo-updates system is explicitly disabled. To enable it, set the enabled setting to true.", errorCode, null, null)
                    null
                }
                2 -> {
                    logger.warn("The expo-updates system is disabled due to an invalid configuration. Ensure a valid URL is supplied.", errorCode, null, null)
                    null
                }
                3 -> {
                    logger.warn("The expo-updates system is disabled due to an invalid configuration. Ensure a runtime version is supplied.", errorCode, null, null)
                    null
                }
                else -> {
                    Unreachable.noBranchMatched()
                    return
                }
            }
            // Every invalid-configuration branch ends here with a DisabledUpdatesController and a
            // null error. A storage failure is different: it passes its exception to the
            // controller.
            val controller: UpdatesController = if (configuration != null) {
                EnabledUpdatesController(context, configuration, file)
            } else {
                DisabledUpdatesController(context, null)
            }
            // MoveTarget.controllerRef holds the controller only weakly and is set before updatesController is
            // published.
            MoveTarget.controllerRef = WeakReference(controller)
            updatesController = controller
        }

        @JvmStatic
        fun spToPx(sp: Float, maxDp: Float): Float {
            // A NaN input returns NaN before display metrics are read.
            if (sp.isNaN()) return Float.NaN
            val displayMetrics = Resources.getSystem().displayMetrics
            val applyDimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, displayMetrics)
            // Only a maxDp of 1 or more caps font scaling. For example, with sp = 10, density 2 and
            // font scale 2, applyDimension gives 40; a maxDp of 1.5 caps this at 10 × 2 × 1.5 =
            // 30. A maxDp below 1 returns the uncapped 40.
            return if (maxDp >= 1.0f) min(applyDimension, sp * displayMetrics.density * maxDp) else applyDimension
        }

        /**
         * A certificate without the extension, a parse that yields no object, or an object that is
         * not DerOctetString all give null. A malformed value with the wrong field count throws
         * CertificateException. For example, "a, b" gives ProjectInfo("a", "b").
         */
        @JvmStatic
        @Throws(IOException::class, CertificateException::class)
        fun getProjectInfoFromCertificate(certificate: X509Certificate): ProjectInfo? {
            // A certificate without this extension gives null, not an error. A parsed object that
            // is not DerOctetString also ends in null.
            val extensionValue = certificate.getExtensionValue("1.2.840.113556.1.8000.2554.43437.254.128.102.157.7894389.20439.2.1") ?: return null
            val asnInputStream = Asn1InputStream(ByteArrayInputStream(extensionValue), extensionValue.size, false)
            val asnObject: Asn1Object = try {
                val parsed = asnInputStream.readObject()
                // The IOException for trailing bytes is not caught here, because only
                // ClassCastException is handled, so it reaches the caller as the @Throws clause
                // declares.
                if (asnInputStream.available() != 0) throw IOException("Extra data detected in stream")
                parsed ?: return null
            } catch (e: ClassCastException) {
                Logger.error("cannot recognise object in stream")
                return null
            }
            val s = if (asnObject is DerOctetString) {
                String(asnObject.octets, Charsets.UTF_8)
            } else null
            if (s != null) {
                // split keeps empty fields, so "a," gives two parts and yields ProjectInfo("a",
                // ""). "a,b,c" gives three parts and throws.
                val parts = s.split(',')
                val trimmedParts = ArrayList<String>(parts.size)
                for (part in parts) {
                    trimmedParts.add(part.trim())
                }
                if (trimmedParts.size != 2) {
                    throw CertificateException("Invalid Expo project information extension value")
                }
                return ProjectInfo(
                    trimmedParts[0],
                    trimmedParts[1]
                )
            }
            return null
        }

        /**
         * getBasicConstraints returns -1 for a certificate that is not a CA, so the first test
         * requires a CA certificate. Index 5 of the key-usage array is keyCertSign in the X.509
         * layout. getKeyUsage returns null when the extension is absent.
         */
        @JvmStatic
        fun isCodeSigningCertificate(certificate: X509Certificate): Boolean {
            return (certificate.getBasicConstraints() > -1
                    && certificate.getKeyUsage() != null
                    && certificate.getKeyUsage().size != 0
                    && certificate.getKeyUsage()[5])
        }

        /** Alternates the characters of both strings; the first may be at most one longer than the second. */
        @JvmStatic
        fun interleave(first: String, second: String): String? {
            // The difference must be 0 or 1. For example, "abc" and "de" give "adbec", and "ab"
            // and "ab" give "aabb". "ab" and "abc" give a difference of -1, which is logged and
            // returns null.
            val lengthDifference = first.length - second.length
            if (lengthDifference !in 0..1) {
                Logger.error("Invalid input received")
                return null
            }
            val sb = StringBuilder(first.length + second.length)
            var i = 0
            // The loop runs over first. The guard on second.length skips the missing final
            // character when first is one longer.
            while (i < first.length) {
                sb.append(first[i])
                if (second.length > i) {
                    sb.append(second[i])
                }
                i++
            }
            return sb.toString()
        }

        @JvmStatic
        fun pxToDp(px: Float): Float {
            if (px.isNaN()) return Float.NaN
            // Uses the system display metrics; for example, 30 px at density 2 gives 15 dp.
            return px / Resources.getSystem().displayMetrics.density
        }

        @JvmStatic
        fun fromSingle(annotations: Annotations): TypeAttributes {
            if (annotations.isEmpty()) {
                // Empty annotations map to the shared TypeAttributes.EMPTY.
                return TypeAttributes.EMPTY
            }
            // Non-empty annotations are wrapped as the only attribute of a new TypeAttributes
            // built by the factory.
            val attribute = AnnotationsTypeAttribute(annotations)
            val list = listOf(attribute)
            return TypeAttributesFactory.create(list)
        }

        /** Replaces the annotations attribute of [attributes] with one holding [annotations]. */
        @JvmStatic
        fun putElement(attributes: TypeAttributes, annotations: Annotations): TypeAttributes {
            var result = attributes
            // The identity comparison returns the input unchanged when it already holds this exact
            // annotations object.
            if (AnnotationsAttribute.annotations(result) === annotations) {
                return result
            }
            // Looks up the current annotations attribute through the first registered property
            // accessor. When one is present, it is filtered out of the array.
            val existing = AnnotationsAttribute.accessor.getValue(AnnotationsAttribute.properties[0], result) as AnnotationsTypeAttribute?
            if (existing != null) {
                if (!result.isEmpty()) {
                    val remaining = ArrayList<Any?>()
                    for (item in result.array) {
                        if ((item as AnnotationsTypeAttribute) != existing) {
                            remaining.add(item)
                        }
                    }
                    // A new TypeAttributes is built only when filtering actually removed an
                    // element; otherwise result keeps its original instance.
                    if (remaining.size != result.array.size()) {
                        result = TypeAttributesFactory.create(remaining)
                    }
                }
            }
            // Empty annotations add nothing, so the result is only the input with its old
            // annotations attribute removed.
            if (annotations.iterator().hasNext() || !annotations.isEmpty()) {
                val attribute = AnnotationsTypeAttribute(annotations)
                val companion = TypeAttributes.Registry
                val key = ClassRefFactory.DEFAULT.classRef(AnnotationsTypeAttribute::class.java).qualifiedName()!!
                val index = companion.indexOf(key)
                // The new attribute is appended only when result has no entry at the registry
                // index for AnnotationsTypeAttribute; otherwise result is returned as it is.
                if (result.array.get(index) == null) {
                    if (result.isEmpty()) {
                        return TypeAttributes(listOf(attribute))
                    }
                    return TypeAttributesFactory.create(result.toList() + attribute)
                }
            }
            return result
        }

        /**
         * Clears any render effect on API 31 and later. The filter list then either becomes a
         * render effect or is folded into one color matrix set as a Paint color filter. Whether a
         * paint was built decides the layer type at the end. A null filter list just resets the
         * layer type from usesCompositing.
         */
        @JvmStatic
        fun applyFilters(view: View, filters: ReadableArray?, usesCompositing: Boolean?) {
            if (Build.VERSION.SDK_INT >= 31) {
                view.setRenderEffect(null)
            }
            var paint: Paint? = null
            if (filters != null) {
                // Blur and drop shadow need a render effect; the other filters fit into one color matrix.
                var needsRenderEffect = filters.size() == 0
                // An empty array also takes the render-effect path. The first blur or dropShadow
                // makes the whole list go to FilterHelper.renderEffect.
                if (!needsRenderEffect) {
                    // Only the first entry of each filter map is read. A null map logs and returns
                    // before the layer type is set, with the render effect already cleared.
                    for (i in 0 until filters.size()) {
                        val map = filters.getMap(i)
                        if (map == null) {
                            Logger.error("Required value was null.")
                            return
                        }
                        // A map with no entries makes next() throw NoSuchElementException.
                        val firstEntry = map.entryIterator.next()
                        val key = firstEntry.key as String
                        if (key == "blur" || key == "dropShadow") {
                            needsRenderEffect = true
                            // An API level below 31 on this path leaves the view with no effect
                            // and no paint.
                            break
                        }
                    }
                }
                if (needsRenderEffect) {
                    if (Build.VERSION.SDK_INT >= 31) {
                        view.setRenderEffect(FilterHelper.renderEffect(filters))
                    }
                } else {
                    val paint2 = Paint()
                    val finalMatrix = ColorMatrix()
                    for (i in 0 until filters.size()) {
                        val map = filters.getMap(i)
                        if (map == null) {
                            Logger.error("Required value was null.")
                            return
                        }
                        val firstEntry = map.entryIterator.next()
                        val key = firstEntry.key as String
                        // Each filter value must be a Double; a non-Double value makes this cast
                        // throw.
                        val value = (firstEntry.value as Double).toFloat()
                        val currentMatrix = when (key) {
                            "grayscale" -> FilterHelper.grayscale(value)
                            "saturate" -> {
                                val m = ColorMatrix()
                                m.setSaturation(value)
                                m
                            }
                            "sepia" -> FilterHelper.sepia(value)
                            "hueRotate" -> FilterHelper.hueRotate(value)
                            "invert" -> FilterHelper.invert(value)
                            "brightness" -> {
                                val m = ColorMatrix()
                                // Brightness scales red, green and blue by the same factor and
                                // leaves alpha alone. For example, 0.5 halves each color channel.
                                m.setScale(value, value, value, 1.0f)
                                m
                            }
                            "contrast" -> FilterHelper.contrast(value)
                            "opacity" -> {
                                val m = ColorMatrix()
                                // Opacity scales only alpha. For example, 0.25 keeps a quarter of
                                // each pixel's alpha.
                                m.setScale(1.0f, 1.0f, 1.0f, value)
                                m
                            }
                            else -> {
                                null
                            }
                        }
                        // An unknown key logs and returns before any paint or layer type is set,
                        // so earlier matrices in the list are discarded.
                        if (currentMatrix == null) {
                            Logger.error("Invalid color matrix filter: $key")
                            return
                        }
                        // preConcat makes the running matrix the product of the matrices in list
                        // order. ColorMatrix applies a prematrix first, so later list entries act
                        // on the color before earlier ones.
                        finalMatrix.preConcat(currentMatrix)
                    }
                    paint2.setColorFilter(ColorMatrixColorFilter(finalMatrix))
                    paint = paint2
                }
            }
            // paint stays null for a null list or for the render-effect path. Then usesCompositing
            // true gives a hardware layer, and false or null gives none.
            if (paint == null) {
                val layerType = if (usesCompositing == true) View.LAYER_TYPE_HARDWARE else View.LAYER_TYPE_NONE
                view.setLayerType(layerType, null)
            } else {
                // The color filter takes effect through the hardware layer's paint, so it applies
                // to the view's whole rendered layer.
                view.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
            }
        }

        @JvmStatic
        fun dpToPx(dp: Float): Float {
            if (dp.isNaN()) {
                return Float.NaN
            }
            // For example, 10 dp at density 2.5 gives 25 px.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
        }

        /**
         * Returns the system insets that overlap the view's visible area, each clamped to zero or
         * more. A view with zero height returns null, and so does a window that reports no insets.
         */
        @JvmStatic
        fun getSafeAreaInsets(view: View): SafeAreaInsets? {
            val systemInsets: SafeAreaInsets?
            val height = view.getHeight()
            if (height == 0) {
                return null
            }
            val windowView = view.getRootView()
            if (Build.VERSION.SDK_INT >= 30) { // Running Android Version >= 11 (R)
                val windowInsets = windowView.getRootWindowInsets()
                if (windowInsets != null) {
                    // Status bars, display cutout, navigation bars and caption bar are combined
                    // into one inset per side.
                    val insets = windowInsets.getInsets(WindowInsets.Type.statusBars() or WindowInsets.Type.displayCutout() or WindowInsets.Type.navigationBars() or WindowInsets.Type.captionBar())
                    if (insets != null) {
                        systemInsets = SafeAreaInsets(
                            insets.top.toFloat(),
                            insets.right.toFloat(),
                            insets.bottom.toFloat(),
                            insets.left.toFloat()
                        )
                    } else {
                        systemInsets = null
                    }
                } else {
                    systemInsets = null
                }
            } else { // All previous versions of Android
                val windowInsets = windowView.getRootWindowInsets()
                if (windowInsets != null) {
                    systemInsets = SafeAreaInsets(
                        windowInsets.systemWindowInsetTop.toFloat(),
                        windowInsets.systemWindowInsetRight.toFloat(),
                        min(windowInsets.systemWindowInsetBottom, windowInsets.stableInsetBottom).toFloat(),
                        windowInsets.systemWindowInsetLeft.toFloat()
                    )
                } else {
                    systemInsets = null
                }
            }
            if (systemInsets != null) {
                val rootViewWidth = windowView.getWidth().toFloat()
                val rootViewHeight = windowView.getHeight().toFloat()
                val viewLocation = Rect()
                view.getGlobalVisibleRect(viewLocation)
                // For example, a status-bar inset of 80 with the view's visible top at 50 gives
                // 30; a top of 100 gives 0.
                val topInset = max(
                    systemInsets.top - viewLocation.top,
                    0f
                )
                // How far the view stops short of the root's right edge is subtracted from the
                // system inset. For example, root width 1080 with a view at left 0 and width 1000
                // gives -80 + 48 = -32, which is clamped to 0.
                val rightInset = max(
                    min(
                        view.getWidth() + viewLocation.left - rootViewWidth,
                        0f
                    ) + systemInsets.right,
                    0f
                )
                // Same rule vertically. For example, a view covering a root of height 2400 keeps
                // the full bottom inset of 120.
                val bottomInset = max(
                    min(
                        view.getHeight() + viewLocation.top - rootViewHeight,
                        0f
                    ) + systemInsets.bottom,
                    0f
                )
                val leftInset = max(
                    systemInsets.left - viewLocation.left,
                    0f
                )
                return SafeAreaInsets(topInset, rightInset, bottomInset, leftInset)
            }
            return null
        }

        /**
         * Before initialization, this reports through Logger.error and returns null.
         */
        @JvmStatic
        fun getUpdatesController(): UpdatesController? {
            // The volatile field is read once into a local, so the null check and the returned
            // value refer to the same controller.
            val controller = updatesController
            if (controller == null) {
                Logger.error("UpdatesController.instance was called before the module was initialized")
                return null
            }
            return controller
        }

        /**
         * Exactly one extension of the given type must be present. A second match logs and returns
         * null at once, and no match logs and returns null after the full scan.
         */
        @JvmStatic
        fun findExtension(collection: Collection<Extension>, extensionType: ExtensionType): Extension? {
            var match: Extension? = null
            for (extension in collection) {
                if (extension.type == extensionType) {
                    if (match != null) {
                        Logger.error("Multiple extensions handle the same extension type: " + extensionType)
                        return null
                    }
                    match = extension
                }
            }
            if (match != null) {
                return match
            }
            Logger.error("No extensions handle the extension type: " + extensionType)
            return null
        }

        /**
         * Depth-first hit test on raw screen coordinates against each view's global visible rect.
         * Returns the first eligible view in child order. skipSelf affects only the starting view,
         * because children are always searched with false.
         */
        @JvmStatic
        fun findTouchedHorizontalScrollView(view: View?, event: MotionEvent, skipSelf: Boolean): HorizontalScrollView? {
            if (view == null) {
                return null
            }
            val rect = Rect()
            view.getGlobalVisibleRect(rect)
            if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                return null
            }
            if (!skipSelf && (view is HorizontalScrollView)) {
                // To qualify, the view must be shown, implement ScrollEnabledView and report
                // scrolling enabled. A view that fails still has its children searched below.
                if (view.isShown && view is ScrollEnabledView && view.getScrollEnabled()) {
                    return view
                }
            }
            if (view is ViewGroup) {
                var i = 0
                val childCount = view.childCount
                while (i < childCount) {
                    val found = findTouchedHorizontalScrollView(view.getChildAt(i), event, false)
                    if (found != null) {
                        return found
                    }
                    i++
                }
            }
            return null
        }

        /**
         * Priority is video, then audio, then image, then "application/mp4". For example, a HEIC
         * image track plus an audio track gives "audio/mp4", and a lone HEIC track gives
         * "image/heif".
         */
        @JvmStatic
        fun resolveMimeType(list: ArrayList<Mp4Track>): String {
            var hasAudio = false
            var imageMimeType: String? = null

            for (item in list) {
                val mimeType = item.info.format.sampleMimeType
                // Any video track returns at once, without looking at later tracks.
                if (MimeTypeCheck.isVideo(mimeType)) {
                    return "video/mp4"
                }
                if (MimeTypeCheck.isAudio(mimeType)) {
                    hasAudio = true
                    continue
                }
                if (!MimeTypeCheck.isImage(mimeType)) {
                    continue
                }
                if (mimeType == "image/heic") {
                    imageMimeType = "image/heif"
                    continue
                }
                // Only HEIC and AVIF set the image type, and the last of them seen wins. Other
                // image MIME types leave it unchanged.
                if (mimeType == "image/avif") {
                    imageMimeType = "image/avif"
                }
            }
            if (hasAudio) {
                return "audio/mp4"
            }
            return imageMimeType ?: "application/mp4"
        }

        @JvmStatic
        fun areClassTypesEqual(context: TypeCheckerContext, type: ReflectSimpleType, otherType: ReflectSimpleType): Boolean {
            if (context.argumentsCount(type) != context.argumentsCount(otherType)
                || context.isMarkedNullable(type) != context.isMarkedNullable(otherType)
                || context.isDefinitelyNotNull(type) != context.isDefinitelyNotNull(otherType)
            ) {
                return false
            }
            if (!context.areEqualTypeConstructors(context.typeConstructor(type), context.typeConstructor(otherType))) {
                return false
            }
            // identicalArguments can settle equality early, but only after the argument count, the
            // nullability checks and the type-constructor check have all passed.
            if (context.identicalArguments(type, otherType)) {
                return true
            }
            val argumentsCount = context.argumentsCount(type)
            var i = 0
            while (i < argumentsCount) {
                val argument = context.getArgument(type, i)
                val otherArgument = context.getArgument(otherType, i)
                if (context.isStarProjection(argument) != context.isStarProjection(otherArgument)) {
                    return false
                }
                // When both arguments are star projections, they match without comparing variance or type.
                if (!context.isStarProjection(argument)) {
                    if (context.getVariance(argument) != context.getVariance(otherArgument)) {
                        return false
                    }
                    if (!areTypesEquivalent(context, context.getType(argument)!!, context.getType(otherArgument)!!)) {
                        return false
                    }
                }
                i++
            }
            return true
        }

        @JvmStatic
        fun areTypesEquivalent(context: TypeCheckerContext, type: ReflectKotlinType, otherType: ReflectKotlinType): Boolean {
            if (type === otherType) {
                return true
            }
            val simpleType = context.asSimpleType(type)
            val otherSimpleType = context.asSimpleType(otherType)
            if (simpleType != null && otherSimpleType != null) {
                return areClassTypesEqual(context, simpleType, otherSimpleType)
            }
            val flexibleType = context.asFlexibleType(type)
            val otherFlexibleType = context.asFlexibleType(otherType)
            // Flexible types are equal only when both bounds, lower and upper, are equal.
            if (flexibleType == null || otherFlexibleType == null
                || !areClassTypesEqual(context, context.lowerBound(flexibleType), context.lowerBound(otherFlexibleType))
                || !areClassTypesEqual(context, context.upperBound(flexibleType), context.upperBound(otherFlexibleType))
            ) {
                return false
            }
            return true
        }

        @JvmStatic
        fun getViewBoundsInGroup(viewGroup: ViewGroup, view: View): ViewFrame? {
            if (view.parent == null) {
                return null
            }
            val rect = Rect()
            // getDrawingRect includes the view's scroll offset, so left and top reflect scrolled
            // content positions, while width and height come from the view itself.
            view.getDrawingRect(rect)
            try {
                viewGroup.offsetDescendantRectToMyCoords(view, rect)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                return null
            }
            return ViewFrame(rect.left, rect.top, view.width, view.height)
        }
    }
}
