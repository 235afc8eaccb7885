package com.beltatia.platform.api.ageassurance

import com.beltatia.platform.api.Outcome

/**
 * Read-only age signals facade. Results of requests are delivered to the
 * given completion callbacks.
 */
public interface AgeAssurance {

    public val verificationStatus: AgeVerificationStatus

    public val resolutionStatus: AgeResolutionStatus

    /** Lower bound of the user's age bracket. */
    public val ageLower: Int

    /** Upper bound of the user's age bracket. */
    public val ageUpper: Int

    /**
     * True when the current age bracket marks the user as a child.
     */
    public fun isChild(): Boolean

    /**
     * Completion receives an Outcome holding either the signals or an AgeAssuranceRequestError,
     * for example Replaced.
     */
    public fun requestAgeSignals(completion: (Outcome<AgeSignals, AgeAssuranceRequestError>) -> Unit)

    public fun checkAgeVerificationAvailability(completion: (Outcome<Boolean, AgeAssuranceRequestError>) -> Unit)

    public fun openSettings()
}
