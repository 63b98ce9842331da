package uniffi.proton_api_mail

import uniffi.proton_mail_uniffi.uniffiLift
import uniffi.proton_mail_uniffi.uniffiLowerString
import java.nio.ByteBuffer

/** Whether a mailbox lists conversations or single messages. */
enum class MailSettingsViewMode {
    /**
     * Order matters: CONVERSATIONS crosses as 1 and MESSAGES as 2.
     */
    CONVERSATIONS,
    MESSAGES;

    companion object
}

/** An enum crosses as its 1-based position, a 4-byte Int. */
object FfiConverterTypeMailSettingsViewMode {
    /**
     * The buffer came from proton_api_mail, so it is freed through that package's free function.
     */
    fun lift(value: RustBuffer.ByValue): MailSettingsViewMode = value.uniffiLift(UniffiLib.INSTANCE::ffi_proton_api_mail_rustbuffer_free, ::read)

    /**
     * A 0, or a value past the last entry, makes getOrNull return null, and this throws.
     */
    fun read(buf: ByteBuffer): MailSettingsViewMode = MailSettingsViewMode.entries.getOrNull(buf.getInt() - 1)
        ?: throw RuntimeException("invalid enum value, something is very wrong!!")
}

/** Lowers a string of this package, such as a remote label id. */
object FfiConverterString {
    fun lower(value: String): RustBuffer.ByValue = uniffiLowerString(value, UniffiLib.INSTANCE::ffi_proton_api_mail_rustbuffer_alloc)
}
