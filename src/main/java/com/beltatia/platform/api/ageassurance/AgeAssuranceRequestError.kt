/*
 * Failures an age-assurance request can report: a library failure with its numeric code, or one of
 * two fixed-message singletons.
 */
package com.beltatia.platform.api.ageassurance

import com.beltatia.platform.api.PlatformError

public sealed class AgeAssuranceRequestError : PlatformError {

    /**
     * Data class equality compares both the library code and the message.
     */
    public data class LibraryFailure(val libraryCode: Int, override val message: String) : AgeAssuranceRequestError()

    public data object NotInitialized : AgeAssuranceRequestError() {
        override val message: String = "The platform was disposed."
    }

    public data object Replaced : AgeAssuranceRequestError() {
        override val message: String = "A newer request replaced this request."
    }
}
