/*
 * Wraps each native call in a status structure that the callee fills in, then turns a nonzero
 * status code into a thrown exception once the call returns. uniffiRustCallWithError creates the
 * status, passes it to the callback and hands it to uniffiCheckCallStatus. That check maps code 1
 * to the handler's lifted error and code 2 to an InternalException carrying the buffer's string,
 * or "Rust panic" when the buffer is empty. Any other nonzero code becomes an unknown-status
 * InternalException. uniffiRustCall uses the null handler, which frees the buffer and reports an
 * unexpected error.
 */
package uniffi.proton_mail_uniffi

import com.sun.jna.Structure

internal const val UNIFFI_CALL_SUCCESS = 0.toByte()
internal const val UNIFFI_CALL_ERROR = 1.toByte()
internal const val UNIFFI_CALL_UNEXPECTED_ERROR = 2.toByte()

/**
 * JNA lays out the fields in this order, so the one-byte code must come before the buffer, which
 * is held by value.
 */
@Structure.FieldOrder("code", "error_buf")
internal open class UniffiRustCallStatus : Structure() {
    @JvmField var code: Byte = 0
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    // The Structure.ByValue marker makes JNA pass this structure by value rather than by pointer.
    class ByValue : UniffiRustCallStatus(), Structure.ByValue
}

class InternalException(message: String) : kotlin.Exception(message)

/** Lifts the error buffer of a call that reported an error into the caller's exception type. */
interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E
}

internal object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        // The buffer is freed before returning because its content is never read here.
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}

/** Calls [callback] with a fresh status and throws what the status reports. */
internal inline fun <U, E : kotlin.Exception> uniffiRustCallWithError(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    callback: (UniffiRustCallStatus) -> U,
): U {
    val status = UniffiRustCallStatus()
    val returnValue = callback(status)
    // The check runs only after the callback returns, so on error the computed return value is
    // discarded when the check throws.
    uniffiCheckCallStatus(errorHandler, status)
    return returnValue
}

internal inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U =
    uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler, callback)

internal fun <E : kotlin.Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    when (status.code) {
        UNIFFI_CALL_SUCCESS -> return
        UNIFFI_CALL_ERROR -> throw errorHandler.lift(status.error_buf)
        // For example, a zero-length buffer gives the message "Rust panic", while a non-empty
        // buffer is lifted as a string.
        UNIFFI_CALL_UNEXPECTED_ERROR -> throw InternalException(
            if (status.error_buf.len > 0) FfiConverterString.lift(status.error_buf) else "Rust panic"
        )
        else -> throw InternalException("Unknown rust call status: ${status.code}")
    }
}
