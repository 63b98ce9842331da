/*
 * Converts DecryptedMessageException to and from the buffer format used across the
 * foreign-function boundary. A 4-byte integer tag picks the variant, and when reading, a string
 * message follows that tag.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

object FfiConverterTypeDecryptedMessageError : FfiConverterRustBuffer<DecryptedMessageException> {
    override fun read(buf: ByteBuffer): DecryptedMessageException = when (buf.getInt()) {
        1 -> DecryptedMessageException.InvalidBodyType(FfiConverterString.read(buf))
        2 -> DecryptedMessageException.Transform(FfiConverterString.read(buf))
        else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
    }

    /**
     * Matches write, which puts only the 4-byte tag into the buffer, so the message text is not
     * counted.
     */
    override fun allocationSize(value: DecryptedMessageException): ULong = 4UL

    override fun write(value: DecryptedMessageException, buf: ByteBuffer) {
        when (value) {
            is DecryptedMessageException.InvalidBodyType -> {
                buf.putInt(1)
                Unit
            }
            is DecryptedMessageException.Transform -> {
                buf.putInt(2)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }

}
