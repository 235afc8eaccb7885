/*
 * Progress states of age resolution, exposed through AgeAssurance.resolutionStatus.
 */
package com.beltatia.platform.api.ageassurance

public enum class AgeResolutionStatus {
    UNKNOWN,
    PENDING,
    RESOLVED,
    FAILED,
}
