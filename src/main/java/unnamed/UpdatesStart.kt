package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference

class u85(@JvmField val a: File) {
    fun k(): Boolean = a.delete()
}

// An update's file: E copies the source there; the source goes only when u85.k() deletes it.
open class re4(@JvmField val a: File) {
    fun E(source: u85): Any {
        source.a.copyTo(a, true)
        return Uri.fromFile(a)
    }

    companion object {
        @JvmField
        var r: WeakReference<o12>? = null
    }
}

fun interface UpdateSource {
    fun g(): UpdatesUtils
}

class iw0(@JvmField val a: UpdateSource)

class w92(message: String) : Exception(message)

class t92(message: String, @JvmField val code: Int) : Exception(message)

object fn0 {
    @JvmStatic
    fun j(prefix: String, value: Any?): String = prefix + value
}

abstract class o12(@JvmField val a: Context) : UpdatesControllerHandle {
    @JvmField var started = false
    @JvmField var override: UpdatesConfigOverride? = null
    @JvmField val overrides = LinkedHashMap<String, Any?>()
    @JvmField var launchWaitMs = 0L

    open fun start() {
        started = true
    }

    override fun setConfigOverride(configOverride: UpdatesConfigOverride?) {
        override = configOverride
    }

    override fun applyOverrides(values: Map<String, Any?>) {
        overrides.putAll(values)
    }

    override fun update(value: Long) {
        launchWaitMs = value
    }
}

class dy0(context: Context, @JvmField val b: Exception?) : o12(context) {
    override fun start() {
        super.start()
        Logger.warn("expo-updates is disabled" + (b?.let { ": $it" } ?: ""))
    }
}

class p51(context: Context, @JvmField val b: sa5, @JvmField val c: File) : o12(context) {
    override fun start() {
        super.start()
        c.mkdirs()
        Logger.i("expo-updates started: " + b.a + ", runtime " + b.b)
    }
}

class sa5(context: Context, hasEmbeddedConfig: Boolean, embedded: y14?) {
    @JvmField val a: Uri? = if (hasEmbeddedConfig && embedded != null) embedded.a else pi3.p(context)
    @JvmField val b: String? = pi3.r(context)
}

// The embedded config: "updates.url" of the app.config asset.
class y14(@JvmField val a: Uri?) {
    companion object {
        @JvmStatic
        fun o(context: Context): y14? = try {
            val text = context.assets.open("app.config").use { it.reader().readText() }
            y14(JSONObject(text).optJSONObject("updates")?.optString("url", "")?.takeIf { it.isNotEmpty() }?.let(Uri::parse))
        } catch (e: Exception) {
            null
        }
    }
}

object pi3 {
    private fun metaData(context: Context): Bundle? =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData

    @JvmStatic
    fun m(context: Context): Boolean = metaData(context)?.getBoolean("expo.modules.updates.HAS_EMBEDDED_CONFIG", true) ?: true

    @JvmStatic
    fun p(context: Context): Uri? = metaData(context)?.getString("expo.modules.updates.EXPO_UPDATE_URL")?.let(Uri::parse)

    @JvmStatic
    fun r(context: Context): String? = metaData(context)?.get("expo.modules.updates.EXPO_RUNTIME_VERSION")?.toString()
}

object gc5 {
    @JvmStatic
    fun c(context: Context): File {
        val dir = File(context.filesDir, ".expo-internal")
        if (!dir.isDirectory && !dir.mkdirs()) throw IOException("Cannot create $dir")
        return dir
    }
}

enum class ua5 { VALID, INVALID_NOT_ENABLED, INVALID_MISSING_URL, INVALID_MISSING_RUNTIME_VERSION }

enum class za5 { InitializationError }

// Writes JSON log entries, the ones MultiRoleHolder's log reader loads.
class hd4(dir: File) {
    private val store = FileStore(dir)

    fun g(message: String, e: Exception?, code: za5, extra: Any?) = write("error", message, code, e)

    fun l(message: String, code: za5, extra: Any?, other: Any?) = write("warn", message, code, null)

    private fun write(level: String, message: String, code: za5, e: Exception?) {
        val entry = JSONObject().put("timestamp", System.currentTimeMillis()).put("level", level)
            .put("message", message).put("code", code.name)
        if (e != null) entry.put("stacktrace", e.toString())
        store.append(entry.toString())
    }
}

data class qb1(@JvmField val a: String, @JvmField val b: String)

object jw {
    @JvmStatic
    fun q(message: String) = Logger.error(message)
}

object dx4 {
    @JvmStatic
    fun f(message: String) = Logger.error(message)
}

object uj1 {
    @JvmStatic
    fun l(message: String, value: Any?) = Logger.error(message + value)

    @JvmStatic
    fun k(message: String) = Logger.error(message)

    @JvmStatic
    fun o() = Unreachable.noBranchMatched()
}
