/*
 * Turns a CSS-style filter list into one Android RenderEffect. Each named filter becomes a
 * ColorMatrix inside a colour-filter effect, and blur becomes a blur effect sized in pixels.
 * renderEffect nests each new effect around the one built so far, so filters earlier in the list
 * are applied first. The file also holds small value types for insets and view frames, a
 * scroll-enabled query, a track chain that reaches a sample MIME type through info and format, and
 * checks on a MIME type's top-level part.
 */
package unnamed

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.RenderEffect
import android.graphics.Shader
import android.view.View
import com.facebook.react.bridge.ReadableArray
import kotlin.math.cos
import kotlin.math.sin

// CSS filter functions (Filter Effects spec) as colour matrices, and blur as a render effect.
object FilterHelper {
    /**
     * Wraps 20 values as a row-major 4x5 matrix. The fifth value of each row is an additive offset
     * on the 0–255 channel scale.
     */
    private fun matrix(vararg rows: Float) = ColorMatrix(rows)

    /**
     * Expands a row-major 3x3 RGB matrix into the 4x5 form, with zero offsets and an alpha row
     * that passes alpha through unchanged.
     */
    private fun rgb(m: FloatArray) = matrix(
        m[0], m[1], m[2], 0f, 0f, m[3], m[4], m[5], 0f, 0f, m[6], m[7], m[8], 0f, 0f, 0f, 0f, 0f, 1f, 0f
    )

    @JvmStatic
    fun grayscale(amount: Float): ColorMatrix {
        // a is the share of the original colour that is kept. Amount 1 gives a = 0, so every row
        // becomes the luminance weights 0.2126, 0.7152, 0.0722. Amount 0 gives a = 1 and the
        // identity, for example 0.2126 + 0.7874 = 1 on the diagonal and 0.7152 - 0.7152 = 0 off
        // it.
        val a = 1 - amount.coerceIn(0f, 1f)
        return rgb(floatArrayOf(
            0.2126f + 0.7874f * a, 0.7152f - 0.7152f * a, 0.0722f - 0.0722f * a,
            0.2126f - 0.2126f * a, 0.7152f + 0.2848f * a, 0.0722f - 0.0722f * a,
            0.2126f - 0.2126f * a, 0.7152f - 0.7152f * a, 0.0722f + 0.9278f * a
        ))
    }

    @JvmStatic
    fun sepia(amount: Float): ColorMatrix {
        // Blends toward the sepia rows in the same way as grayscale. Amounts outside 0..1 are
        // clamped first, so 0 gives the identity and 1 gives the full sepia rows.
        val a = 1 - amount.coerceIn(0f, 1f)
        return rgb(floatArrayOf(
            0.393f + 0.607f * a, 0.769f - 0.769f * a, 0.189f - 0.189f * a,
            0.349f - 0.349f * a, 0.686f + 0.314f * a, 0.168f - 0.168f * a,
            0.272f - 0.272f * a, 0.534f - 0.534f * a, 0.131f + 0.869f * a
        ))
    }

    @JvmStatic
    fun hueRotate(degrees: Float): ColorMatrix {
        // The angle is not clamped. At 0 degrees c = 1 and s = 0, and the first row reduces to
        // 0.213 + 0.787 = 1, 0.715 - 0.715 = 0 and 0.072 - 0.072 = 0, which is the identity.
        val r = Math.toRadians(degrees.toDouble())
        val c = cos(r).toFloat()
        val s = sin(r).toFloat()
        return rgb(floatArrayOf(
            0.213f + c * 0.787f - s * 0.213f, 0.715f - c * 0.715f - s * 0.715f, 0.072f - c * 0.072f + s * 0.928f,
            0.213f - c * 0.213f + s * 0.143f, 0.715f + c * 0.285f + s * 0.140f, 0.072f - c * 0.072f - s * 0.283f,
            0.213f - c * 0.213f - s * 0.787f, 0.715f - c * 0.715f + s * 0.715f, 0.072f + c * 0.928f + s * 0.072f
        ))
    }

    @JvmStatic
    fun invert(amount: Float): ColorMatrix {
        // Each channel c becomes scale * c + offset. Amount 1 gives 255 - c, amount 0.5 gives
        // 127.5 for every input, and amount 0 leaves c as it is.
        val scale = 1 - 2 * amount
        val offset = amount * 255
        return matrix(scale, 0f, 0f, 0f, offset, 0f, scale, 0f, 0f, offset, 0f, 0f, scale, 0f, offset, 0f, 0f, 0f, 1f, 0f)
    }

    @JvmStatic
    fun contrast(amount: Float): ColorMatrix {
        // Scales each channel around mid-grey. Amount 1 gives offset 0 and the identity, and
        // amount 0 gives a flat 127.5. Amount 2 maps 200 to 2 * 200 - 127.5 = 272.5, which the
        // colour matrix clamps to 255.
        val offset = 255 * (0.5f - 0.5f * amount)
        return matrix(amount, 0f, 0f, 0f, offset, 0f, amount, 0f, 0f, offset, 0f, 0f, amount, 0f, offset, 0f, 0f, 0f, 1f, 0f)
    }

    /**
     * An unknown key gives null, and renderEffect skips that entry. brightness scales only the RGB
     * channels, and opacity scales only alpha.
     */
    private fun forKey(key: String, v: Float): ColorMatrix? = when (key) {
        "grayscale" -> grayscale(v)
        "saturate" -> ColorMatrix().apply { setSaturation(v) }
        "sepia" -> sepia(v)
        "hueRotate" -> hueRotate(v)
        "invert" -> invert(v)
        "brightness" -> ColorMatrix().apply { setScale(v, v, v, 1f) }
        "contrast" -> contrast(v)
        "opacity" -> ColorMatrix().apply { setScale(1f, 1f, 1f, v) }
        else -> null
    }

    // The filters chain in order into one effect; a dropShadow (a map value) is left out.
    @JvmStatic
    fun renderEffect(filters: ReadableArray): RenderEffect? {
        // Stays null when the array is empty or every entry is skipped, so the caller receives
        // null instead of an effect that changes nothing.
        var effect: RenderEffect? = null
        for (i in 0 until filters.size()) {
            // Each array item must be a non-null map. Only its first entry is read, and that
            // entry's key names the filter.
            val entry = filters.getMap(i)!!.entryIterator.next()
            // A value that is not a Double, such as a map, skips the entry and leaves the chain as
            // it was.
            val value = (entry.value as? Double ?: continue).toFloat()
            // The effect built so far becomes the input of the new one, so the new filter works on
            // its output.
            val previous = effect
            effect = if (entry.key == "blur") {
                // The blur amount arrives in dp and becomes a pixel radius for both axes. DECAL
                // makes the area outside the source transparent.
                val radius = UpdatesUtils.dpToPx(value)
                if (previous == null) RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.DECAL)
                else RenderEffect.createBlurEffect(radius, radius, previous, Shader.TileMode.DECAL)
            } else {
                val filter = ColorMatrixColorFilter(forKey(entry.key, value) ?: continue)
                if (previous == null) RenderEffect.createColorFilterEffect(filter)
                else RenderEffect.createColorFilterEffect(filter, previous)
            }
        }
        return effect
    }
}

data class SafeAreaInsets(@JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float, @JvmField val left: Float)

data class ViewFrame(@JvmField val x: Int, @JvmField val y: Int, @JvmField val width: Int, @JvmField val height: Int)

interface ScrollEnabledView {
    fun getScrollEnabled(): Boolean
}

class TrackFormat(@JvmField val sampleMimeType: String?)

class TrackInfo(@JvmField val format: TrackFormat)

class Mp4Track(@JvmField val info: TrackInfo)

object MimeTypeCheck {
    /**
     * Takes the part before the first '/', or the whole string when there is no '/'. Null stays
     * null, so every check below is false for null.
     */
    private fun topLevel(mimeType: String?) = mimeType?.substringBefore('/')

    @JvmStatic
    fun isVideo(mimeType: String?) = topLevel(mimeType) == "video"

    @JvmStatic
    fun isAudio(mimeType: String?) = topLevel(mimeType) == "audio"

    @JvmStatic
    fun isImage(mimeType: String?) = topLevel(mimeType) == "image"
}
