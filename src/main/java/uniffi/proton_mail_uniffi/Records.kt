/*
 * Defines records that arrive in buffers, each with one field, and their converters. Each
 * converter delegates read, size and write to the field's own converter.
 * ConversationMessagesLiveQueryResult is one 8-byte pointer. DecryptedAttachment is a 4-byte
 * length followed by the bytes, so 3 bytes take 7.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

data class ConversationMessagesLiveQueryResult(
    var query: MailboxConversationMessagesLiveQuery,
)

object FfiConverterTypeConversationMessagesLiveQueryResult : FfiConverterRustBuffer<ConversationMessagesLiveQueryResult> {
    override fun read(buf: ByteBuffer) =
        ConversationMessagesLiveQueryResult(FfiConverterTypeMailboxConversationMessagesLiveQuery.read(buf))

    /**
     * This is always 8, the pointer converter's size, whatever query the record holds.
     */
    override fun allocationSize(value: ConversationMessagesLiveQueryResult) =
        FfiConverterTypeMailboxConversationMessagesLiveQuery.allocationSize(value.query)

    override fun write(value: ConversationMessagesLiveQueryResult, buf: ByteBuffer) =
        FfiConverterTypeMailboxConversationMessagesLiveQuery.write(value.query, buf)
}

data class DecryptedAttachment(
    var data: ByteArray,
)

object FfiConverterTypeDecryptedAttachment : FfiConverterRustBuffer<DecryptedAttachment> {
    override fun read(buf: ByteBuffer) = DecryptedAttachment(FfiConverterByteArray.read(buf))

    override fun allocationSize(value: DecryptedAttachment) = FfiConverterByteArray.allocationSize(value.data)

    override fun write(value: DecryptedAttachment, buf: ByteBuffer) = FfiConverterByteArray.write(value.data, buf)
}
