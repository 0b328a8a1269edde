/*
 * Serves several unrelated callback and factory interfaces from one class, with the kind fixed at
 * construction choosing what four of its methods do; each of those falls back to a default branch
 * for unlisted kinds. The companion object holds throw helpers that build messages by plain
 * concatenation.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.facebook.react.modules.debug.DevSettingsModule
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import expo.modules.imagepicker.ExpoCropImageActivity
import java.io.IOException
import java.util.ArrayList

class MultiServiceAdapter(
    @JvmField val kind: Int
) : ValueConverter, StatusCodeResolver, Action, ListenerEvent, ListenerFlagsEvent, InsetsListener, ServiceFactory {

    /**
     * Secondary constructors ignore their arguments and only fix kind: 15 here, 2 below.
     */
    constructor(owner: ListenerOwner) : this(15)

    constructor(module: DevSettingsModule, name: String) : this(2)

    override fun perform() {}

    /**
     * Kind 0 turns a TrackSet into a Bundle holding one Bundle per group, in order, under
     * TrackSet.KEY_GROUPS; other kinds wrap a ValueSource. Wrong input types fail with
     * ClassCastException.
     */
    override fun apply(value: Any?): Any {
        return when (kind) {
            0 -> {
                val trackSet = value as TrackSet
                val bundle = Bundle()
                val groups = trackSet.groups
                val list = ArrayList<Bundle>(groups.count)
                val iterator = groups.listIterator(0)
                while (iterator.hasNext()) {
                    list.add(iterator.next().toBundle())
                }
                bundle.putParcelableArrayList(TrackSet.KEY_GROUPS, list)
                bundle
            }
            else -> WrappedValue(value as ValueSource)
        }
    }

    /**
     * Only kind 19 gives a code, 403; other kinds return -1 whatever the request.
     */
    override fun resolveStatusCode(request: StatusRequest): Int {
        return when (kind) {
            19 -> 403
            else -> -1
        }
    }

    override fun create(container: ComponentLookup): Any {
        return when (kind) {
            1 -> {
                val versions = container.setOf(QualifiedKey.unqualified(VersionEntry::class.java))
                // Double-checked locking: the second read under the lock stops two threads that
                // both saw null from each creating a registry.
                val registry = VersionRegistry.instance ?: synchronized(VersionRegistry::class.java) {
                    val current = VersionRegistry.instance
                    if (current == null) {
                        val created = VersionRegistry(0)
                        VersionRegistry.instance = created
                        created
                    } else current
                }
                VersionPublisher(versions, registry)
            }
            // Kinds 8 to 11 hand out executors; any kind without a case here goes to
            // FirebaseInstallationsRegistrar.create.
            8 -> ExecutorsRegistrar.BG_EXECUTOR.get()
            9 -> ExecutorsRegistrar.BLOCKING_EXECUTOR.get()
            10 -> ExecutorsRegistrar.LITE_EXECUTOR.get()
            11 -> {
                val executors = ExecutorsRegistrar.BG_EXECUTOR
                SharedExecutor.INSTANCE
            }
            else -> FirebaseInstallationsRegistrar.create(container)
        }
    }

    /**
     * Ignores kind; the listener must be a PlayerListener.
     */
    override fun dispatch(listener: Any?, flags: EventFlags) {
        (listener as PlayerListener).onEvents(PlayerEvents(flags))
    }

    override fun onApplyInsets(
        view: View,
        insets: WindowInsetsWrapper
    ): WindowInsetsWrapper {
        ExpoCropImageActivity.Companion
        // Copies the insets for this type mask onto the view's margins, so its layout params must
        // be MarginLayoutParams; the same insets object is returned.
        val margins = insets.impl.getInsets(647)
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(margins.left, margins.top, margins.right, margins.bottom)
        view.layoutParams = layoutParams
        return insets
    }

    override fun invoke(listener: Any?) {
        when (kind) {
            14 -> {
                // Kind 14 reports a release timeout as a PlayerError; other kinds only call
                // onNotify.
                val timeout = PlayerTimeoutException("Player release timed out.", 0)
                (listener as PlayerListener).onPlayerError(
                    PlayerError(2, timeout, 1003)
                )
            }
            else -> (listener as PlayerListener).onNotify()
        }
    }

    companion object {

        /**
         * Helpers return Nothing so callers can use them as expressions; msg "bad: ", first 1,
         * second 2 gives "bad: 12".
         */
        @JvmStatic
        fun throwIllegalState(first: Any?, second: Any?, msg: String): Nothing {
            throw IllegalStateException("$msg$first$second")
        }

        @JvmStatic
        fun throwIndexOutOfBounds(msg: String): Nothing {
            throw IndexOutOfBoundsException(msg)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun throwIOExceptionWithDetail(msg: String, detail: Any?): Nothing {
            throw IOException("$msg$detail")
        }

        @JvmStatic
        fun throwIllegalArgument(prefix: String, first: Any?, second: Any?, third: Any?, charCode: Int): Nothing {
            throw IllegalArgumentException("$prefix$first$second$third${charCode.toChar()}")
        }

        @JvmStatic
        @Throws(IOException::class)
        fun throwIOExceptionFromBuffer(buffer: StringBuffer): Nothing {
            throw IOException(buffer.toString())
        }

        @JvmStatic
        fun throwIOExceptionUnchecked(first: Any?, second: Any?, msg: String): Nothing {
            throw IOException("$msg$first$second")
        }

        @JvmStatic
        @Throws(IOException::class)
        fun throwIOExceptionWithMessage(msg: String, ioFlag: Any?): Nothing {
            throw IOException("$msg$ioFlag")
        }
    }

}
