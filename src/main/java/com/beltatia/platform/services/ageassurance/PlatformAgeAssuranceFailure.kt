/*
 * The two reasons platform age assurance can fail: it is already initialized, or the library is
 * unavailable.
 */
package com.beltatia.platform.services.ageassurance

enum class PlatformAgeAssuranceFailure {
    ALREADY_INITIALIZED,
    LIBRARY_UNAVAILABLE
}
