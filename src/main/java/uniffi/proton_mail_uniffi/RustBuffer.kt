package uniffi.proton_mail_uniffi

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * A buffer owned by the native allocator. The sibling packages' buffers extend this class, so
 * lifting and lowering below serve them too, each with its own package's alloc and free functions.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue

    /**
     * Null data reads as an empty buffer, and multi-byte values are big-endian.
     */
    internal fun asByteBuffer(): ByteBuffer =
        (data?.getByteBuffer(0, len) ?: ByteBuffer.allocate(0)).order(ByteOrder.BIG_ENDIAN)

    companion object {
        internal fun free(buf: RustBuffer.ByValue) =
            uniffiRustCall { status -> UniffiLib.INSTANCE.ffi_proton_mail_uniffi_rustbuffer_free(buf, status) }
    }
}

/** Reads the whole buffer, then frees it through [free], whatever [read] does. */
internal fun <B : RustBuffer, T> B.uniffiLift(free: (B, UniffiRustCallStatus) -> Unit, read: (ByteBuffer) -> T): T {
    try {
        val byteBuf = asByteBuffer()
        val item = read(byteBuf)
        // Leftover bytes mean the reader and the writer disagree on the layout, so this fails
        // instead of dropping them.
        if (byteBuf.hasRemaining()) {
            throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
        }
        return item
    } finally {
        // Each package allocates its own buffers, so the free function must come from the buffer's
        // package.
        uniffiRustCall { status -> free(this, status) }
    }
}

/** Allocates [size] bytes through [alloc], lets [write] fill them and sets the length written. */
internal fun <B : RustBuffer> uniffiLowerBuffer(size: ULong, alloc: (Long, UniffiRustCallStatus) -> B, write: (ByteBuffer) -> Unit): B {
    val rbuf = uniffiRustCall { status -> alloc(size.toLong(), status) }
    // The view spans the whole capacity, and write may use less than size.
    val bbuf = rbuf.data!!.getByteBuffer(0, rbuf.capacity).order(ByteOrder.BIG_ENDIAN)
    write(bbuf)
    // writeField also updates native memory, so the receiver sees the length written, not the
    // capacity.
    rbuf.writeField("len", bbuf.position().toLong())
    return rbuf
}

/** At the top level a string is its UTF-8 bytes alone, with no length before them. */
internal fun <B : RustBuffer> uniffiLowerString(value: String, alloc: (Long, UniffiRustCallStatus) -> B): B {
    val bytes = value.toByteArray(Charsets.UTF_8)
    // For example, "héllo" is 6 bytes, and the buffer holds exactly those 6.
    return uniffiLowerBuffer(bytes.size.toULong(), alloc) { it.put(bytes) }
}

@Structure.FieldOrder("len", "data")
open class ForeignBytes : Structure() {
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null

    class ByValue : ForeignBytes(), Structure.ByValue
}
