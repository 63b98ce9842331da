package uniffi.proton_api_mail

import com.sun.jna.Library
import com.sun.jna.Structure
import uniffi.proton_mail_uniffi.UniffiRustCallStatus
import uniffi.proton_mail_uniffi.loadIndirect

/** A buffer of this package's types. It is allocated and freed through this package's functions. */
open class RustBuffer : uniffi.proton_mail_uniffi.RustBuffer() {
    /**
     * It extends the proton_mail_uniffi buffer, so uniffiLift and uniffiLowerBuffer accept it.
     */
    class ByValue : RustBuffer(), Structure.ByValue
}

// This package's buffer functions are exported by the same native library as proton_mail_uniffi's.
internal interface UniffiLib : Library {
    companion object {
        /**
         * Loaded on first use, and the same library-name override as proton_mail_uniffi applies to
         * it.
         */
        internal val INSTANCE: UniffiLib by lazy { loadIndirect<UniffiLib>(componentName = "proton_mail_uniffi") }
    }

    fun ffi_proton_api_mail_rustbuffer_alloc(`size`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun ffi_proton_api_mail_rustbuffer_free(`buf`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
}
