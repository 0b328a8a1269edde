package unnamed

import android.content.Context
import android.content.pm.PackageManager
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
import java.util.Objects
import kotlin.math.max
import kotlin.math.min

abstract class UpdatesUtils {

    abstract val updatesConfig: u85

    open fun getRedirectUri(update: re4): Uri? {
        return null
    }

    abstract fun createUpdate(config: u85, relocationContext: iw0): re4

    suspend fun execute(relocationContext: iw0): Uri {
        return moveAndGetUri(this, relocationContext)
    }

    abstract fun setDevelopmentMode(developmentMode: Boolean)

    @Throws(w92::class)
    abstract fun decode(bytes: ByteArray, offset: Int, length: Int): String

    abstract fun encode(text: String, buffer: ByteArray, offset: Int, length: Int): Int

    abstract fun findView(id: Int): View

    abstract fun isActive(): Boolean

    companion object {
        @JvmField
        @Volatile
        var updatesController: o12? = null

        @JvmField
        val REMOVED_TASK = xz0("REMOVED_TASK", 4)

        @JvmField
        val CLOSED_EMPTY = xz0("CLOSED_EMPTY", 4)

        @JvmField
        val savedStateRegistryOwnerKey = sc3(29)

        @JvmField
        val viewModelStoreOwnerKey = tc3(29)

        @JvmField
        val defaultArgsKey = dd4(29)

        @JvmStatic
        fun loadGlideModule(className: String): GlideModule {
            val clazz = try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }
            // getDeclaredConstructor needs a no-argument constructor. Each reflective failure is
            // wrapped with the class name.
            val module: Any = try {
                clazz.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                throwInstantiationError(clazz, e)
            } catch (e: IllegalAccessException) {
                throwInstantiationError(clazz, e)
            } catch (e: NoSuchMethodException) {
                throwInstantiationError(clazz, e)
            } catch (e: InvocationTargetException) {
                throwInstantiationError(clazz, e)
            }
            if (module !is GlideModule) {
                throw RuntimeException("Expected instanceof GlideModule, but found: $module")
            }
            return module
        }

        /**
         * Returning Nothing lets each catch branch stand in for the module expression.
         */
        @JvmStatic
        fun throwInstantiationError(clazz: Class<*>, cause: ReflectiveOperationException): Nothing {
            throw RuntimeException(fn0.j("Unable to instantiate GlideModule implementation for ", clazz), cause)
        }

        @JvmStatic
        suspend fun moveAndGetUri(utils: UpdatesUtils, relocationContext: iw0): Uri {
            // A non-null redirect URI returns before the move is performed.
            val update = relocationContext.a.g().createUpdate(utils.updatesConfig, relocationContext)
            val redirectUri = utils.getRedirectUri(update)
            if (redirectUri != null) {
                return redirectUri
            }
            val uri = update.E(utils.updatesConfig) as Uri
            // k() is checked after E has produced the URI, so a false result throws t92 with code
            // 26 and the URI is not returned.
            if (!utils.updatesConfig.k()) {
                throw t92("Failed to delete source after move", 26)
            }
            return uri
        }

        @JvmStatic
        fun resumeWithContext(task: g00, continuation: pd0, undispatched: Boolean) {
            val state = task.t()
            val exception = task.e(state)
            val result: Any? = if (exception != null) {
                hc4(exception)
            } else {
                task.f(state)
            }
            if (!undispatched) {
                continuation.resumeWith(result)
                return
            }
            // On the undispatched path the continuation must be a jz0. Any other type fails this
            // cast before anything is resumed.
            val wrapper = continuation as jz0
            val delegate = wrapper.s
            val countOrElement = wrapper.u
            val context = delegate.context
            val oldValue = mr0.m0(context, countOrElement)
            // The old value is restored in the finally block only when no completion was created
            // (m0 returned the mr0.c marker, compared by identity) or when g0() reports true.
            val undispatchedCompletion = if (oldValue !== mr0.c) {
                dq5.F(delegate, context, oldValue)
            } else {
                null
            }
            try {
                delegate.resumeWith(result)
            } finally {
                // The restore runs even when resumeWith throws, so the context never keeps the
                // value swapped in above.
                if (undispatchedCompletion == null || undispatchedCompletion.g0()) {
                    mr0.e0(context, oldValue)
                }
            }
        }

        @JvmStatic
        fun createSavedStateHandle(extras: s93): sf4? {
            val map = extras.a
            // The owner, the store owner and the key are required; defaultArgs may be null.
            val registryOwner = map[savedStateRegistryOwnerKey] as zf4?
            if (registryOwner == null) {
                jw.q("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`")
                return null
            }
            val storeOwner = map[viewModelStoreOwnerKey] as hj5?
            if (storeOwner == null) {
                jw.q("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`")
                return null
            }
            val defaultArgs = map[defaultArgsKey] as Bundle?
            val key = map[rp1.e] as String?
            if (key == null) {
                jw.q("CreationExtras must have a value by `VIEW_MODEL_KEY`")
                return null
            }
            val provider = registryOwner.e().l1() as? vf4
            if (provider == null) {
                dx4.f("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call")
                return null
            }
            // Handles are cached per key in the store's wf4, so repeated calls with the same key
            // return the same handle and never re-read restored state.
            val handles = getSavedStateHandlesVM(storeOwner).b
            val existing = handles[key] as sf4?
            if (existing != null) {
                return existing
            }
            provider.b()
            val restoredState = provider.c
            var bundle: Bundle? = null
            if (restoredState != null && restoredState.containsKey(key)) {
                bundle = restoredState.getBundle(key)
                if (bundle == null) {
                    // A key that is present but maps to no bundle still yields an empty bundle, so
                    // the handle starts from empty state, not null.
                    bundle = op1.k(*arrayOf<Pair<String, Any?>>())
                }
                // The restored bundle for a key is consumed once. When no keys are left,
                // provider.c is cleared to null.
                restoredState.remove(key)
                if (restoredState.isEmpty()) {
                    provider.c = null
                }
            }
            val handle = dq5.f(bundle, defaultArgs)
            handles[key] = handle
            return handle
        }

        @JvmStatic
        fun createType(
            classifier: kg2,
            arguments: List<*>,
            isMarkedNullable: Boolean,
            annotations: List<*>
        ): qi2 {
            val classifierImpl = classifier as? lg2
            val descriptor = classifierImpl?.f()
            if (descriptor == null) {
                throw if0(
                    "Cannot create type for an unsupported classifier: $classifier (${classifier.javaClass})"
                )
            }
            val typeConstructor = descriptor.n()
            val parameters = typeConstructor.parameters
            // The argument count must match the type parameter count exactly.
            if (parameters.size != arguments.size) {
                throw IllegalArgumentException("Class declares ${parameters.size} type parameters, but ${arguments.size} were provided.")
            }
            val attributes = if (annotations.isEmpty()) b55.q else b55.q
            val typeParameters = typeConstructor.parameters
            val typeArguments = ArrayList<gr4>(r70.G(arguments))
            var index = 0
            for (item in arguments) {
                val next = index + 1
                if (index < 0) {
                    q70.F()
                }
                val projection = item as ui2
                val type = (projection.b as qi2?)?.o
                // A missing variance stands for a star projection of the matching type parameter.
                val typeArgument = when (projection.a) {
                    null -> gr4(typeParameters[index] as f65)
                    // Every variance except a star projection needs a type; a null type here
                    // throws.
                    vi2.INVARIANT -> gr4(type!!, ae5.INVARIANT)
                    vi2.IN -> gr4(type!!, ae5.IN_VARIANCE)
                    vi2.OUT -> gr4(type!!, ae5.OUT_VARIANCE)
                }
                typeArguments.add(typeArgument)
                index = next
            }
            return qi2(gw.G(attributes, typeConstructor, typeArguments, isMarkedNullable), null)
        }

        @JvmStatic
        fun getSavedStateHandlesVM(owner: hj5): wf4 {
            val defaultFactory = uf4()
            val defaultExtras: vf0 = if (owner is kv1) {
                owner.b()
            } else {
                uf0.b
            }
            val store = owner.d()
            return kw3(store, defaultFactory, defaultExtras).h(
                c84.a.b(wf4::class.java),
                "androidx.lifecycle.internal.SavedStateHandlesVM"
            ) as wf4
        }

        @JvmStatic
        fun enableSavedStateHandles(owner: zf4) {
            val currentState = owner.h().d
            // Handles can only be enabled while the lifecycle is INITIALIZED or CREATED; any later
            // state is rejected.
            if (currentState != ho2.INITIALIZED && currentState != ho2.CREATED) {
                jw.q("Failed requirement.")
                return
            }
            // The provider is registered only when l1() finds none, so repeated calls do not
            // register it or its observer twice.
            if (owner.e().l1() == null) {
                val provider = vf4(owner.e(), owner as hj5)
                owner.e().C1("androidx.lifecycle.internal.SavedStateHandlesProvider", provider)
                owner.h().a(o54(4, provider))
            }
        }

        @JvmStatic
        @Synchronized
        fun initialize(context: Context, disableAutomaticLoading: Boolean) {
            // Synchronized, and start runs only when no controller existed on entry, so later
            // calls do nothing.
            if (updatesController == null) {
                initializeUpdates(context, disableAutomaticLoading)
                val controller = updatesController
                controller?.start()
            }
        }

        @JvmStatic
        fun initializeUpdates(context: Context, disableAutomaticLoading: Boolean) {
            val errorCode = za5.InitializationError
            if (updatesController != null) {
                return
            }
            // Disabling automatic loading installs a dy0 with no error, skipping the storage and
            // metadata checks entirely.
            if (disableAutomaticLoading) {
                updatesController = dy0(context, null)
                return
            }
            val logger = hd4(Objects.requireNonNull(context.filesDir))
            // A storage access failure is logged, and the exception is passed into the dy0
            // controller.
            val file = try {
                gc5.c(context)
            } catch (e: Exception) {
                logger.g("The expo-updates system is disabled due to a storage access error", e, errorCode, null)
                updatesController = dy0(context, e)
                return
            }
            val metaData = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
            // A missing ENABLED key gives null, which counts as enabled. Only an explicit false
            // disables the system, and that check comes before the URL and runtime version are
            // examined.
            val areExpoUpdatesEnabled = metaData.containsKey("expo.modules.updates.ENABLED").let { if (it) metaData.getBoolean("expo.modules.updates.ENABLED") else null }
            val validity = if (areExpoUpdatesEnabled != null && !areExpoUpdatesEnabled) {
                ua5.INVALID_NOT_ENABLED
            } else {
                val hasEmbeddedConfig = pi3.m(context)
                val embeddedConfig = y14.o(context)
                // The embedded config's URL is used only when pi3.m reports one and y14.o returns
                // it; otherwise the URL comes from pi3.p.
                val url = if (hasEmbeddedConfig && embeddedConfig != null) embeddedConfig.a else pi3.p(context)
                if (url == null) {
                    ua5.INVALID_MISSING_URL
                } else {
                    val runtimeVersion = pi3.r(context)
                    // An empty runtime version is treated the same as a missing one.
                    if (runtimeVersion == null || runtimeVersion.isEmpty()) ua5.INVALID_MISSING_RUNTIME_VERSION else ua5.VALID
                }
            }
            // The branch is chosen by ordinal, so it relies on ua5 declaring VALID,
            // INVALID_NOT_ENABLED, INVALID_MISSING_URL and INVALID_MISSING_RUNTIME_VERSION in that
            // order. Reordering those constants sends a validity to the wrong branch.
            val configuration = when (validity.ordinal) {
                0 -> sa5(context, pi3.m(context), y14.o(context))
                1 -> {
                    logger.l("The expo-updates system is explicitly disabled. To enable it, set the enabled setting to true.", errorCode, null, null)
                    null
                }
                2 -> {
                    logger.l("The expo-updates system is disabled due to an invalid configuration. Ensure a valid URL is supplied.", errorCode, null, null)
                    null
                }
                3 -> {
                    logger.l("The expo-updates system is disabled due to an invalid configuration. Ensure a runtime version is supplied.", errorCode, null, null)
                    null
                }
                else -> {
                    uj1.o()
                    return
                }
            }
            val controller: o12 = if (configuration != null) {
                p51(context, configuration, file)
            } else {
                dy0(context, null)
            }
            // re4.r holds the controller only weakly and is set before updatesController is
            // published.
            re4.r = WeakReference(controller)
            updatesController = controller
        }

        @JvmStatic
        fun spToPx(f: Float, maxDp: Float): Float {
            if (f.isNaN()) return Float.NaN
            val displayMetrics = ed5.t()
            val applyDimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, f, displayMetrics)
            // Only a maxDp of 1 or more caps font scaling. For example, with f = 10, density 2 and
            // font scale 2, applyDimension gives 40; a maxDp of 1.5 caps this at 10 × 2 × 1.5 =
            // 30. A maxDp below 1 returns the uncapped 40.
            return if (maxDp >= 1.0f) min(applyDimension, f * displayMetrics.density * maxDp) else applyDimension
        }

        @JvmStatic
        @Throws(IOException::class, CertificateException::class)
        fun getProjectInfoFromCertificate(certificate: X509Certificate): qb1? {
            // A certificate without this extension gives null, not an error. A parsed object that
            // is not hi0 also ends in null.
            val extensionValue = certificate.getExtensionValue("1.2.840.113556.1.8000.2554.43437.254.128.102.157.7894389.20439.2.1") ?: return null
            val asnInputStream = l(ByteArrayInputStream(extensionValue), extensionValue.size, false)
            val asnObject: t = try {
                val parsed = asnInputStream.t()
                // Bytes left over after the first object count as malformed input, not as
                // something to ignore.
                if (asnInputStream.available() != 0) throw IOException("Extra data detected in stream")
                parsed ?: return null
            } catch (e: ClassCastException) {
                uj1.k("cannot recognise object in stream")
                return null
            }
            val s = if (asnObject is hi0) {
                String(asnObject.o, s20.a)
            } else null
            if (s != null) {
                // The value must split on commas into exactly two parts, each trimmed. For example
                // "abc , def" gives ("abc", "def"), while "a,b,c" throws CertificateException.
                val parts = et4.K0(s, charArrayOf(','))
                val trimmedParts = ArrayList<String>(r70.G(parts))
                for (part in parts as Iterable<String>) {
                    trimmedParts.add(et4.S0(part).toString())
                }
                if (trimmedParts.size != 2) {
                    throw CertificateException("Invalid Expo project information extension value")
                }
                return qb1(
                    trimmedParts[0],
                    trimmedParts[1]
                )
            }
            return null
        }

        @JvmStatic
        fun isCodeSigningCertificate(certificate: X509Certificate): Boolean {
            // getBasicConstraints returns -1 for a non-CA certificate. Key usage index 5 is the
            // keyCertSign bit, so the certificate must be a CA that is allowed to sign
            // certificates.
            return (certificate.getBasicConstraints() > -1
                    && certificate.getKeyUsage() != null
                    && certificate.getKeyUsage().size != 0
                    && certificate.getKeyUsage()[5])
        }

        /** Alternates the characters of both strings; the first may be at most one longer than the second. */
        @JvmStatic
        fun interleave(first: String, second: String): String? {
            // For example, "ace" and "bd" give "abcde". A length difference of -1 or 2 returns
            // null.
            val lengthDifference = first.length - second.length
            if (lengthDifference !in 0..1) {
                jw.q("Invalid input received")
                return null
            }
            val sb = StringBuilder(first.length + second.length)
            var i = 0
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
        fun pxToDp(f: Float): Float {
            if (f.isNaN()) return Float.NaN
            // For example, 30 px at density 3 gives 10.
            return f / ed5.t().density
        }

        @JvmStatic
        fun fromSingle(annotations: sa): b55 {
            if (annotations.isEmpty()) {
                // Empty annotations map to the shared b55.q.
                return b55.q
            }
            val attribute = va(annotations)
            val list = o03.s(attribute)
            return fe3.Z0(list)
        }

        /** Replaces the annotations attribute of [attributes] with one holding [annotations]. */
        @JvmStatic
        fun putElement(attributes: b55, annotations: sa): b55 {
            var result = attributes
            // When the stored annotations are already this exact instance, the input is returned
            // unchanged.
            if (wa.a(result) === annotations) {
                return result
            }
            val existing = wa.b.i(wa.a[0], result) as va?
            if (existing != null) {
                if (!result.isEmpty()) {
                    val remaining = ArrayList<Any?>()
                    for (item in result.o) {
                        if ((item as va) != existing) {
                            remaining.add(item)
                        }
                    }
                    // A new set is built only when something was actually removed; otherwise the
                    // same instance is kept.
                    if (remaining.size != result.o.c()) {
                        result = fe3.Z0(remaining)
                    }
                }
            }
            // A new annotations attribute is added only for non-empty annotations, so empty
            // annotations just remove the existing one.
            if (annotations.iterator().hasNext() || !annotations.isEmpty()) {
                val attribute = va(annotations)
                val companion = b55.p
                val key = c84.a.b(va::class.java).d()!!
                val index = companion.i1(key)
                if (result.o.get(index) == null) {
                    if (result.isEmpty()) {
                        return b55(o03.s(attribute))
                    }
                    return fe3.Z0(p70.h0(p70.r0(result), attribute))
                }
            }
            return result
        }

        @JvmStatic
        fun applyFilters(view: View, filters: ReadableArray?, usesCompositing: Boolean?) {
            if (Build.VERSION.SDK_INT >= 31) {
                gi.w(view)
            }
            var paint: Paint? = null
            if (filters != null) {
                // Blur and drop shadow need a render effect; the other filters fit into one color matrix.
                var needsRenderEffect = filters.size() == 0
                // An empty array also takes the render-effect path. The first blur or dropShadow
                // makes the whole list go to cf.k.
                if (!needsRenderEffect) {
                    for (i in 0 until filters.size()) {
                        val map = filters.getMap(i)
                        if (map == null) {
                            dx4.f("Required value was null.")
                            return
                        }
                        // Only the first entry of each filter map is read; any further entries are
                        // ignored.
                        val firstEntry = map.entryIterator.next()
                        val key = firstEntry.key as String
                        if (key == "blur" || key == "dropShadow") {
                            needsRenderEffect = true
                            break
                        }
                    }
                }
                if (needsRenderEffect) {
                    // Below API 31 the render-effect path applies nothing, and paint stays null,
                    // so only usesCompositing picks the layer type.
                    if (Build.VERSION.SDK_INT >= 31) {
                        view.setRenderEffect(cf.k(filters))
                    }
                } else {
                    val paint2 = Paint()
                    val finalMatrix = ColorMatrix()
                    for (i in 0 until filters.size()) {
                        val map = filters.getMap(i)
                        if (map == null) {
                            dx4.f("Required value was null.")
                            return
                        }
                        val firstEntry = map.entryIterator.next()
                        val key = firstEntry.key as String
                        // The value must be a Double; any other type fails this cast.
                        val value = (firstEntry.value as Double).toFloat()
                        val currentMatrix = when (key) {
                            "grayscale" -> cf.d(value)
                            "saturate" -> {
                                val m = ColorMatrix()
                                m.setSaturation(value)
                                m
                            }
                            "sepia" -> cf.g(value)
                            "hueRotate" -> cf.e(value)
                            "invert" -> cf.f(value)
                            "brightness" -> {
                                val m = ColorMatrix()
                                m.setScale(value, value, value, 1.0f)
                                m
                            }
                            "contrast" -> cf.c(value)
                            "opacity" -> {
                                val m = ColorMatrix()
                                m.setScale(1.0f, 1.0f, 1.0f, value)
                                m
                            }
                            else -> {
                                null
                            }
                        }
                        // An unknown key returns right away, leaving the layer type as it was.
                        if (currentMatrix == null) {
                            jw.q("Invalid color matrix filter: $key")
                            return
                        }
                        // preConcat multiplies the new matrix on the right (final = final ×
                        // current), so on the colour vector the last filter in the list acts first
                        // and the first filter acts last. Reordering the list can change the
                        // result.
                        finalMatrix.preConcat(currentMatrix)
                    }
                    paint2.setColorFilter(ColorMatrixColorFilter(finalMatrix))
                    paint = paint2
                }
            }
            if (paint == null) {
                val layerType = if (usesCompositing == true) View.LAYER_TYPE_HARDWARE else View.LAYER_TYPE_NONE
                view.setLayerType(layerType, null)
            } else {
                view.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
            }
        }

        @JvmStatic
        fun dpToPx(f: Float): Float {
            if (f.isNaN()) {
                return Float.NaN
            }
            // NaN passes through unchanged, as it does in the other conversions.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, ed5.t())
        }

        @JvmStatic
        fun getSafeAreaInsets(view: View): n31? {
            val statusBarInset: n31?
            val height = view.getHeight()
            // A zero height gives null before any insets are read.
            if (height == 0) {
                return null
            }
            val windowView = view.getRootView()
            if (Build.VERSION.SDK_INT >= 30) { // Running Android Version >= 11 (R)
                val windowInsets = windowView.getRootWindowInsets()
                if (windowInsets != null) {
                    // From API 30 on, status bars, display cutout, navigation bars and caption bar
                    // are combined into one inset per side.
                    val insets = windowInsets.getInsets(WindowInsets.Type.statusBars() or WindowInsets.Type.displayCutout() or WindowInsets.Type.navigationBars() or WindowInsets.Type.captionBar())
                    if (insets != null) {
                        statusBarInset = n31(
                            insets.top.toFloat(),
                            insets.right.toFloat(),
                            insets.bottom.toFloat(),
                            insets.left.toFloat()
                        )
                    } else {
                        statusBarInset = null
                    }
                } else {
                    statusBarInset = null
                }
            } else { // All previous versions of Android
                val windowInsets = windowView.getRootWindowInsets()
                if (windowInsets != null) {
                    // Before API 30 the bottom uses the smaller of the system and stable insets.
                    statusBarInset = n31(
                        windowInsets.systemWindowInsetTop.toFloat(),
                        windowInsets.systemWindowInsetRight.toFloat(),
                        min(windowInsets.systemWindowInsetBottom, windowInsets.stableInsetBottom).toFloat(),
                        windowInsets.systemWindowInsetLeft.toFloat()
                    )
                } else {
                    statusBarInset = null
                }
            }
            if (statusBarInset != null) {
                val rootViewWidth = windowView.getWidth().toFloat()
                val rootViewHeight = windowView.getHeight().toFloat()
                val viewLocation = Rect()
                view.getGlobalVisibleRect(viewLocation)
                // The system inset is reduced by how far the view already sits from the window
                // edge. For example, a top inset of 24 with the view's visible top at 10 leaves
                // 14; a view whose top is at 24 or lower gets 0.
                val topInset = max(
                    statusBarInset.a - viewLocation.top,
                    0f
                )
                // The min term is negative when the view's right edge stops short of the root's
                // right edge, which shrinks the inset. For example, with a root width of 1080, a
                // view from 0 to 1000 and a right inset of 40: min(-80, 0) + 40 = -40, clamped to
                // 0. A full-width view keeps all 40.
                val rightInset = max(
                    min(
                        view.getWidth() + viewLocation.left - rootViewWidth,
                        0f
                    ) + statusBarInset.b,
                    0f
                )
                val bottomInset = max(
                    min(
                        view.getHeight() + viewLocation.top - rootViewHeight,
                        0f
                    ) + statusBarInset.c,
                    0f
                )
                val leftInset = max(
                    statusBarInset.d - viewLocation.left,
                    0f
                )
                return n31(topInset, rightInset, bottomInset, leftInset)
            }
            return null
        }

        /**
         * Before initialization, this reports through dx4.f and returns null.
         */
        @JvmStatic
        fun getUpdatesController(): o12? {
            val controller = updatesController
            if (controller == null) {
                dx4.f("UpdatesController.instance was called before the module was initialized")
                return null
            }
            return controller
        }

        @JvmStatic
        fun findExtension(collection: Collection<mk2>, extensionType: nk2): mk2? {
            var match: mk2? = null
            for (extension in collection) {
                if (extension.type == extensionType) {
                    // A second match returns null even though one was already found; exactly one
                    // extension must handle the type.
                    if (match != null) {
                        uj1.l("Multiple extensions handle the same extension type: ", extensionType)
                        return null
                    }
                    match = extension
                }
            }
            if (match != null) {
                return match
            }
            uj1.l("No extensions handle the extension type: ", extensionType)
            return null
        }

        @JvmStatic
        fun findTouchedHorizontalScrollView(view: View?, event: MotionEvent, skipSelf: Boolean): HorizontalScrollView? {
            if (view == null) {
                return null
            }
            val rect = Rect()
            view.getGlobalVisibleRect(rect)
            // Hit testing compares raw screen coordinates with the global visible rect, so views
            // outside the touch are pruned with their whole subtree.
            if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                return null
            }
            // skipSelf applies only to the first view; children are always checked themselves.
            if (!skipSelf && (view is HorizontalScrollView)) {
                if (ph5.h(view) && view is iz3 && view.getScrollEnabled()) {
                    return view
                }
            }
            if (view is ViewGroup) {
                var i = 0
                val childCount = view.childCount
                while (i < childCount) {
                    // Children are searched depth-first in index order, and the first hit wins.
                    val found = findTouchedHorizontalScrollView(view.getChildAt(i), event, false)
                    if (found != null) {
                        return found
                    }
                    i++
                }
            }
            return null
        }

        @JvmStatic
        fun resolveMimeType(list: ArrayList<l25>): String {
            var hasAudio = false
            var imageMimeType: String? = null

            for (item in list) {
                val mimeType = item.a.g.n
                // A video track decides the result at once. Audio comes next, then the last HEIC
                // or AVIF image, and any other image type falls back to application/mp4.
                if (k63.o(mimeType)) {
                    return "video/mp4"
                }
                if (k63.k(mimeType)) {
                    hasAudio = true
                    continue
                }
                if (!k63.m(mimeType)) {
                    continue
                }
                // HEIC is reported as image/heif.
                if (mimeType == "image/heic") {
                    imageMimeType = "image/heif"
                    continue
                }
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
        fun areClassTypesEqual(context: c50, type: xc4, otherType: xc4): Boolean {
            if (context.c(type) != context.c(otherType)
                || context.M0(type) != context.M0(otherType)
                || context.L(type) != context.L(otherType)
            ) {
                return false
            }
            if (!context.m0(context.H(type), context.H(otherType))) {
                return false
            }
            // j0 can settle equality early, but only after the argument count, the M0 and L checks
            // and the m0 check on H have all passed.
            if (context.j0(type, otherType)) {
                return true
            }
            val argumentsCount = context.c(type)
            var i = 0
            while (i < argumentsCount) {
                val argument = context.H0(type, i)
                val otherArgument = context.H0(otherType, i)
                if (context.q0(argument) != context.q0(otherArgument)) {
                    return false
                }
                // When q0 holds for both arguments, they match without comparing M or X.
                if (!context.q0(argument)) {
                    if (context.M(argument) != context.M(otherArgument)) {
                        return false
                    }
                    if (!areTypesEquivalent(context, context.X(argument)!!, context.X(otherArgument)!!)) {
                        return false
                    }
                }
                i++
            }
            return true
        }

        @JvmStatic
        fun areTypesEquivalent(context: c50, type: pl2, otherType: pl2): Boolean {
            // Identical instances short-circuit before any structural comparison.
            if (type === otherType) {
                return true
            }
            val simpleType = context.y0(type)
            val otherSimpleType = context.y0(otherType)
            if (simpleType != null && otherSimpleType != null) {
                return areClassTypesEqual(context, simpleType, otherSimpleType)
            }
            val flexibleType = context.s0(type)
            val otherFlexibleType = context.s0(otherType)
            // Flexible types are equal only when both bounds, y and i0, are equal.
            if (flexibleType == null || otherFlexibleType == null
                || !areClassTypesEqual(context, context.y(flexibleType), context.y(otherFlexibleType))
                || !areClassTypesEqual(context, context.i0(flexibleType), context.i0(otherFlexibleType))
            ) {
                return false
            }
            return true
        }

        @JvmStatic
        fun getViewBoundsInGroup(viewGroup: ViewGroup, view: View): p54? {
            // A view with no parent gives null before any coordinates are computed.
            if (view.parent == null) {
                return null
            }
            val rect = Rect()
            view.getDrawingRect(rect)
            // offsetDescendantRectToMyCoords throws IllegalArgumentException when the view is not
            // a descendant of viewGroup; that case gives null.
            try {
                viewGroup.offsetDescendantRectToMyCoords(view, rect)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                return null
            }
            return p54(rect.left, rect.top, view.width, view.height)
        }
    }
}
