package com.beltatia.platform.api

/** Errors that can occur while building or initializing [WildlifePlatform]. */
public sealed class PlatformBuildError : PlatformError {
    /** A service failed to initialize. */
    public data class FailedToInitialize(
        override val service: PlatformService,
        override val message: String,
    ) : PlatformBuildError()

    /** Configuration or initialization input was invalid. */
    public data class InvalidConfig(
        override val service: PlatformService,
        override val message: String,
    ) : PlatformBuildError()

    /** Persisting initialization state failed. */
    public data class PersistFailed(
        override val service: PlatformService,
        override val message: String,
    ) : PlatformBuildError()

    /** Initialization was already performed. */
    public data class AlreadyInitialized(
        override val service: PlatformService,
        override val message: String,
    ) : PlatformBuildError()
}
