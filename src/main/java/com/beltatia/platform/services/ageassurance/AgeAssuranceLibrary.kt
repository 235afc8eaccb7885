package com.beltatia.platform.services.ageassurance

import android.content.Context

/**
 * The age assurance library surface the age assurance service calls, so the service can take it
 * as an injected dependency.
 *
 * It mirrors the age assurance library's age assurance manager: the service reads the manager's
 * age bounds, resolution status, verification status, and child standing, requests age signals,
 * opens the settings, and forwards the signed-in player id. The service reports
 * [ageResolutionStatusOf], [ageVerificationStatusOf], and the reads it carries through on the
 * core's error and age contract.
 *
 * Instances are created by an [AgeAssuranceLibraryFactory].
 */
interface AgeAssuranceLibrary {

    /** The resolved age lower bound, if known. */
    fun getAgeLower(): Int?

    /** The resolved age upper bound, if known. */
    fun getAgeUpper(): Int?

    /** Whether the library considers the signed-in player a minor. */
    fun isChild(): Boolean

    /** The raw resolution status value. */
    fun getResolutionStatus(): Int

    /**
     * The raw verification status value: `0` `VERIFIED`, `1` `SUPERVISED`, `2` `DECLARED`, or
     * null when the library reports none.
     */
    fun getVerificationStatus(): Int?

    /** Requests the user's age signals; the library delivers the success or failure callback. */
    fun requestAgeSignals(
        context: Context,
        onSuccess: (lower: Int?, upper: Int?, verificationStatus: Int) -> Unit,
        onFailure: (errorCode: Int, message: String) -> Unit,
    )

    /** Opens the library's age signals settings. */
    fun openSettings(context: Context)

    /** Sets the signed-in player id the library resolves age for. */
    fun setPlayerId(playerId: String)
}
