/*
 * Suspending wrappers that turn the callback-based AgeAssurance requests into coroutine calls,
 * returning whatever outcome the callback delivers.
 */
package com.beltatia.platform.api.ageassurance

import com.beltatia.platform.api.Outcome

import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.resume

/**
 * No cancellation handler is registered, so cancelling the caller leaves the underlying request
 * running.
 */
public suspend fun AgeAssurance.checkAgeVerificationAvailability(): Outcome<Boolean, AgeAssuranceRequestError> =
    suspendCancellableCoroutine { cont ->
        checkAgeVerificationAvailability { outcome ->
            cont.resume(outcome)
        }
    }

public suspend fun AgeAssurance.requestAgeSignals(): Outcome<AgeSignals, AgeAssuranceRequestError> =
    suspendCancellableCoroutine { cont ->
        requestAgeSignals { outcome ->
            cont.resume(outcome)
        }
    }
