/*
 * Tests the binding layer against the loaded native library: that the library instance
 * initialises, that an unexpected-error status throws, and that each error converter maps tags to
 * variants both ways. checkTags builds a buffer holding a 4-byte tag followed by a string message
 * through tagged. It reads the buffer, checks the variant's class name and message, writes the
 * error back and checks that the first int is the same tag. A tag one past the last variant must
 * throw.
 */
package uniffi.proton_mail_uniffi

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.nio.ByteBuffer

class BindingsTest {
    @Test
    fun `the stand-in loads and passes the contract and checksum checks`() {
        assertNotNull(UniffiLib.INSTANCE)
    }

    @Test
    fun `a call that reports an unexpected error throws InternalException`() {
        // The callback sets the status code itself, so no native function runs and only the status
        // check is exercised.
        assertThrows<InternalException> { uniffiRustCall { status -> status.code = UNIFFI_CALL_UNEXPECTED_ERROR } }
    }

    @Test
    fun `error tags read as their variants, variants write their tags, unknown tags throw`() {
        checkTags(FfiConverterTypeDecryptedMessageError, listOf("InvalidBodyType", "Transform"))
        checkTags(FfiConverterTypeMailboxError, listOf(
            "LabelNotFound", "RemoteLabelNotFound", "LabelDoesNotHaveRemoteId", "Context", "ActionQueue",
            "InvalidAction", "ConversationNotFound", "ConversationDoesNotHaveRemoteId", "ConversationException",
            "MessageDoesNotHaveRemoteId", "ConversationHasNoMessages", "ApiException", "InvalidViewMode",
            "AddressDomainLogoException", "AttachmentNotFound", "AttachmentDecryption", "Db", "MessageDecryption",
            "DecryptedMessage", "Other",
        ))
    }

    private fun <E : Exception> checkTags(converter: FfiConverterRustBuffer<E>, variants: List<String>) {
        variants.forEachIndexed { index, name ->
            val error = converter.read(tagged(index + 1, "message $index"))
            assertEquals(name, error.javaClass.simpleName)
            assertEquals("message $index", error.message)
            // The buffer is sized by the converter's own allocationSize, so the write must fit it
            // exactly.
            val written = ByteBuffer.allocate(converter.allocationSize(error).toInt())
            converter.write(error, written)
            assertEquals(index + 1, written.getInt(0))
        }
        // With two variants, tag 3 is out of range and the read must fail.
        assertThrows<RuntimeException> { converter.read(tagged(variants.size + 1, "unknown")) }
    }

    private fun tagged(tag: Int, message: String): ByteBuffer {
        // Four bytes hold the Int tag, followed by the space the string converter reports for the
        // message.
        val buf = ByteBuffer.allocate(4 + FfiConverterString.allocationSize(message).toInt())
        buf.putInt(tag)
        FfiConverterString.write(message, buf)
        // flip sets the limit to the bytes written and the position to 0, so a read starts at the
        // tag.
        return buf.flip()
    }
}
