package com.beltatia.platform.api.ageassurance

/**
 * As a data class, equality, hash and copy cover all three fields.
 */
public data class AgeSignals(
    /** Lower bound of the user's age bracket. */
    val ageLower: Int,
    /** Upper bound of the user's age bracket. */
    val ageUpper: Int,
    val verificationStatus: AgeVerificationStatus,
)
