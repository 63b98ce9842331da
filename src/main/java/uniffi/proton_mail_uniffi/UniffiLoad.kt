/*
 * Loads the native library and checks that it matches these bindings. findLibraryName lets a
 * system property pick another library, and loadIndirect loads it through JNA. The contract check
 * compares the library's contract version with 26, and the checksum check compares each native
 * function's checksum with the value built in here. Either check throws RuntimeException on any
 * mismatch.
 */
package uniffi.proton_mail_uniffi

import com.sun.jna.Library
import com.sun.jna.Native

/**
 * The native library is named after its component, unless the system property
 * `uniffi.component.<name>.libraryOverride` names another one.
 */
internal fun findLibraryName(componentName: String): String =
    System.getProperty("uniffi.component.$componentName.libraryOverride") ?: componentName

/**
 * The function must be inline, so that the reified Lib yields Lib::class.java. For example,
 * componentName "proton_mail_uniffi" loads that library unless
 * uniffi.component.proton_mail_uniffi.libraryOverride is set.
 */
internal inline fun <reified Lib : Library> loadIndirect(componentName: String): Lib =
    Native.load(findLibraryName(componentName), Lib::class.java)

internal fun uniffiCheckContractApiVersion(lib: UniffiLib) {
    // These bindings follow contract version 26 of the scaffolding.
    val bindingsContractVersion = 26
    // Exact equality is required, so a library built for an older contract fails just as a newer
    // one does.
    if (lib.ffi_proton_mail_uniffi_uniffi_contract_version() != bindingsContractVersion) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

/** Compares the checksum of each native function that these bindings call with the built-in one. */
internal fun uniffiCheckApiChecksums(lib: UniffiLib) {
    // Each pair is the checksum reported by the library and the expected value. The list is built
    // eagerly, so every checksum function is called before any comparison.
    val checksums = listOf(
        lib.uniffi_proton_mail_uniffi_checksum_method_decryptedmessage_body() to 41213,
        lib.uniffi_proton_mail_uniffi_checksum_method_mailbox_delete_conversations() to 6412,
        lib.uniffi_proton_mail_uniffi_checksum_method_mailbox_label_conversations() to 52980,
        lib.uniffi_proton_mail_uniffi_checksum_method_mailbox_label_id() to 18147,
        lib.uniffi_proton_mail_uniffi_checksum_method_mailbox_load_attachment_to_buffer() to 30761,
        lib.uniffi_proton_mail_uniffi_checksum_method_mailbox_mark_conversations_read() to 11509,
        lib.uniffi_proton_mail_uniffi_checksum_method_mailbox_mark_conversations_unread() to 63322,
        lib.uniffi_proton_mail_uniffi_checksum_method_mailbox_message_body() to 24675,
        lib.uniffi_proton_mail_uniffi_checksum_method_mailbox_move_conversations() to 9038,
        lib.uniffi_proton_mail_uniffi_checksum_method_mailbox_move_conversations_with_remote_id() to 47751,
        lib.uniffi_proton_mail_uniffi_checksum_method_mailbox_new_conversation_live_query() to 35216,
        lib.uniffi_proton_mail_uniffi_checksum_method_mailbox_new_conversation_messages_live_query() to 2884,
        lib.uniffi_proton_mail_uniffi_checksum_method_mailbox_new_item_live_query() to 58093,
        lib.uniffi_proton_mail_uniffi_checksum_method_mailbox_new_message_live_query() to 15530,
        lib.uniffi_proton_mail_uniffi_checksum_method_mailbox_star_conversations() to 27104,
        lib.uniffi_proton_mail_uniffi_checksum_method_mailbox_unlabel_conversations() to 44690,
        lib.uniffi_proton_mail_uniffi_checksum_method_mailbox_unstar_conversations() to 3357,
        lib.uniffi_proton_mail_uniffi_checksum_method_mailbox_view_mode() to 50218,
        lib.uniffi_proton_mail_uniffi_checksum_constructor_mailbox_inbox() to 21866,
        lib.uniffi_proton_mail_uniffi_checksum_constructor_mailbox_with_local_id() to 38419,
        lib.uniffi_proton_mail_uniffi_checksum_constructor_mailbox_with_remote_id() to 12797,
        lib.uniffi_proton_mail_uniffi_checksum_method_mailboxlivequeryupdatedcallback_on_updated() to 60145,
    )
    // The expected values become Shorts, so those above 32767 wrap: 52980 becomes 52980 - 65536 =
    // -12556 before the comparison.
    if (checksums.any { (actual, expected) -> actual != expected.toShort() }) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
}
