package unnamed

import java.io.DataInputStream
import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset

class xz0(@JvmField val a: String, @JvmField val b: Int) {
    override fun toString() = "<$a>"
}

class hc4(@JvmField val a: Throwable)

open class g00(@JvmField var a: Any?) {
    fun t(): Any? = a

    fun e(state: Any?): Throwable? = (state as? hc4)?.a

    fun f(state: Any?): Any? = state
}

interface pd0 {
    val context: ThreadLocal<Any?>

    fun resumeWith(result: Any?)
}

// A continuation with the thread-context element u to install while s resumes.
class jz0(@JvmField val s: pd0, @JvmField val u: Any?) : pd0 by s {
    @JvmField var v: Any? = mr0.c

    fun g0(): Boolean {
        val saved = v !== mr0.c
        v = mr0.c
        return saved
    }
}

object mr0 {
    @JvmField val c = xz0("NO_THREAD_ELEMENTS", 4)

    @JvmStatic
    fun m0(context: ThreadLocal<Any?>, element: Any?): Any? {
        if (element == null) return c
        val old = context.get()
        context.set(element)
        return old
    }

    @JvmStatic
    fun e0(context: ThreadLocal<Any?>, old: Any?) {
        if (old !== c) context.set(old)
    }
}

abstract class t

class hi0(@JvmField val o: ByteArray) : t()

class Asn1Value(@JvmField val tag: Int, @JvmField val content: ByteArray) : t()

// Reads one DER object (tag, definite length, content); OCTET STRING gives hi0.
class l(input: InputStream, private val limit: Int, lazy: Boolean) : FilterInputStream(input) {
    fun t(): t? {
        val tag = read()
        if (tag < 0) return null
        var length = read()
        if (length < 0 || length == 0x80) throw IOException("bad length")
        if (length > 0x7f) {
            val count = length and 0x7f
            length = 0
            repeat(count) { length = (length shl 8) or read() }
        }
        if (length < 0 || length > limit) throw IOException("corrupted stream - out of bounds length found: $length")
        val content = ByteArray(length)
        DataInputStream(`in`).readFully(content)
        return if (tag == 0x04) hi0(content) else Asn1Value(tag, content)
    }
}

object s20 {
    @JvmField val a: Charset = Charsets.UTF_8
}

object et4 {
    @JvmStatic
    fun K0(text: String, delimiters: CharArray): List<String> = text.split(*delimiters)

    @JvmStatic
    fun S0(text: String): CharSequence = text.trim()
}

object r70 {
    @JvmStatic
    fun G(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10
}

object q70 {
    @JvmStatic
    fun F(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
