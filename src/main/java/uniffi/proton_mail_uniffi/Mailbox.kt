/*
 * Wraps a native mailbox pointer and forwards each method to its matching native function.
 * Synchronous methods go through call. Suspend methods go through start, which only creates a
 * native future, and then through uniffiPointerFuture or uniffiBufferFuture, which wait for that
 * future and lift its result. Before the call, ids are lowered to a length-prefixed buffer, label
 * ids to Long and callbacks to handle-map handles. The companion's constructors pass a clone of
 * the session's pointer rather than the session's own.
 */
package uniffi.proton_mail_uniffi

import com.sun.jna.Pointer
import uniffi.proton_api_mail.FfiConverterTypeMailSettingsViewMode
import uniffi.proton_api_mail.MailSettingsViewMode

/** The mailbox of one label in a user's session. Its constructors are the suspend functions below. */
open class Mailbox(pointer: Pointer) : UniffiObject(
    pointer,
    UniffiLib::uniffi_proton_mail_uniffi_fn_clone_mailbox,
    UniffiLib::uniffi_proton_mail_uniffi_fn_free_mailbox,
), MailboxInterface {
    /**
     * Every synchronous method uses this. The block runs as an extension of UniffiLib, so it can
     * name native functions directly. It receives the cloned pointer from callWithPointer and a
     * status, and uniffiRustCallWithError is given MailboxException as the error handler. The call
     * fails with IllegalStateException once the mailbox is destroyed.
     */
    private fun <R> call(block: UniffiLib.(Pointer, UniffiRustCallStatus) -> R): R = callWithPointer { ptr ->
        uniffiRustCallWithError(MailboxException) { status -> UniffiLib.INSTANCE.block(ptr, status) }
    }

    /**
     * No status is passed, because the native call only returns a future handle. Errors from the
     * work surface later, when uniffiRustCallAsync completes the future with
     * MailboxException.ErrorHandler.
     */
    private fun <R> start(block: UniffiLib.(Pointer) -> R): R = callWithPointer { ptr -> UniffiLib.INSTANCE.block(ptr) }

    /**
     * Each lowering inserts the callback under a fresh handle, which stays in the map until native
     * code frees it. Passing the same callback object twice therefore registers it twice.
     */
    private fun cb(value: MailboxLiveQueryUpdatedCallback) = FfiConverterTypeMailboxLiveQueryUpdatedCallback.lower(value)

    /**
     * For example, listOf(10UL) lowers to 12 bytes: Int 1, then Long 10, both big-endian. An empty
     * list lowers to the 4-byte count 0 alone.
     */
    private fun ids(value: List<ULong>) = FfiConverterSequenceULong.lower(value)

    @Throws(MailboxException::class)
    override fun labelId(): ULong =
        FfiConverterULong.lift(call { ptr, status -> uniffi_proton_mail_uniffi_fn_method_mailbox_label_id(ptr, status) })

    @Throws(MailboxException::class)
    override fun viewMode(): MailSettingsViewMode =
        FfiConverterTypeMailSettingsViewMode.lift(call { ptr, status -> uniffi_proton_mail_uniffi_fn_method_mailbox_view_mode(ptr, status) })

    /**
     * limit passes through unconverted as a Long. The returned pointer is wrapped in a query
     * object that holds it until closed or cleaned.
     */
    @Throws(MailboxException::class)
    override fun newConversationLiveQuery(limit: Long, cb: MailboxLiveQueryUpdatedCallback) = MailboxConversationLiveQuery(
        call { ptr, status -> uniffi_proton_mail_uniffi_fn_method_mailbox_new_conversation_live_query(ptr, limit, cb(cb), status) })

    /**
     * The result comes back serialized in a buffer holding one 64-bit pointer, which
     * FfiConverterTypeConversationMessagesLiveQueryResult reads into a query object.
     */
    @Throws(MailboxException::class)
    override suspend fun newConversationMessagesLiveQuery(id: ULong, cb: MailboxLiveQueryUpdatedCallback) = uniffiBufferFuture(
        start { ptr -> uniffi_proton_mail_uniffi_fn_method_mailbox_new_conversation_messages_live_query(ptr, FfiConverterULong.lower(id), cb(cb)) },
        FfiConverterTypeConversationMessagesLiveQueryResult::lift)

    @Throws(MailboxException::class)
    override fun newItemLiveQuery(cb: MailboxLiveQueryUpdatedCallback) = MailboxItemCountLiveQuery(
        call { ptr, status -> uniffi_proton_mail_uniffi_fn_method_mailbox_new_item_live_query(ptr, cb(cb), status) })

    @Throws(MailboxException::class)
    override fun newMessageLiveQuery(limit: Long, cb: MailboxLiveQueryUpdatedCallback) = MailboxMessageLiveQuery(
        call { ptr, status -> uniffi_proton_mail_uniffi_fn_method_mailbox_new_message_live_query(ptr, limit, cb(cb), status) })

    @Throws(MailboxException::class)
    override fun labelConversations(labelId: ULong, ids: List<ULong>) =
        call { ptr, status -> uniffi_proton_mail_uniffi_fn_method_mailbox_label_conversations(ptr, FfiConverterULong.lower(labelId), ids(ids), status) }

    @Throws(MailboxException::class)
    override fun unlabelConversations(labelId: ULong, ids: List<ULong>) =
        call { ptr, status -> uniffi_proton_mail_uniffi_fn_method_mailbox_unlabel_conversations(ptr, FfiConverterULong.lower(labelId), ids(ids), status) }

    @Throws(MailboxException::class)
    override fun starConversations(ids: List<ULong>) =
        call { ptr, status -> uniffi_proton_mail_uniffi_fn_method_mailbox_star_conversations(ptr, ids(ids), status) }

    @Throws(MailboxException::class)
    override fun unstarConversations(ids: List<ULong>) =
        call { ptr, status -> uniffi_proton_mail_uniffi_fn_method_mailbox_unstar_conversations(ptr, ids(ids), status) }

    @Throws(MailboxException::class)
    override fun markConversationsUnread(ids: List<ULong>) =
        call { ptr, status -> uniffi_proton_mail_uniffi_fn_method_mailbox_mark_conversations_unread(ptr, ids(ids), status) }

    @Throws(MailboxException::class)
    override fun markConversationsRead(ids: List<ULong>) =
        call { ptr, status -> uniffi_proton_mail_uniffi_fn_method_mailbox_mark_conversations_read(ptr, ids(ids), status) }

    @Throws(MailboxException::class)
    override fun deleteConversations(ids: List<ULong>) =
        call { ptr, status -> uniffi_proton_mail_uniffi_fn_method_mailbox_delete_conversations(ptr, ids(ids), status) }

    @Throws(MailboxException::class)
    override fun moveConversations(labelId: ULong, ids: List<ULong>) =
        call { ptr, status -> uniffi_proton_mail_uniffi_fn_method_mailbox_move_conversations(ptr, FfiConverterULong.lower(labelId), ids(ids), status) }

    /**
     * The remote label id is lowered with proton_api_mail's string converter, so its buffer is
     * allocated through that package's alloc function, not this package's.
     */
    @Throws(MailboxException::class)
    override fun moveConversationsWithRemoteId(labelId: String, ids: List<ULong>) = call { ptr, status ->
        uniffi_proton_mail_uniffi_fn_method_mailbox_move_conversations_with_remote_id(ptr, uniffi.proton_api_mail.FfiConverterString.lower(labelId), ids(ids), status)
    }

    /**
     * The future yields a pointer that is wrapped directly as DecryptedMessage. The body is only
     * read by a later call on that object, which has its own error type.
     */
    @Throws(MailboxException::class)
    override suspend fun messageBody(id: ULong) = uniffiPointerFuture(
        start { ptr -> uniffi_proton_mail_uniffi_fn_method_mailbox_message_body(ptr, FfiConverterULong.lower(id)) },
        ::DecryptedMessage)

    @Throws(MailboxException::class)
    override suspend fun loadAttachmentToBuffer(localAttachmentId: ULong) = uniffiBufferFuture(
        start { ptr -> uniffi_proton_mail_uniffi_fn_method_mailbox_load_attachment_to_buffer(ptr, FfiConverterULong.lower(localAttachmentId)) },
        FfiConverterTypeDecryptedAttachment::lift)

    /**
     * Each constructor returns a new future at once and suspends in uniffiPointerFuture until the
     * native mailbox pointer is ready.
     */
    companion object {
        @Throws(MailboxException::class)
        suspend fun inbox(ctx: MailUserSession): Mailbox = uniffiPointerFuture(
            UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_constructor_mailbox_inbox(ctx.uniffiClonePointer()),
            ::Mailbox)

        @Throws(MailboxException::class)
        suspend fun withLocalId(ctx: MailUserSession, labelId: ULong): Mailbox = uniffiPointerFuture(
            UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_constructor_mailbox_with_local_id(ctx.uniffiClonePointer(), FfiConverterULong.lower(labelId)),
            ::Mailbox)

        @Throws(MailboxException::class)
        suspend fun withRemoteId(ctx: MailUserSession, labelId: String): Mailbox = uniffiPointerFuture(
            UniffiLib.INSTANCE.uniffi_proton_mail_uniffi_fn_constructor_mailbox_with_remote_id(ctx.uniffiClonePointer(), uniffi.proton_api_mail.FfiConverterString.lower(labelId)),
            ::Mailbox)
    }
}

/**
 * Pairs the pointer variants of poll, complete and free with MailboxException's handler, so every
 * pointer-returning future in this file reports errors as MailboxException.
 */
private suspend fun <T> uniffiPointerFuture(future: Long, lift: (Pointer) -> T): T = uniffiRustCallAsync(
    future,
    UniffiLib.INSTANCE::ffi_proton_mail_uniffi_rust_future_poll_pointer,
    UniffiLib.INSTANCE::ffi_proton_mail_uniffi_rust_future_complete_pointer,
    UniffiLib.INSTANCE::ffi_proton_mail_uniffi_rust_future_free_pointer,
    lift,
    MailboxException.ErrorHandler,
)

/**
 * The buffer variant: lift receives the completed buffer, and the converter's lift reads it and
 * then frees it.
 */
private suspend fun <T> uniffiBufferFuture(future: Long, lift: (RustBuffer.ByValue) -> T): T = uniffiRustCallAsync(
    future,
    UniffiLib.INSTANCE::ffi_proton_mail_uniffi_rust_future_poll_rust_buffer,
    UniffiLib.INSTANCE::ffi_proton_mail_uniffi_rust_future_complete_rust_buffer,
    UniffiLib.INSTANCE::ffi_proton_mail_uniffi_rust_future_free_rust_buffer,
    lift,
    MailboxException.ErrorHandler,
)
