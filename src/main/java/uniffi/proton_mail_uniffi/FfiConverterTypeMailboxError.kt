/*
 * Maps MailboxException to and from the buffer form used across the foreign-function boundary.
 * Every variant has a fixed integer tag from 1 to 20. read takes the tag and then a string message
 * from the buffer, while write and allocationSize deal only with the 4-byte tag. The numbering in
 * read and write must stay the same, and it must agree with whatever produces the buffers being
 * decoded.
 */
package uniffi.proton_mail_uniffi

import java.nio.ByteBuffer

object FfiConverterTypeMailboxError : FfiConverterRustBuffer<MailboxException> {
    /**
     * The tag is read first, so the buffer position must sit at the start of an encoded error. For
     * example, tag 17 yields Db carrying the string that follows it. Any tag outside 1..20 throws
     * RuntimeException instead of returning a variant.
     */
    override fun read(buf: ByteBuffer): MailboxException = when (buf.getInt()) {
        1 -> MailboxException.LabelNotFound(FfiConverterString.read(buf))
        2 -> MailboxException.RemoteLabelNotFound(FfiConverterString.read(buf))
        3 -> MailboxException.LabelDoesNotHaveRemoteId(FfiConverterString.read(buf))
        4 -> MailboxException.Context(FfiConverterString.read(buf))
        5 -> MailboxException.ActionQueue(FfiConverterString.read(buf))
        6 -> MailboxException.InvalidAction(FfiConverterString.read(buf))
        7 -> MailboxException.ConversationNotFound(FfiConverterString.read(buf))
        8 -> MailboxException.ConversationDoesNotHaveRemoteId(FfiConverterString.read(buf))
        9 -> MailboxException.ConversationException(FfiConverterString.read(buf))
        10 -> MailboxException.MessageDoesNotHaveRemoteId(FfiConverterString.read(buf))
        11 -> MailboxException.ConversationHasNoMessages(FfiConverterString.read(buf))
        12 -> MailboxException.ApiException(FfiConverterString.read(buf))
        13 -> MailboxException.InvalidViewMode(FfiConverterString.read(buf))
        14 -> MailboxException.AddressDomainLogoException(FfiConverterString.read(buf))
        15 -> MailboxException.AttachmentNotFound(FfiConverterString.read(buf))
        16 -> MailboxException.AttachmentDecryption(FfiConverterString.read(buf))
        17 -> MailboxException.Db(FfiConverterString.read(buf))
        18 -> MailboxException.MessageDecryption(FfiConverterString.read(buf))
        19 -> MailboxException.DecryptedMessage(FfiConverterString.read(buf))
        // Tag 20 is the highest in use. A new variant needs a new tag added here and in write,
        // with the same number in both places.
        20 -> MailboxException.Other(FfiConverterString.read(buf))
        else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
    }

    /**
     * Fixed at 4 bytes for every variant because write emits just the tag; the variant's message
     * string adds nothing to the size.
     */
    override fun allocationSize(value: MailboxException): ULong = 4UL

    /**
     * Writes the tag integer at the buffer's current position and advances it by 4 bytes. The
     * variant's message is not written.
     */
    override fun write(value: MailboxException, buf: ByteBuffer) {
        when (value) {
            is MailboxException.LabelNotFound -> {
                buf.putInt(1)
                Unit
            }
            is MailboxException.RemoteLabelNotFound -> {
                buf.putInt(2)
                Unit
            }
            is MailboxException.LabelDoesNotHaveRemoteId -> {
                buf.putInt(3)
                Unit
            }
            is MailboxException.Context -> {
                buf.putInt(4)
                Unit
            }
            is MailboxException.ActionQueue -> {
                buf.putInt(5)
                Unit
            }
            is MailboxException.InvalidAction -> {
                buf.putInt(6)
                Unit
            }
            is MailboxException.ConversationNotFound -> {
                buf.putInt(7)
                Unit
            }
            is MailboxException.ConversationDoesNotHaveRemoteId -> {
                buf.putInt(8)
                Unit
            }
            is MailboxException.ConversationException -> {
                buf.putInt(9)
                Unit
            }
            is MailboxException.MessageDoesNotHaveRemoteId -> {
                buf.putInt(10)
                Unit
            }
            is MailboxException.ConversationHasNoMessages -> {
                buf.putInt(11)
                Unit
            }
            is MailboxException.ApiException -> {
                buf.putInt(12)
                Unit
            }
            is MailboxException.InvalidViewMode -> {
                buf.putInt(13)
                Unit
            }
            is MailboxException.AddressDomainLogoException -> {
                buf.putInt(14)
                Unit
            }
            is MailboxException.AttachmentNotFound -> {
                buf.putInt(15)
                Unit
            }
            is MailboxException.AttachmentDecryption -> {
                buf.putInt(16)
                Unit
            }
            is MailboxException.Db -> {
                buf.putInt(17)
                Unit
            }
            is MailboxException.MessageDecryption -> {
                buf.putInt(18)
                Unit
            }
            is MailboxException.DecryptedMessage -> {
                // Each tag here mirrors the one in read: DecryptedMessage is 19 in both, so a
                // value written here reads back as the same subclass.
                buf.putInt(19)
                Unit
            }
            is MailboxException.Other -> {
                buf.putInt(20)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }

}
