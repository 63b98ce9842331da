/*
 * Declares the JNA binding to the native mail library, where each function maps by name onto one
 * exported C symbol. The companion object loads and checks the library once, and only then hands
 * it out. Exported objects cross the boundary as opaque Pointers, compound values as RustBuffer
 * structs passed by value, booleans as Byte, and Kotlin callback objects as Long handles.
 * Synchronous calls report failure through a trailing UniffiRustCallStatus out-parameter.
 * Asynchronous calls take no status and return a Long future handle, which is then driven through
 * the rust_future poll, complete and free functions for the result's type.
 */
package uniffi.proton_mail_uniffi

import com.sun.jna.Library
import com.sun.jna.Pointer

// Low-level functions from the UDL file, imported from the Rust lib.
internal interface UniffiLib : Library {
    /**
     * The companion holds two process-wide singletons, both built with Kotlin's default
     * synchronized lazy. Concurrent first accesses therefore wait for one thread to finish
     * initialising. If an initialiser throws, nothing is stored and it runs again on the next
     * access.
     */
    companion object {
        /**
         * Every native call in the package goes through INSTANCE. The also block runs before the
         * loaded library is stored and returned. Any exception raised by the version check, the
         * checksum check or the registration therefore escapes from the first access, and INSTANCE
         * stays unset, so no caller receives a half-checked binding.
         */
        internal val INSTANCE: UniffiLib by lazy {
            loadIndirect<UniffiLib>(componentName = "proton_mail_uniffi")
            .also { lib: UniffiLib ->
                uniffiCheckContractApiVersion(lib)
                // Checks the library's per-item checksums, which are exposed by the
                // Short-returning checksum functions at the end of this interface. A mismatch
                // means the Kotlin signature of some exported item and the native one disagree,
                // and calling that item could misread its arguments or results.
                uniffiCheckApiChecksums(lib)
                // Registration takes the freshly loaded lib as its argument, so it can only happen
                // after loading. Because it sits inside the same initialiser, the live-query
                // callback table is installed before INSTANCE is first returned to anyone.
                uniffiCallbackInterfaceMailboxLiveQueryUpdatedCallback.register(lib)
            }
        }

        /**
         * Created once on first access and then shared by every reader of CLEANER in the package.
         * Its lazy block is separate from INSTANCE's, so the two are initialised independently and
         * in whatever order they are first read.
         */
        internal val CLEANER: UniffiCleaner by lazy { UniffiCleaner.create() }
    }

    /**
     * Each exported object type has a clone and free pair in this shape. clone takes an object's
     * Pointer and returns a Pointer that the caller then owns. Every Pointer obtained from a
     * constructor, method or clone must reach the matching free exactly once, and must not be used
     * after that.
     */
    fun uniffi_proton_mail_uniffi_fn_clone_decryptedmessage(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * Even the release call takes a status argument, so a failure while freeing is reported like
     * any other call's failure, not silently dropped.
     */
    fun uniffi_proton_mail_uniffi_fn_free_decryptedmessage(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * The string result comes back as a RustBuffer struct by value. The Kotlin side reads the
     * bytes out and then must release the buffer with ffi_proton_mail_uniffi_rustbuffer_free, or
     * the native allocation is never reclaimed.
     */
    fun uniffi_proton_mail_uniffi_fn_method_decryptedmessage_body(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Unit-returning calls still carry the status argument. It is the only channel through which a
     * failure inside them reaches Kotlin, so it has to be checked after the call returns.
     */
    fun uniffi_proton_mail_uniffi_fn_method_decryptedmessage_disable_remote_images(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun uniffi_proton_mail_uniffi_fn_method_decryptedmessage_enable_remote_images(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun uniffi_proton_mail_uniffi_fn_method_decryptedmessage_header_string(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * A Long result with a status argument is a plain synchronous 64-bit value. Compare
     * loginflow_login below, where a Long with no status argument is a future handle, not a value.
     */
    fun uniffi_proton_mail_uniffi_fn_method_decryptedmessage_id(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    /**
     * The return type is the RustBuffer class of another package. This result must therefore be
     * decoded with that package's converters, and the buffer must not be mixed with this package's
     * own buffer objects.
     */
    fun uniffi_proton_mail_uniffi_fn_method_decryptedmessage_mime_type(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): uniffi.proton_api_mail.RustBuffer.ByValue
    /**
     * The key is serialised into a RustBuffer argument. Buffers passed into a call are handed over
     * to the native side, so the caller does not free them afterwards.
     */
    fun uniffi_proton_mail_uniffi_fn_method_decryptedmessage_parsed_header_value(`ptr`: Pointer,
        `key`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_proton_mail_uniffi_fn_clone_loginflow(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    fun uniffi_proton_mail_uniffi_fn_free_loginflow(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * Booleans come back as a Byte, with 0 meaning false and 1 meaning true.
     */
    fun uniffi_proton_mail_uniffi_fn_method_loginflow_is_awaiting_2fa(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    fun uniffi_proton_mail_uniffi_fn_method_loginflow_is_logged_in(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    /**
     * This call takes no status argument and returns a Long, which marks it as asynchronous: the
     * Long is a future handle. The caller polls it with the rust_future poll function for the
     * method's result type, collects the result or error through the matching complete function,
     * and then releases the handle with the matching free. email and password travel as serialised
     * buffers.
     */
    fun uniffi_proton_mail_uniffi_fn_method_loginflow_login(`ptr`: Pointer,
        `email`: RustBuffer.ByValue,
        `password`: RustBuffer.ByValue,
    ): Long
    /**
     * Same future-handle shape as login, with code passed as a serialised buffer. Any error only
     * appears later, when the future is completed.
     */
    fun uniffi_proton_mail_uniffi_fn_method_loginflow_submit_totp(`ptr`: Pointer,
        `code`: RustBuffer.ByValue,
    ): Long
    /**
     * A synchronous call that returns a Pointer to a new native object. The caller owns it and
     * must eventually release it through the free function of that object's type.
     */
    fun uniffi_proton_mail_uniffi_fn_method_loginflow_to_user_context(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    fun uniffi_proton_mail_uniffi_fn_clone_maillabelslivequery(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    fun uniffi_proton_mail_uniffi_fn_free_maillabelslivequery(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * Each of the five live-query types here exposes a disconnect and a value call. value returns
     * the current result serialised in a buffer. disconnect returns nothing, and any failure shows
     * up only in its status.
     */
    fun uniffi_proton_mail_uniffi_fn_method_maillabelslivequery_disconnect(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun uniffi_proton_mail_uniffi_fn_method_maillabelslivequery_value(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_proton_mail_uniffi_fn_clone_mailsession(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    fun uniffi_proton_mail_uniffi_fn_free_mailsession(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * A synchronous constructor with arguments of three kinds. params is a serialised record,
     * keyChain is a Long handle standing for a Kotlin object, and networkCallback travels as a
     * buffer. The two callback-like arguments therefore go through different lowering paths on the
     * Kotlin side.
     */
    fun uniffi_proton_mail_uniffi_fn_constructor_mailsession_create(`params`: RustBuffer.ByValue,
        `keyChain`: Long,
        `networkCallback`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * session is a second object Pointer. Object arguments cross as raw pointers, and the uniffi
     * convention is to pass a cloned pointer, because the callee takes ownership of that
     * reference.
     */
    fun uniffi_proton_mail_uniffi_fn_method_mailsession_delete_session(`ptr`: Pointer,
        `session`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * The Boolean result is lowered to Byte, using the same 0 and 1 encoding as the login-flow
     * queries.
     */
    fun uniffi_proton_mail_uniffi_fn_method_mailsession_is_network_connected(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    /**
     * cb travels as a serialised buffer, not as a Long handle. This call is synchronous and
     * returns the new flow object's Pointer, which the caller must free.
     */
    fun uniffi_proton_mail_uniffi_fn_method_mailsession_new_login_flow(`ptr`: Pointer,
        `cb`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * online is a Boolean lowered to Byte, so pass 1 for true and 0 for false.
     */
    fun uniffi_proton_mail_uniffi_fn_method_mailsession_set_network_connected(`ptr`: Pointer,
        `online`: Byte,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * The compound result arrives serialised into a single RustBuffer, however many entries it
     * holds, and is decoded and freed on the Kotlin side.
     */
    fun uniffi_proton_mail_uniffi_fn_method_mailsession_stored_sessions(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Argument order is the object, then the session Pointer, then sessionCb as a buffer, then the
     * status. JNA passes arguments by position, so this order has to match the native signature
     * exactly.
     */
    fun uniffi_proton_mail_uniffi_fn_method_mailsession_user_context_from_session(`ptr`: Pointer,
        `session`: Pointer,
        `sessionCb`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    fun uniffi_proton_mail_uniffi_fn_clone_mailusersession(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    fun uniffi_proton_mail_uniffi_fn_free_mailusersession(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * A synchronous query whose compound result comes back serialised in one buffer.
     */
    fun uniffi_proton_mail_uniffi_fn_method_mailusersession_applicable_labels(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Asynchronous: id and labelId are plain 64-bit values passed directly. The remote-id variants
     * below pass their identifier as a serialised buffer instead.
     */
    fun uniffi_proton_mail_uniffi_fn_method_mailusersession_conversation_with_id_and_context(`ptr`: Pointer,
        `id`: Long,
        `labelId`: Long,
    ): Long
    /**
     * Same future-handle shape as the call above, with only id supplied and no labelId argument.
     */
    fun uniffi_proton_mail_uniffi_fn_method_mailusersession_conversation_with_id_with_all_mail_context(`ptr`: Pointer,
        `id`: Long,
    ): Long
    /**
     * The identifier is a buffer of another package's RustBuffer class, so it must be encoded with
     * that package's converters.
     */
    fun uniffi_proton_mail_uniffi_fn_method_mailusersession_conversation_with_remote_id(`ptr`: Pointer,
        `id`: uniffi.proton_api_mail.RustBuffer.ByValue,
    ): Long
    /**
     * Methods whose only argument is the object pointer and whose result is a Long are
     * asynchronous calls without arguments. The signature does not show the result type, and that
     * type decides which rust_future complete function must read the result.
     */
    fun uniffi_proton_mail_uniffi_fn_method_mailusersession_execute_pending_action(`ptr`: Pointer,
    ): Long
    fun uniffi_proton_mail_uniffi_fn_method_mailusersession_execute_pending_actions(`ptr`: Pointer,
    ): Long
    /**
     * filter is a buffer of another package's class and labelId a plain Long. The result is a
     * future handle.
     */
    fun uniffi_proton_mail_uniffi_fn_method_mailusersession_filter_conversations(`ptr`: Pointer,
        `filter`: uniffi.proton_api_mail.RustBuffer.ByValue,
        `labelId`: Long,
    ): Long
    fun uniffi_proton_mail_uniffi_fn_method_mailusersession_filter_messages(`ptr`: Pointer,
        `filter`: uniffi.proton_api_mail.RustBuffer.ByValue,
    ): Long
    /**
     * An asynchronous call with no arguments. If its result is an object, that object's Pointer is
     * collected with the pointer variant of complete.
     */
    fun uniffi_proton_mail_uniffi_fn_method_mailusersession_fork(`ptr`: Pointer,
    ): Long
    /**
     * One call mixes every argument kind. mailSettings is an object Pointer, displaySenderImage is
     * a Boolean as Byte (1 or 0), and the remaining five are serialised buffers. Since JNA passes
     * arguments positionally, swapping two buffer arguments would go undetected at compile time.
     */
    fun uniffi_proton_mail_uniffi_fn_method_mailusersession_image_for_sender(`ptr`: Pointer,
        `mailSettings`: Pointer,
        `address`: RustBuffer.ByValue,
        `bimiSelector`: RustBuffer.ByValue,
        `displaySenderImage`: Byte,
        `size`: RustBuffer.ByValue,
        `mode`: RustBuffer.ByValue,
        `format`: RustBuffer.ByValue,
    ): Long
    /**
     * cb is a Long handle for a Kotlin callback object. Native code reaches that object through
     * the vtable installed by the init_callback_vtable function for its interface, so that table
     * must be in place before the callback can fire.
     */
    fun uniffi_proton_mail_uniffi_fn_method_mailusersession_initialize(`ptr`: Pointer,
        `cb`: Long,
    ): Long
    fun uniffi_proton_mail_uniffi_fn_method_mailusersession_logout(`ptr`: Pointer,
    ): Long
    /**
     * A synchronous lookup by a local 64-bit id that returns a serialised buffer and reports
     * errors through the status.
     */
    fun uniffi_proton_mail_uniffi_fn_method_mailusersession_message_metadata(`ptr`: Pointer,
        `id`: Long,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * The same lookup by remoteId, but asynchronous: it returns a future handle and takes no
     * status argument, unlike message_metadata above.
     */
    fun uniffi_proton_mail_uniffi_fn_method_mailusersession_message_metadata_with_remote_id(`ptr`: Pointer,
        `remoteId`: uniffi.proton_api_mail.RustBuffer.ByValue,
    ): Long
    /**
     * A synchronous query whose compound result is serialised in a buffer.
     */
    fun uniffi_proton_mail_uniffi_fn_method_mailusersession_movable_folders(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * The three observed-query constructors share one shape: a callback handle goes in, and a
     * Pointer to a new live-query object comes out synchronously. The returned object must be
     * freed by whoever holds it.
     */
    fun uniffi_proton_mail_uniffi_fn_method_mailusersession_new_folder_labels_observed_query(`ptr`: Pointer,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    fun uniffi_proton_mail_uniffi_fn_method_mailusersession_new_label_labels_observed_query(`ptr`: Pointer,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    fun uniffi_proton_mail_uniffi_fn_method_mailusersession_new_system_labels_observed_query(`ptr`: Pointer,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * An asynchronous call with no arguments that returns a future handle.
     */
    fun uniffi_proton_mail_uniffi_fn_method_mailusersession_poll_events(`ptr`: Pointer,
    ): Long
    fun uniffi_proton_mail_uniffi_fn_clone_mailusersettings(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    fun uniffi_proton_mail_uniffi_fn_free_mailusersettings(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * A synchronous constructor that takes the session as an object Pointer and the callback as a
     * serialised buffer, and returns the new object's Pointer.
     */
    fun uniffi_proton_mail_uniffi_fn_constructor_mailusersettings_new(`session`: Pointer,
        `callback`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * The result uses another package's RustBuffer class and must be decoded with that package's
     * converters.
     */
    fun uniffi_proton_mail_uniffi_fn_method_mailusersettings_value(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): uniffi.proton_api_mail.RustBuffer.ByValue
    fun uniffi_proton_mail_uniffi_fn_clone_mailbox(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    fun uniffi_proton_mail_uniffi_fn_free_mailbox(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * Mailbox constructors are asynchronous. They take the context Pointer and return a future
     * handle, so the new mailbox's Pointer is collected through rust_future_complete_pointer once
     * polling reports the future ready.
     */
    fun uniffi_proton_mail_uniffi_fn_constructor_mailbox_inbox(`ctx`: Pointer,
    ): Long
    /**
     * labelId is a plain Long here and in with_local_id below. with_remote_id takes its label as
     * another package's buffer.
     */
    fun uniffi_proton_mail_uniffi_fn_constructor_mailbox_new(`ctx`: Pointer,
        `labelId`: Long,
    ): Long
    fun uniffi_proton_mail_uniffi_fn_constructor_mailbox_with_local_id(`ctx`: Pointer,
        `labelId`: Long,
    ): Long
    fun uniffi_proton_mail_uniffi_fn_constructor_mailbox_with_remote_id(`ctx`: Pointer,
        `labelId`: uniffi.proton_api_mail.RustBuffer.ByValue,
    ): Long
    /**
     * The ids are serialised together into one buffer. Conversation actions on a mailbox are
     * synchronous and return nothing, so the status is their only result.
     */
    fun uniffi_proton_mail_uniffi_fn_method_mailbox_delete_conversations(`ptr`: Pointer,
        `ids`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * labelId comes before ids. Both calls that pair a label with ids use this same order, which
     * must be kept when arguments are passed.
     */
    fun uniffi_proton_mail_uniffi_fn_method_mailbox_label_conversations(`ptr`: Pointer,
        `labelId`: Long,
        `ids`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * A synchronous Long result with a status argument, so a value rather than a future handle.
     */
    fun uniffi_proton_mail_uniffi_fn_method_mailbox_label_id(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    /**
     * An asynchronous call that takes a plain 64-bit attachment id and returns a future handle.
     */
    fun uniffi_proton_mail_uniffi_fn_method_mailbox_load_attachment_to_buffer(`ptr`: Pointer,
        `localAttachmentId`: Long,
    ): Long
    fun uniffi_proton_mail_uniffi_fn_method_mailbox_mark_conversations_read(`ptr`: Pointer,
        `ids`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun uniffi_proton_mail_uniffi_fn_method_mailbox_mark_conversations_unread(`ptr`: Pointer,
        `ids`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * An asynchronous call that returns a future handle for a body looked up by a plain 64-bit id.
     */
    fun uniffi_proton_mail_uniffi_fn_method_mailbox_message_body(`ptr`: Pointer,
        `id`: Long,
    ): Long
    fun uniffi_proton_mail_uniffi_fn_method_mailbox_move_conversations(`ptr`: Pointer,
        `labelId`: Long,
        `ids`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * Two buffer arguments of different RustBuffer classes: labelId belongs to another package and
     * ids to this one. Each must be encoded with its own package's converters.
     */
    fun uniffi_proton_mail_uniffi_fn_method_mailbox_move_conversations_with_remote_id(`ptr`: Pointer,
        `labelId`: uniffi.proton_api_mail.RustBuffer.ByValue,
        `ids`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * Synchronous: limit and cb are both Long, and the new live-query object's Pointer comes back
     * directly. Compare new_conversation_messages_live_query just below, which is asynchronous.
     */
    fun uniffi_proton_mail_uniffi_fn_method_mailbox_new_conversation_live_query(`ptr`: Pointer,
        `limit`: Long,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * Returns a future handle and takes no status argument. The live-query object it produces
     * therefore only becomes available after the future completes.
     */
    fun uniffi_proton_mail_uniffi_fn_method_mailbox_new_conversation_messages_live_query(`ptr`: Pointer,
        `id`: Long,
        `cb`: Long,
    ): Long
    /**
     * A synchronous constructor like the conversation live query above, but with no limit
     * argument.
     */
    fun uniffi_proton_mail_uniffi_fn_method_mailbox_new_item_live_query(`ptr`: Pointer,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    fun uniffi_proton_mail_uniffi_fn_method_mailbox_new_message_live_query(`ptr`: Pointer,
        `limit`: Long,
        `cb`: Long,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    fun uniffi_proton_mail_uniffi_fn_method_mailbox_star_conversations(`ptr`: Pointer,
        `ids`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun uniffi_proton_mail_uniffi_fn_method_mailbox_unlabel_conversations(`ptr`: Pointer,
        `labelId`: Long,
        `ids`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun uniffi_proton_mail_uniffi_fn_method_mailbox_unstar_conversations(`ptr`: Pointer,
        `ids`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * The result uses another package's RustBuffer class.
     */
    fun uniffi_proton_mail_uniffi_fn_method_mailbox_view_mode(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): uniffi.proton_api_mail.RustBuffer.ByValue
    fun uniffi_proton_mail_uniffi_fn_clone_mailboxconversationlivequery(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    fun uniffi_proton_mail_uniffi_fn_free_mailboxconversationlivequery(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun uniffi_proton_mail_uniffi_fn_method_mailboxconversationlivequery_disconnect(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun uniffi_proton_mail_uniffi_fn_method_mailboxconversationlivequery_value(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_proton_mail_uniffi_fn_clone_mailboxconversationmessageslivequery(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    fun uniffi_proton_mail_uniffi_fn_free_mailboxconversationmessageslivequery(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun uniffi_proton_mail_uniffi_fn_method_mailboxconversationmessageslivequery_disconnect(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun uniffi_proton_mail_uniffi_fn_method_mailboxconversationmessageslivequery_value(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_proton_mail_uniffi_fn_clone_mailboxitemcountlivequery(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    fun uniffi_proton_mail_uniffi_fn_free_mailboxitemcountlivequery(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun uniffi_proton_mail_uniffi_fn_method_mailboxitemcountlivequery_disconnect(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * The value comes back as a buffer of a third package's RustBuffer class. Each live query's
     * value must therefore be decoded by the converters matching its own return type.
     */
    fun uniffi_proton_mail_uniffi_fn_method_mailboxitemcountlivequery_value(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): uniffi.proton_mail_common.RustBuffer.ByValue
    fun uniffi_proton_mail_uniffi_fn_clone_mailboxmessagelivequery(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    fun uniffi_proton_mail_uniffi_fn_free_mailboxmessagelivequery(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun uniffi_proton_mail_uniffi_fn_method_mailboxmessagelivequery_disconnect(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun uniffi_proton_mail_uniffi_fn_method_mailboxmessagelivequery_value(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * The four accessors of this type are all synchronous and each returns a serialised buffer,
     * which the caller reads and then frees.
     */
    fun uniffi_proton_mail_uniffi_fn_clone_signatureverificationresult(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    fun uniffi_proton_mail_uniffi_fn_free_signatureverificationresult(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun uniffi_proton_mail_uniffi_fn_method_signatureverificationresult_error_info(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_proton_mail_uniffi_fn_method_signatureverificationresult_signature_creation_time(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_proton_mail_uniffi_fn_method_signatureverificationresult_signature_key_id(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_proton_mail_uniffi_fn_method_signatureverificationresult_verification_result(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_proton_mail_uniffi_fn_clone_storedsession(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    fun uniffi_proton_mail_uniffi_fn_free_storedsession(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun uniffi_proton_mail_uniffi_fn_method_storedsession_email(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_proton_mail_uniffi_fn_method_storedsession_name(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * The session and user identifiers come back as another package's RustBuffer class, while
     * email and name above use this package's class.
     */
    fun uniffi_proton_mail_uniffi_fn_method_storedsession_session_id(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): uniffi.proton_api_core.RustBuffer.ByValue
    fun uniffi_proton_mail_uniffi_fn_method_storedsession_user_id(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus, 
    ): uniffi.proton_api_core.RustBuffer.ByValue
    /**
     * Each init function hands native code a table of function pointers for one callback
     * interface. JNA does not keep callback objects reachable on its own, so the table passed here
     * must stay referenced from Kotlin for as long as native code may call through it.
     */
    fun uniffi_proton_mail_uniffi_fn_init_callback_vtable_mailsettingsupdated(`vtable`: UniffiVTableCallbackInterfaceMailSettingsUpdated,
    ): Unit
    fun uniffi_proton_mail_uniffi_fn_init_callback_vtable_mailusersessioninitializationcallback(`vtable`: UniffiVTableCallbackInterfaceMailUserSessionInitializationCallback,
    ): Unit
    fun uniffi_proton_mail_uniffi_fn_init_callback_vtable_mailboxbackgroundresult(`vtable`: UniffiVTableCallbackInterfaceMailboxBackgroundResult,
    ): Unit
    fun uniffi_proton_mail_uniffi_fn_init_callback_vtable_mailboxlivequeryupdatedcallback(`vtable`: UniffiVTableCallbackInterfaceMailboxLiveQueryUpdatedCallback,
    ): Unit
    fun uniffi_proton_mail_uniffi_fn_init_callback_vtable_networkstatuschanged(`vtable`: UniffiVTableCallbackInterfaceNetworkStatusChanged,
    ): Unit
    fun uniffi_proton_mail_uniffi_fn_init_callback_vtable_oskeychain(`vtable`: UniffiVTableCallbackInterfaceOsKeyChain,
    ): Unit
    fun uniffi_proton_mail_uniffi_fn_init_callback_vtable_sessioncallback(`vtable`: UniffiVTableCallbackInterfaceSessionCallback,
    ): Unit
    /**
     * The free functions below take no object pointer, only serialised arguments and the status.
     */
    fun uniffi_proton_mail_uniffi_fn_func_avatar_information_from_message_address(`address`: uniffi.proton_api_mail.RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): uniffi.proton_mail_common.RustBuffer.ByValue
    fun uniffi_proton_mail_uniffi_fn_func_avatar_information_from_message_addresses(`addressList`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): uniffi.proton_mail_common.RustBuffer.ByValue
    fun uniffi_proton_mail_uniffi_fn_func_avatar_information_from_name_and_email(`displayName`: RustBuffer.ByValue,
        `email`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): uniffi.proton_mail_common.RustBuffer.ByValue
    /**
     * Takes the input as a serialised buffer and returns a serialised result, synchronously.
     */
    fun uniffi_proton_mail_uniffi_fn_func_locate_blockquote(`input`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * The five logging functions share one signature: a serialised line goes in and nothing comes
     * out. A failure surfaces only in the status.
     */
    fun uniffi_proton_mail_uniffi_fn_func_rust_log_debug(`line`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun uniffi_proton_mail_uniffi_fn_func_rust_log_error(`line`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun uniffi_proton_mail_uniffi_fn_func_rust_log_info(`line`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun uniffi_proton_mail_uniffi_fn_func_rust_log_trace(`line`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun uniffi_proton_mail_uniffi_fn_func_rust_log_warn(`line`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * size is a byte count given as a Long. The native allocation lets the buffer be passed by
     * value into the calls above.
     */
    fun ffi_proton_mail_uniffi_rustbuffer_alloc(`size`: Long,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Builds a native RustBuffer from a ForeignBytes struct that describes memory on the Kotlin
     * side.
     */
    fun ffi_proton_mail_uniffi_rustbuffer_from_bytes(`bytes`: ForeignBytes.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Releases a buffer returned by any call above. Each returned buffer is freed once, after it
     * has been fully read.
     */
    fun ffi_proton_mail_uniffi_rustbuffer_free(`buf`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * Returns a buffer with room for additional more bytes. The argument struct is passed by
     * value, so the caller must continue with the returned value and stop using the old one.
     */
    fun ffi_proton_mail_uniffi_rustbuffer_reserve(`buf`: RustBuffer.ByValue,
        `additional`: Long,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Every result type has a poll, cancel, free and complete group. poll registers callback
     * together with callbackData, a Long the native side passes back to the callback. The callback
     * is told whether the future is ready or needs polling again.
     */
    fun ffi_proton_mail_uniffi_rust_future_poll_u8(`handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    /**
     * Cancels the future behind handle. The handle still has to be released with the matching free
     * afterwards.
     */
    fun ffi_proton_mail_uniffi_rust_future_cancel_u8(`handle`: Long,
    ): Unit
    /**
     * free is called exactly once per handle, after complete or cancel. The handle is invalid
     * after that.
     */
    fun ffi_proton_mail_uniffi_rust_future_free_u8(`handle`: Long,
    ): Unit
    /**
     * An unsigned 8-bit result arrives in a signed Byte. For example, 200 comes back as -56, and
     * toUByte() or a mask with 0xFF turns it back into 200. The status receives any error raised
     * by the asynchronous call.
     */
    fun ffi_proton_mail_uniffi_rust_future_complete_u8(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    fun ffi_proton_mail_uniffi_rust_future_poll_i8(`handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    fun ffi_proton_mail_uniffi_rust_future_cancel_i8(`handle`: Long,
    ): Unit
    fun ffi_proton_mail_uniffi_rust_future_free_i8(`handle`: Long,
    ): Unit
    /**
     * The signed variant needs no reinterpretation, because i8 fits Byte directly.
     */
    fun ffi_proton_mail_uniffi_rust_future_complete_i8(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    fun ffi_proton_mail_uniffi_rust_future_poll_u16(`handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    fun ffi_proton_mail_uniffi_rust_future_cancel_u16(`handle`: Long,
    ): Unit
    fun ffi_proton_mail_uniffi_rust_future_free_u16(`handle`: Long,
    ): Unit
    /**
     * Unsigned 16-bit results use Short. For example, 40000 arrives as -25536 and is recovered
     * with toUShort().
     */
    fun ffi_proton_mail_uniffi_rust_future_complete_u16(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Short
    fun ffi_proton_mail_uniffi_rust_future_poll_i16(`handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    fun ffi_proton_mail_uniffi_rust_future_cancel_i16(`handle`: Long,
    ): Unit
    fun ffi_proton_mail_uniffi_rust_future_free_i16(`handle`: Long,
    ): Unit
    /**
     * A signed 16-bit result maps directly onto Short.
     */
    fun ffi_proton_mail_uniffi_rust_future_complete_i16(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Short
    fun ffi_proton_mail_uniffi_rust_future_poll_u32(`handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    fun ffi_proton_mail_uniffi_rust_future_cancel_u32(`handle`: Long,
    ): Unit
    fun ffi_proton_mail_uniffi_rust_future_free_u32(`handle`: Long,
    ): Unit
    /**
     * Unsigned 32-bit results use Int. For example, 3000000000 arrives as -1294967296 and is
     * recovered with toUInt().
     */
    fun ffi_proton_mail_uniffi_rust_future_complete_u32(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Int
    fun ffi_proton_mail_uniffi_rust_future_poll_i32(`handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    fun ffi_proton_mail_uniffi_rust_future_cancel_i32(`handle`: Long,
    ): Unit
    fun ffi_proton_mail_uniffi_rust_future_free_i32(`handle`: Long,
    ): Unit
    /**
     * A signed 32-bit result maps directly onto Int.
     */
    fun ffi_proton_mail_uniffi_rust_future_complete_i32(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Int
    fun ffi_proton_mail_uniffi_rust_future_poll_u64(`handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    fun ffi_proton_mail_uniffi_rust_future_cancel_u64(`handle`: Long,
    ): Unit
    fun ffi_proton_mail_uniffi_rust_future_free_u64(`handle`: Long,
    ): Unit
    /**
     * Unsigned 64-bit results use Long. For example, 9223372036854775808 arrives as Long.MIN_VALUE
     * and is recovered with toULong().
     */
    fun ffi_proton_mail_uniffi_rust_future_complete_u64(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    fun ffi_proton_mail_uniffi_rust_future_poll_i64(`handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    fun ffi_proton_mail_uniffi_rust_future_cancel_i64(`handle`: Long,
    ): Unit
    fun ffi_proton_mail_uniffi_rust_future_free_i64(`handle`: Long,
    ): Unit
    /**
     * A signed 64-bit result maps directly onto Long. This is separate from the Long handle passed
     * in.
     */
    fun ffi_proton_mail_uniffi_rust_future_complete_i64(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    fun ffi_proton_mail_uniffi_rust_future_poll_f32(`handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    fun ffi_proton_mail_uniffi_rust_future_cancel_f32(`handle`: Long,
    ): Unit
    fun ffi_proton_mail_uniffi_rust_future_free_f32(`handle`: Long,
    ): Unit
    /**
     * Returns a 32-bit floating-point result as a Float.
     */
    fun ffi_proton_mail_uniffi_rust_future_complete_f32(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Float
    fun ffi_proton_mail_uniffi_rust_future_poll_f64(`handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    fun ffi_proton_mail_uniffi_rust_future_cancel_f64(`handle`: Long,
    ): Unit
    fun ffi_proton_mail_uniffi_rust_future_free_f64(`handle`: Long,
    ): Unit
    /**
     * Returns a 64-bit floating-point result as a Double.
     */
    fun ffi_proton_mail_uniffi_rust_future_complete_f64(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Double
    fun ffi_proton_mail_uniffi_rust_future_poll_pointer(`handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    fun ffi_proton_mail_uniffi_rust_future_cancel_pointer(`handle`: Long,
    ): Unit
    fun ffi_proton_mail_uniffi_rust_future_free_pointer(`handle`: Long,
    ): Unit
    /**
     * Object results of asynchronous calls, such as the mailbox constructors, come back here as a
     * Pointer that the caller then owns and must free through that type's free function.
     */
    fun ffi_proton_mail_uniffi_rust_future_complete_pointer(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    fun ffi_proton_mail_uniffi_rust_future_poll_rust_buffer(`handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    fun ffi_proton_mail_uniffi_rust_future_cancel_rust_buffer(`handle`: Long,
    ): Unit
    fun ffi_proton_mail_uniffi_rust_future_free_rust_buffer(`handle`: Long,
    ): Unit
    /**
     * The result is a RustBuffer that the caller must read and then free, like any synchronously
     * returned buffer.
     */
    fun ffi_proton_mail_uniffi_rust_future_complete_rust_buffer(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Futures without a value still go through poll and complete.
     */
    fun ffi_proton_mail_uniffi_rust_future_poll_void(`handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    fun ffi_proton_mail_uniffi_rust_future_cancel_void(`handle`: Long,
    ): Unit
    fun ffi_proton_mail_uniffi_rust_future_free_void(`handle`: Long,
    ): Unit
    /**
     * complete_void returns nothing, but it is where an error from an asynchronous Unit call is
     * written into the status, so it must still be called and checked.
     */
    fun ffi_proton_mail_uniffi_rust_future_complete_void(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * Each checksum function takes no arguments and returns a Short for one exported function,
     * method or constructor. These are the values the load-time checksum check works from.
     */
    fun uniffi_proton_mail_uniffi_checksum_func_avatar_information_from_message_address(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_func_avatar_information_from_message_addresses(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_func_avatar_information_from_name_and_email(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_func_locate_blockquote(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_func_rust_log_debug(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_func_rust_log_error(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_func_rust_log_info(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_func_rust_log_trace(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_func_rust_log_warn(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_decryptedmessage_body(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_decryptedmessage_disable_remote_images(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_decryptedmessage_enable_remote_images(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_decryptedmessage_header_string(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_decryptedmessage_id(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_decryptedmessage_mime_type(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_decryptedmessage_parsed_header_value(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_loginflow_is_awaiting_2fa(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_loginflow_is_logged_in(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_loginflow_login(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_loginflow_submit_totp(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_loginflow_to_user_context(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_maillabelslivequery_disconnect(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_maillabelslivequery_value(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailsession_delete_session(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailsession_is_network_connected(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailsession_new_login_flow(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailsession_set_network_connected(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailsession_stored_sessions(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailsession_user_context_from_session(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailusersession_applicable_labels(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailusersession_conversation_with_id_and_context(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailusersession_conversation_with_id_with_all_mail_context(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailusersession_conversation_with_remote_id(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailusersession_execute_pending_action(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailusersession_execute_pending_actions(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailusersession_filter_conversations(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailusersession_filter_messages(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailusersession_fork(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailusersession_image_for_sender(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailusersession_initialize(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailusersession_logout(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailusersession_message_metadata(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailusersession_message_metadata_with_remote_id(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailusersession_movable_folders(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailusersession_new_folder_labels_observed_query(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailusersession_new_label_labels_observed_query(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailusersession_new_system_labels_observed_query(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailusersession_poll_events(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailusersettings_value(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailbox_delete_conversations(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailbox_label_conversations(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailbox_label_id(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailbox_load_attachment_to_buffer(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailbox_mark_conversations_read(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailbox_mark_conversations_unread(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailbox_message_body(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailbox_move_conversations(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailbox_move_conversations_with_remote_id(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailbox_new_conversation_live_query(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailbox_new_conversation_messages_live_query(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailbox_new_item_live_query(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailbox_new_message_live_query(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailbox_star_conversations(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailbox_unlabel_conversations(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailbox_unstar_conversations(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailbox_view_mode(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailboxconversationlivequery_disconnect(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailboxconversationlivequery_value(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailboxconversationmessageslivequery_disconnect(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailboxconversationmessageslivequery_value(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailboxitemcountlivequery_disconnect(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailboxitemcountlivequery_value(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailboxmessagelivequery_disconnect(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailboxmessagelivequery_value(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_signatureverificationresult_error_info(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_signatureverificationresult_signature_creation_time(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_signatureverificationresult_signature_key_id(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_signatureverificationresult_verification_result(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_storedsession_email(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_storedsession_name(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_storedsession_session_id(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_storedsession_user_id(
    ): Short
    /**
     * The constructor checksums cover the synchronous constructors and the asynchronous mailbox
     * constructors alike.
     */
    fun uniffi_proton_mail_uniffi_checksum_constructor_mailsession_create(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_constructor_mailusersettings_new(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_constructor_mailbox_inbox(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_constructor_mailbox_new(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_constructor_mailbox_with_local_id(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_constructor_mailbox_with_remote_id(
    ): Short
    /**
     * These checksums cover callback-interface methods, the calls that go from native code into
     * Kotlin through the tables installed by the init_callback_vtable functions.
     */
    fun uniffi_proton_mail_uniffi_checksum_method_mailsettingsupdated_on_updated(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailusersessioninitializationcallback_on_stage(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailboxbackgroundresult_on_background_result(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_mailboxlivequeryupdatedcallback_on_updated(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_networkstatuschanged_on_network_status_changed(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_oskeychain_store(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_oskeychain_delete(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_oskeychain_get(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_sessioncallback_on_session_refresh(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_sessioncallback_on_session_deleted(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_sessioncallback_on_refresh_failed(
    ): Short
    fun uniffi_proton_mail_uniffi_checksum_method_sessioncallback_on_error(
    ): Short
    /**
     * Returns the native library's contract version as an Int, the single number that the contract
     * version check at load time relates to.
     */
    fun ffi_proton_mail_uniffi_uniffi_contract_version(
    ): Int
    
}
