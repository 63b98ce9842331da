package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

/**
 * Moves a value of KotlinType across the boundary as FfiType: lift and lower at the top level of a
 * call, read and write inside a buffer. Multi-byte values are big-endian.
 */
interface FfiConverter<KotlinType, FfiType> {
    fun lift(value: FfiType): KotlinType

    fun lower(value: KotlinType): FfiType

    fun read(buf: ByteBuffer): KotlinType

    /** An upper bound of the bytes that write takes for value. */
    fun allocationSize(value: KotlinType): ULong

    fun write(value: KotlinType, buf: ByteBuffer)

    /**
     * The buffer is sized by allocationSize. write must stay within that size, and len becomes the
     * bytes it actually wrote.
     */
    fun lowerIntoRustBuffer(value: KotlinType): RustBuffer.ByValue =
        uniffiLowerBuffer(allocationSize(value), UniffiLib.INSTANCE::ffi_proton_mail_uniffi_rustbuffer_alloc) { write(value, it) }

    /**
     * Frees rbuf even when read throws, and fails if any bytes are left over.
     */
    fun liftFromRustBuffer(rbuf: RustBuffer.ByValue): KotlinType = rbuf.uniffiLift(UniffiLib.INSTANCE::ffi_proton_mail_uniffi_rustbuffer_free, ::read)
}

/** A converter for types that cross the boundary serialized in a RustBuffer. */
interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue) = liftFromRustBuffer(value)

    override fun lower(value: KotlinType) = lowerIntoRustBuffer(value)
}

/**
 * A ULong crosses as the Long with the same 64 bits, so 2^64-1 becomes -1 and lifts back to
 * 2^64-1.
 */
object FfiConverterULong : FfiConverter<ULong, Long> {
    override fun lift(value: Long): ULong = value.toULong()

    override fun lower(value: ULong): Long = value.toLong()

    override fun read(buf: ByteBuffer): ULong = lift(buf.getLong())

    override fun allocationSize(value: ULong) = 8UL

    override fun write(value: ULong, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

/** At the top level a string is its UTF-8 bytes alone; inside a buffer a 4-byte length leads them. */
object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    /**
     * Every remaining byte is taken as the string, since no length leads it at the top level.
     */
    override fun lift(value: RustBuffer.ByValue): String =
        value.uniffiLift(UniffiLib.INSTANCE::ffi_proton_mail_uniffi_rustbuffer_free) { readBytes(it, it.remaining()) }

    override fun lower(value: String) = uniffiLowerString(value, UniffiLib.INSTANCE::ffi_proton_mail_uniffi_rustbuffer_alloc)

    override fun read(buf: ByteBuffer): String = readBytes(buf, buf.getInt())

    // A UTF-16 char takes at most three bytes in UTF-8.
    override fun allocationSize(value: String): ULong = 4UL + value.length.toULong() * 3UL

    /**
     * Uses the byte-array layout. For example, "é" is written as 00 00 00 02 C3 A9, which is 6 of
     * the 7 bytes allocated.
     */
    override fun write(value: String, buf: ByteBuffer) = FfiConverterByteArray.write(value.toByteArray(Charsets.UTF_8), buf)

    private fun readBytes(buf: ByteBuffer, len: Int) = ByteArray(len).also { buf.get(it) }.toString(Charsets.UTF_8)
}

object FfiConverterByteArray : FfiConverterRustBuffer<ByteArray> {
    /**
     * A negative length makes ByteArray throw NegativeArraySizeException.
     */
    override fun read(buf: ByteBuffer): ByteArray = ByteArray(buf.getInt()).also { buf.get(it) }

    override fun allocationSize(value: ByteArray): ULong = 4UL + value.size.toULong()

    override fun write(value: ByteArray, buf: ByteBuffer) {
        buf.putInt(value.size)
        buf.put(value)
    }
}

object FfiConverterSequenceULong : FfiConverterRustBuffer<List<ULong>> {
    /**
     * The count is read first, and a negative count makes List throw.
     */
    override fun read(buf: ByteBuffer): List<ULong> = List(buf.getInt()) { FfiConverterULong.read(buf) }

    /**
     * For example, three ids take 4 + 24 = 28 bytes and an empty list takes 4.
     */
    override fun allocationSize(value: List<ULong>): ULong = 4UL + 8UL * value.size.toULong()

    override fun write(value: List<ULong>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterULong.write(it, buf) }
    }
}
