package com.beltatia.platform.services.ageassurance

import com.beltatia.platform.api.ageassurance.AgeResolutionStatus
import com.beltatia.platform.api.ageassurance.AgeVerificationStatus

/**
 * The age assurance library reports its resolution and verification status as raw values, and
 * these map them onto the core's own states. A value not listed falls to the core's UNKNOWN state
 * rather than a misread state.
 */

/** Maps the library's resolution status value onto the core's [AgeResolutionStatus]. */
internal fun ageResolutionStatusOf(libraryValue: Int?): AgeResolutionStatus =
    when (libraryValue) {
        // A null value falls to UNKNOWN, as does any value outside 0..2.
        0 -> AgeResolutionStatus.PENDING
        1 -> AgeResolutionStatus.RESOLVED
        2 -> AgeResolutionStatus.FAILED
        else -> AgeResolutionStatus.UNKNOWN
    }

/** Maps the library's verification status value onto the core's [AgeVerificationStatus]. */
internal fun ageVerificationStatusOf(libraryValue: Int?): AgeVerificationStatus =
    when (libraryValue) {
        // This numbering matches the values described on
        // AgeAssuranceLibrary.getVerificationStatus: 0, 1 and 2.
        0 -> AgeVerificationStatus.VERIFIED
        1 -> AgeVerificationStatus.SUPERVISED
        2 -> AgeVerificationStatus.DECLARED
        else -> AgeVerificationStatus.UNKNOWN
    }
