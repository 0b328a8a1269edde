/*
 * Startup pieces for updates. UpdatesConfiguration takes the URL from the app.config asset when
 * hasEmbeddedConfig is true and an embedded config is given, else from manifest meta-data, while
 * the runtime version always comes from meta-data. A controller records overrides and the launch
 * wait; its start sets started before the enabled or disabled subclass logs. UpdatesLogger writes
 * each entry as one JSON string to its FileStore.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference

class MoveSource(@JvmField val file: File) {
    fun delete(): Boolean = file.delete()
}

// A move's destination: copyFrom copies the source there; the source goes only when MoveSource.delete() deletes it.
open class MoveTarget(@JvmField val file: File) {
    fun copyFrom(source: MoveSource): Any {
        // Overwrites any existing target file; copyTo throws NoSuchFileException if the source is
        // missing. The result is the target's file Uri.
        source.file.copyTo(file, true)
        return Uri.fromFile(file)
    }

    companion object {
        @JvmField
        var controllerRef: WeakReference<UpdatesController>? = null
    }
}

fun interface UtilsProvider {
    fun utils(): UpdatesUtils
}

class MoveContext(@JvmField val provider: UtilsProvider)

class DecodeException(message: String) : Exception(message)

class MoveException(message: String, @JvmField val code: Int) : Exception(message)

abstract class UpdatesController(@JvmField val context: Context) : UpdatesControllerHandle {
    @JvmField var started = false
    @JvmField var override: UpdatesConfigOverride? = null
    @JvmField val overrides = LinkedHashMap<String, Any?>()
    @JvmField var launchWaitMs = 0L

    /**
     * Only sets started; subclasses call super.start() first so the flag is set before their own
     * work.
     */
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

class DisabledUpdatesController(context: Context, @JvmField val error: Exception?) : UpdatesController(context) {
    override fun start() {
        super.start()
        // With error null only the bare message is logged; otherwise ": " and the error's toString
        // follow.
        Logger.warn("expo-updates is disabled" + (error?.let { ": $it" } ?: ""))
    }
}

class EnabledUpdatesController(context: Context, @JvmField val configuration: UpdatesConfiguration, @JvmField val directory: File) : UpdatesController(context) {
    override fun start() {
        super.start()
        directory.mkdirs()
        Logger.i("expo-updates started: " + configuration.url + ", runtime " + configuration.runtimeVersion)
    }
}

class UpdatesConfiguration(context: Context, hasEmbeddedConfig: Boolean, embedded: EmbeddedConfig?) {
    /**
     * The embedded URL is used whenever hasEmbeddedConfig is true and embedded is given, so a null
     * embedded.url stays null rather than falling back to meta-data.
     */
    @JvmField val url: Uri? = if (hasEmbeddedConfig && embedded != null) embedded.url else UpdatesMetadata.updateUrl(context)
    @JvmField val runtimeVersion: String? = UpdatesMetadata.runtimeVersion(context)
}

// The embedded config: "updates.url" of the app.config asset.
class EmbeddedConfig(@JvmField val url: Uri?) {
    companion object {
        @JvmStatic
        fun load(context: Context): EmbeddedConfig? = try {
            val text = context.assets.open("app.config").use { it.reader().readText() }
            // A missing updates object or an empty url still gives an EmbeddedConfig, with url
            // null; {"updates":{"url":""}} is one such case.
            EmbeddedConfig(JSONObject(text).optJSONObject("updates")?.optString("url", "")?.takeIf { it.isNotEmpty() }?.let(Uri::parse))
        } catch (e: Exception) {
            null
        }
    }
}

object UpdatesMetadata {
    /**
     * metaData is null when the manifest declares none, and each reader below then returns its
     * default.
     */
    private fun metaData(context: Context): Bundle? =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData

    /**
     * Defaults to true both when the key is absent and when there is no meta-data at all.
     */
    @JvmStatic
    fun hasEmbeddedConfig(context: Context): Boolean = metaData(context)?.getBoolean("expo.modules.updates.HAS_EMBEDDED_CONFIG", true) ?: true

    @JvmStatic
    fun updateUrl(context: Context): Uri? = metaData(context)?.getString("expo.modules.updates.EXPO_UPDATE_URL")?.let(Uri::parse)

    /**
     * get then toString accepts any stored type, so an integer value 1 becomes "1".
     */
    @JvmStatic
    fun runtimeVersion(context: Context): String? = metaData(context)?.get("expo.modules.updates.EXPO_RUNTIME_VERSION")?.toString()
}

object UpdatesDirectory {
    @JvmStatic
    fun getOrCreate(context: Context): File {
        val dir = File(context.filesDir, ".expo-internal")
        // Throws only if the path is not a directory and mkdirs fails, as it does when a plain
        // file sits there.
        if (!dir.isDirectory && !dir.mkdirs()) throw IOException("Cannot create $dir")
        return dir
    }
}

enum class UpdatesConfigValidity { VALID, INVALID_NOT_ENABLED, INVALID_MISSING_URL, INVALID_MISSING_RUNTIME_VERSION }

enum class UpdatesErrorCode { InitializationError }

// Writes JSON log entries, the ones MultiRoleHolder's log reader loads.
class UpdatesLogger(dir: File) {
    private val store = FileStore(dir)

    fun error(message: String, e: Exception?, code: UpdatesErrorCode, extra: Any?) = write("error", message, code, e)

    fun warn(message: String, code: UpdatesErrorCode, extra: Any?, other: Any?) = write("warn", message, code, null)

    private fun write(level: String, message: String, code: UpdatesErrorCode, e: Exception?) {
        // timestamp is epoch milliseconds, and stacktrace holds only the exception's toString, not
        // its frames.
        val entry = JSONObject().put("timestamp", System.currentTimeMillis()).put("level", level)
            .put("message", message).put("code", code.name)
        if (e != null) entry.put("stacktrace", e.toString())
        store.append(entry.toString())
    }
}

data class ProjectInfo(@JvmField val projectId: String, @JvmField val scopeKey: String)
