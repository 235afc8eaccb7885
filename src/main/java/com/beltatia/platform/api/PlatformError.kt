package com.beltatia.platform.api

/** An error returned by a platform service. */
public interface PlatformError {
    /** Human-readable description of the error. */
    public val message: String

    /** The service the error comes from, where the error names one. */
    public val service: PlatformService? get() = null
}
