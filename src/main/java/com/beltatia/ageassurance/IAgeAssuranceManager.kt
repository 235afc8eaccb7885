package com.beltatia.ageassurance

import android.content.Context

/**
 * Interface for Age Assurance operations and data access.
 */
interface IAgeAssuranceManager {

    /**
     * Check if the user is a child (under the age of consent).
     *
     * @return Boolean - true if the user is a child (under the age of consent), false otherwise
     */
    fun isChild(): Boolean

    /**
     * Get whether the device has limited capability to retrieve advertising
     * identifiers.
     *
     * @return true if a device has limited capability to retrieve advertising identifiers.
     */
    fun isLimitingAdIdentifier(): Boolean


    /**
     * Get the age range.
     *
     * Ages are represented as integers
     * and represent the age. Values are set as:
     *
     * <pre>
     *    verificationStatus () | ageLower   | ageUpper
     *    :--------------------------------- | :------- | :------
     *    VERIFIED                           | integer  | integer
     *    SUPERVISED                         | integer  | integer
     *    SUPERVISED_APPROVAL_PENDING        | null     | integer
     *    SUPERVISED_APPROVAL_DENIED         | integer  | null
     *    DECLARED                           | integer  | integer
     * </pre>
     *
     * @return int - The integer representing the lower end of the age range, null if unknown.
     */
    fun getAgeLower(): Int?

    /**
     * Get the age range.
     *
     * Ages are represented as integers
     * and represent the age. Values are set as:
     *
     * <pre>
     *    verificationStatus () | ageLower   | ageUpper
     *    :--------------------------------- | :------- | :------
     *    VERIFIED                           | integer  | integer
     *    SUPERVISED                         | integer  | integer
     *    SUPERVISED_APPROVAL_PENDING        | null     | integer
     *    SUPERVISED_APPROVAL_DENIED         | integer  | null
     *    DECLARED                           | integer  | integer
     * </pre>
     *
     * @return int - The integer representing the upper end of the age range, null if unknown.
     */
    fun getAgeUpper(): Int?

    /**
     * Get the verification status result from an age signals request.
     *
     * @return @AgeVerificationStatus the result from an age signals request, null if unknown
     */
    fun getVerificationStatus(): AgeVerificationStatus?

    /**
     * Get the current resolution status of the age signals.
     *
     * @return @ResolutionStatus - the current resolution status
     */
    fun getResolutionStatus(): ResolutionStatus

    /**
     * Set the player ID.
     *
     * @param playerId The new player ID to use for this session.
     */
    fun setPlayerId(playerId: String)

    /**
     * Request the Age Signals information which will be available on success via the provided callback function.
     *
     * @param onSuccess Optional change status callback for success.
     * @param onFailure Optional change status callback for failure.
     */
    fun requestAgeSignals(
        context: Context,
        onSuccess: ((Int?, Int?, AgeVerificationStatus) -> Unit)? = null,
        onFailure: ((AgeSignalsError, Boolean) -> Unit)? = null
    )

    /**
     * Opens the Google Play Age Signals settings dialog.
     */
    fun openSettings(context: Context)
}
