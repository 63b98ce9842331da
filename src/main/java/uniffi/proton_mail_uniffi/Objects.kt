/*
 * Wraps native objects in classes that share UniffiObject's lifecycle, each passing its own type's
 * clone and free functions. DecryptedMessage adds body(), which lifts a top-level UTF-8 string and
 * reports native errors as DecryptedMessageException. The live-query classes add no methods to
 * what UniffiObject gives, so they can only be held and closed. The converter at the end lets a
 * MailboxConversationMessagesLiveQuery travel inside a buffer as its raw pointer.
 */
package uniffi.proton_mail_uniffi

import com.sun.jna.Pointer
import java.nio.ByteBuffer

open class DecryptedMessage(pointer: Pointer) : UniffiObject(
    pointer,
    UniffiLib::uniffi_proton_mail_uniffi_fn_clone_decryptedmessage,
    UniffiLib::uniffi_proton_mail_uniffi_fn_free_decryptedmessage,
) {
    @Throws(DecryptedMessageException::class)
    fun body(): String = FfiConverterString.lift(callWithPointer { ptr ->
        uniffiRustCallWithError(DecryptedMessageException) { status ->
            UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_method_decryptedmessage_body(ptr, status)
        }
    })
}

/** The signed-in user's session, which the Mailbox constructors open a mailbox in. */
open class MailUserSession(pointer: Pointer) : UniffiObject(
    pointer,
    UniffiLib::uniffi_proton_mail_uniffi_fn_clone_mailusersession,
    UniffiLib::uniffi_proton_mail_uniffi_fn_free_mailusersession,
)

open class MailboxConversationLiveQuery(pointer: Pointer) : UniffiObject(
    pointer,
    UniffiLib::uniffi_proton_mail_uniffi_fn_clone_mailboxconversationlivequery,
    UniffiLib::uniffi_proton_mail_uniffi_fn_free_mailboxconversationlivequery,
)

open class MailboxConversationMessagesLiveQuery(pointer: Pointer) : UniffiObject(
    pointer,
    UniffiLib::uniffi_proton_mail_uniffi_fn_clone_mailboxconversationmessageslivequery,
    UniffiLib::uniffi_proton_mail_uniffi_fn_free_mailboxconversationmessageslivequery,
)

open class MailboxItemCountLiveQuery(pointer: Pointer) : UniffiObject(
    pointer,
    UniffiLib::uniffi_proton_mail_uniffi_fn_clone_mailboxitemcountlivequery,
    UniffiLib::uniffi_proton_mail_uniffi_fn_free_mailboxitemcountlivequery,
)

open class MailboxMessageLiveQuery(pointer: Pointer) : UniffiObject(
    pointer,
    UniffiLib::uniffi_proton_mail_uniffi_fn_clone_mailboxmessagelivequery,
    UniffiLib::uniffi_proton_mail_uniffi_fn_free_mailboxmessagelivequery,
)

/** Inside a buffer an object is its pointer, written as a 64-bit value. */
object FfiConverterTypeMailboxConversationMessagesLiveQuery : FfiConverter<MailboxConversationMessagesLiveQuery, Pointer> {
    override fun lift(value: Pointer) = MailboxConversationMessagesLiveQuery(value)

    /**
     * Hands over a fresh clone, so the Kotlin object keeps its own pointer and its count of calls
     * in flight.
     */
    override fun lower(value: MailboxConversationMessagesLiveQuery): Pointer = value.uniffiClonePointer()

    /**
     * Wraps the address read from the buffer in a new object, which then frees it when closed or
     * cleaned.
     */
    override fun read(buf: ByteBuffer) = lift(Pointer(buf.getLong()))

    override fun allocationSize(value: MailboxConversationMessagesLiveQuery) = 8UL

    override fun write(value: MailboxConversationMessagesLiveQuery, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
