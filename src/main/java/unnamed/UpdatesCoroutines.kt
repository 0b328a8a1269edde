/*
 * Thread-local context swapping for continuations, plus a reader for single DER-encoded objects.
 * updateThreadContext returns the previous ThreadLocal value for restoreThreadContext to write
 * back, and a DispatchedContinuation can hold that value until clearThreadContext.
 */
package unnamed

import java.io.DataInputStream
import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream

class Symbol(@JvmField val symbol: String, @JvmField val kind: Int) {
    override fun toString() = "<$symbol>"
}

class CompletedExceptionally(@JvmField val cause: Throwable)

open class DispatchedTask(@JvmField var state: Any?) {
    fun takeState(): Any? = state

    /**
     * Gives the cause only for a CompletedExceptionally; any other state, null included, yields
     * null.
     */
    fun getExceptionalResult(state: Any?): Throwable? = (state as? CompletedExceptionally)?.cause

    fun getSuccessfulResult(state: Any?): Any? = state
}

interface ContextContinuation {
    val context: ThreadLocal<Any?>

    fun resumeWith(result: Any?)
}

// A continuation with the thread-context element countOrElement to install while delegate resumes.
class DispatchedContinuation(@JvmField val delegate: ContextContinuation, @JvmField val countOrElement: Any?) : ContextContinuation by delegate {
    @JvmField var savedOldValue: Any? = ThreadContext.NO_THREAD_ELEMENTS

    fun clearThreadContext(): Boolean {
        // True only if a value was saved since the last clear; a second call in a row returns
        // false.
        val saved = savedOldValue !== ThreadContext.NO_THREAD_ELEMENTS
        savedOldValue = ThreadContext.NO_THREAD_ELEMENTS
        return saved
    }
}

object ThreadContext {
    @JvmField val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS", 4)

    @JvmStatic
    fun updateThreadContext(context: ThreadLocal<Any?>, element: Any?): Any? {
        // With no element nothing is set and the marker is returned, which restoreThreadContext
        // then skips.
        if (element == null) return NO_THREAD_ELEMENTS
        val old = context.get()
        context.set(element)
        return old
    }

    @JvmStatic
    fun restoreThreadContext(context: ThreadLocal<Any?>, old: Any?) {
        // Identity check against the marker, so a real old value, even null, is written back.
        if (old !== NO_THREAD_ELEMENTS) context.set(old)
    }

    // A DispatchedContinuation delegate takes the old value, and gives it back through clearThreadContext().
    @JvmStatic
    fun updateUndispatchedCompletion(delegate: ContextContinuation, context: ThreadLocal<Any?>, oldValue: Any?): DispatchedContinuation? =
        (delegate as? DispatchedContinuation)?.also { it.savedOldValue = oldValue }
}

abstract class Asn1Object

class DerOctetString(@JvmField val octets: ByteArray) : Asn1Object()

class Asn1Value(@JvmField val tag: Int, @JvmField val content: ByteArray) : Asn1Object()

// Reads one DER object (tag, definite length, content); OCTET STRING gives DerOctetString.
class Asn1InputStream(input: InputStream, private val limit: Int, lazy: Boolean) : FilterInputStream(input) {
    fun readObject(): Asn1Object? {
        val tag = read()
        if (tag < 0) return null
        var length = read()
        // 0x80 is BER's indefinite-length form, which DER forbids and this reader rejects; a
        // negative value means the stream ended.
        if (length < 0 || length == 0x80) throw IOException("bad length")
        // Long form: the low seven bits count the big-endian length bytes that follow; e.g. 0x82
        // 0x01 0x00 gives count 2 and length 256.
        if (length > 0x7f) {
            val count = length and 0x7f
            length = 0
            repeat(count) { length = (length shl 8) or read() }
        }
        // Checked before allocating, so a huge declared length fails here instead of allocating.
        if (length < 0 || length > limit) throw IOException("corrupted stream - out of bounds length found: $length")
        val content = ByteArray(length)
        // readFully throws EOFException if the stream ends before length bytes arrive.
        DataInputStream(`in`).readFully(content)
        // Every other tag, constructed ones included, stays an Asn1Value holding its unparsed
        // content bytes.
        return if (tag == 0x04) DerOctetString(content) else Asn1Value(tag, content)
    }
}
