package com.beltatia.platform.services.ageassurance

import android.content.Context

import com.beltatia.ageassurance.IAgeAssuranceManager

/**
 * Passes the service's calls through to the library's age assurance manager: reads the manager's
 * age bounds, resolution status, verification status, and child standing, requests age signals,
 * opens the manager's settings, and forwards the signed-in player id.
 */
internal class AgeAssuranceLibraryAdapter(
    private val manager: IAgeAssuranceManager,
) : AgeAssuranceLibrary {

    override fun getAgeLower(): Int? = manager.getAgeLower()

    override fun getAgeUpper(): Int? = manager.getAgeUpper()

    override fun isChild(): Boolean = manager.isChild()

    /**
     * The enum's raw value is passed on. ageResolutionStatusOf turns it into the core's state.
     */
    override fun getResolutionStatus(): Int = manager.getResolutionStatus().value

    /**
     * A missing status stays null, which ageVerificationStatusOf maps to UNKNOWN.
     */
    override fun getVerificationStatus(): Int? = manager.getVerificationStatus()?.value

    /**
     * Statuses and errors are reduced to raw values. Only the error's code and description reach
     * onFailure; the second failure argument is dropped.
     */
    override fun requestAgeSignals(
        context: Context,
        onSuccess: (lower: Int?, upper: Int?, verificationStatus: Int) -> Unit,
        onFailure: (errorCode: Int, message: String) -> Unit,
    ) = manager.requestAgeSignals(
        context,
        { lower, upper, status -> onSuccess(lower, upper, status.value) },
        { error, _ -> onFailure(error.code, error.description) },
    )

    override fun openSettings(context: Context) = manager.openSettings(context)

    override fun setPlayerId(playerId: String) = manager.setPlayerId(playerId)
}
