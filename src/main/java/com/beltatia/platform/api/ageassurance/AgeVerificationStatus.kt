/*
 * Verification states reported both by AgeAssurance and inside each AgeSignals result.
 */
package com.beltatia.platform.api.ageassurance

public enum class AgeVerificationStatus {
    UNKNOWN,
    VERIFIED,
    SUPERVISED,
    DECLARED,
}
