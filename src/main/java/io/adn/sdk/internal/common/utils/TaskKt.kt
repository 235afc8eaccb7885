/*
 * Coroutine and Result helpers: awaiting a Play services Task, chaining Results, retrying a
 * suspend call, and running a block only when every argument is non-null.
 */
package io.adn.sdk.internal.common.utils

import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@Suppress("NOTHING_TO_INLINE")
suspend inline fun <T> Task<T>.await(): T =
    suspendCoroutine { continuation ->
        addOnCompleteListener { task: Task<T> ->
            if (task.isSuccessful) {
                continuation.resume(task.result)
            } else {
                // A failed or cancelled task can carry no exception, so a generic one is raised
                // instead.
                continuation.resumeWithException(task.exception ?: RuntimeException("Unknown task exception"))
            }
        }
    }

// Utility to chain operations that return Result
inline fun <T, R> Result<T>.flatMap(transform: (T) -> Result<R>): Result<R> {
    // A failure passes its original exception through without calling transform.
    return when {
        isSuccess -> transform(getOrThrow())
        else -> Result.failure(exceptionOrNull()!!)
    }
}

// Helper function for retry logic
suspend inline fun <T> retryOperation(
    attempts: Int = 2,
    operation: suspend () -> T,
): T {
    // With the default of 2, the first attempt swallows any Throwable and the second one rethrows.
    // A value of 1 or less skips straight to the single final call.
    repeat(attempts - 1) {
        try {
            return operation()
        } catch (e: Throwable) {
            // Continue to next attempt
        }
    }

    // Final attempt - let exception propagate
    return operation()
}

// Helper function for null safety with multiple values
inline fun <T1 : Any, T2 : Any, R : Any> safeLet(
    p1: T1?,
    p2: T2?,
    block: (T1, T2) -> R,
): R? =
    if (p1 != null && p2 != null) {
        block(p1, p2)
    } else {
        // Any null argument skips the block.
        null
    }

inline fun <T1 : Any, T2 : Any, T3 : Any, R : Any> safeLet(
    p1: T1?,
    p2: T2?,
    p3: T3?,
    block: (T1, T2, T3) -> R,
): R? =
    if (p1 != null && p2 != null && p3 != null) {
        block(p1, p2, p3)
    } else {
        null
    }
