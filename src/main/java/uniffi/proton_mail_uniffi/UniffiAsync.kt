/*
 * Bridges native futures to coroutines. uniffiRustCallAsync suspends on each poll and stores the
 * continuation in a handle map under a new handle. Native code reports back by calling the
 * continuation callback with that handle and a poll result, which resumes the coroutine. The loop
 * polls again until the result is READY, then completes the future under the error handler and
 * lifts the value. The future is freed in finally, after success, error or cancellation.
 */
package uniffi.proton_mail_uniffi

import com.sun.jna.Callback
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal const val UNIFFI_RUST_FUTURE_POLL_READY = 0.toByte()

internal interface UniffiRustFutureContinuationCallback : Callback {
    fun callback(data: Long, pollResult: Byte)
}

internal val uniffiContinuationHandleMap = UniffiHandleMap<CancellableContinuation<Byte>>()

internal object uniffiRustFutureContinuationCallbackImpl : UniffiRustFutureContinuationCallback {
    override fun callback(data: Long, pollResult: Byte) {
        // remove rather than get: each handle is used for one resume, so entries do not pile up
        // across polls.
        uniffiContinuationHandleMap.remove(data).resume(pollResult)
    }
}

/** Polls the future until it is ready, then completes it, lifts the result and frees the future. */
internal suspend fun <T, F, E : kotlin.Exception> uniffiRustCallAsync(
    rustFuture: Long,
    pollFunc: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit,
    completeFunc: (Long, UniffiRustCallStatus) -> F,
    freeFunc: (Long) -> Unit,
    liftFunc: (F) -> T,
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
): T {
    try {
        do {
            val pollResult = suspendCancellableCoroutine<Byte> { continuation ->
                pollFunc(rustFuture, uniffiRustFutureContinuationCallbackImpl, uniffiContinuationHandleMap.insert(continuation))
            }
        } while (pollResult != UNIFFI_RUST_FUTURE_POLL_READY)
        return liftFunc(uniffiRustCallWithError(errorHandler) { status -> completeFunc(rustFuture, status) })
    } finally {
        freeFunc(rustFuture)
    }
}
