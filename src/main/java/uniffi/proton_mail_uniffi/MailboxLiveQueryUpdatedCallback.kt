package uniffi.proton_mail_uniffi

import com.sun.jna.Callback
import com.sun.jna.Pointer
import com.sun.jna.Structure

/** Implemented by the caller; a live query calls onUpdated whenever what it watches changes. */
interface MailboxLiveQueryUpdatedCallback {
    fun onUpdated()

    companion object
}

internal interface UniffiCallbackInterfaceMailboxLiveQueryUpdatedCallbackMethod0 : Callback {
    /**
     * uniffiHandle is the value that FfiConverterTypeMailboxLiveQueryUpdatedCallback.lower
     * returned.
     */
    fun callback(uniffiHandle: Long, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

internal interface UniffiCallbackInterfaceFree : Callback {
    fun callback(handle: Long)
}

/**
 * The field order must match the native table: onUpdated first, then uniffiFree.
 */
@Structure.FieldOrder("onUpdated", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceMailboxLiveQueryUpdatedCallback(
    @JvmField internal var onUpdated: UniffiCallbackInterfaceMailboxLiveQueryUpdatedCallbackMethod0? = null,
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
) : Structure()

/** Lowers a callback to the handle that native code calls it by, until it frees the handle. */
internal object FfiConverterTypeMailboxLiveQueryUpdatedCallback {
    internal val handleMap = UniffiHandleMap<MailboxLiveQueryUpdatedCallback>()

    /**
     * Each call gets a new handle, even for the same callback object.
     */
    fun lower(value: MailboxLiveQueryUpdatedCallback): Long = handleMap.insert(value)
}

internal object uniffiCallbackInterfaceMailboxLiveQueryUpdatedCallback {
    internal object onUpdated : UniffiCallbackInterfaceMailboxLiveQueryUpdatedCallbackMethod0 {
        override fun callback(uniffiHandle: Long, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus) {
            // Exceptions, including an unknown handle, are reported through the call status as an
            // unexpected error carrying their text.
            try {
                FfiConverterTypeMailboxLiveQueryUpdatedCallback.handleMap.get(uniffiHandle).onUpdated()
            } catch (e: kotlin.Exception) {
                uniffiCallStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
            }
        }
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // After this, a call with the same handle fails in get.
            FfiConverterTypeMailboxLiveQueryUpdatedCallback.handleMap.remove(handle)
        }
    }

    // Kept here for good: native code calls through this table for as long as the library is loaded.
    internal val vtable = UniffiVTableCallbackInterfaceMailboxLiveQueryUpdatedCallback(onUpdated, uniffiFree)

    /**
     * Hands native code the table that it calls onUpdated and uniffiFree through.
     */
    internal fun register(lib: UniffiLib) {
        lib.uniffi_proton_mail_uniffi_fn_init_callback_vtable_mailboxlivequeryupdatedcallback(vtable)
    }
}
