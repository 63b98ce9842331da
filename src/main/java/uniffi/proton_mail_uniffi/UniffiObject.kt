package uniffi.proton_mail_uniffi

import com.sun.jna.Pointer
import java.lang.ref.Cleaner
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/** Runs an object's free function once the object is unreachable, unless it was destroyed before. */
internal class UniffiCleaner private constructor(private val cleaner: Cleaner) {
    /**
     * The task runs at most once, whether clean() calls it or the object becomes unreachable
     * first.
     */
    fun register(value: Any, cleanUpTask: Runnable): Cleaner.Cleanable = cleaner.register(value, cleanUpTask)

    companion object {
        fun create() = UniffiCleaner(Cleaner.create())
    }
}

/**
 * The lifecycle that every object class shares: it holds its native pointer, hands each call a
 * clone of it, and frees it through its type's free function when destroyed, closed or cleaned.
 * A call in flight keeps the pointer alive until it returns.
 */
abstract class UniffiObject internal constructor(
    private val pointer: Pointer,
    private val cloneFunction: UniffiLib.(Pointer, UniffiRustCallStatus) -> Pointer,
    freeFunction: UniffiLib.(Pointer, UniffiRustCallStatus) -> Unit,
) : AutoCloseable {
    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the object's own reference, and each call in flight adds 1. The native
     * pointer is freed when the count reaches 0.
     */
    private val callCounter = AtomicLong(1)

    // The clean-up task must not capture this object, or the object would never become unreachable.
    private val cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer, freeFunction))

    fun destroy() {
        // Only the first destroy drops the object's own reference, and later ones do nothing.
        // While calls are in flight, the last one to finish frees the pointer.
        if (wasDestroyed.compareAndSet(false, true) && callCounter.decrementAndGet() == 0L) {
            cleanable.clean()
        }
    }

    override fun close() = destroy()

    /**
     * Leaves callCounter unchanged, so it does not keep the object alive.
     */
    fun uniffiClonePointer(): Pointer = uniffiRustCall { status -> UniffiLib.INSTANCE.cloneFunction(pointer, status) }

    internal fun <R> callWithPointer(block: (Pointer) -> R): R {
        do {
            val count = callCounter.get()
            // Once the count reaches 0 it never rises again, so a destroyed object fails every
            // call.
            if (count == 0L) throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
        } while (!callCounter.compareAndSet(count, count + 1L))
        try {
            return block(uniffiClonePointer())
        } finally {
            if (callCounter.decrementAndGet() == 0L) cleanable.clean()
        }
    }

    private class UniffiCleanAction(
        private val pointer: Pointer,
        private val freeFunction: UniffiLib.(Pointer, UniffiRustCallStatus) -> Unit,
    ) : Runnable {
        override fun run() = uniffiRustCall { status -> UniffiLib.INSTANCE.freeFunction(pointer, status) }
    }
}

/** Hands foreign objects to native code as Long handles. */
internal class UniffiHandleMap<T : Any> {
    private val map = ConcurrentHashMap<Long, T>()
    private val counter = AtomicLong(0)

    /**
     * Handles start at 0 and are never reused.
     */
    fun insert(obj: T): Long = counter.getAndAdd(1).also { map[it] = obj }

    /**
     * A removed or unknown handle throws.
     */
    fun get(handle: Long): T = map[handle] ?: throw InternalException("UniffiHandleMap.get: Invalid handle")

    fun remove(handle: Long): T = map.remove(handle) ?: throw InternalException("UniffiHandleMap: Invalid handle")
}
