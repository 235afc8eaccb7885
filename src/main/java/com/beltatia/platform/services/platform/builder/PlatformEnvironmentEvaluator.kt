package com.beltatia.platform.services.platform.builder

import com.beltatia.platform.api.PlatformEnvironment

/** Picks the environment when the builder is given none. */
object PlatformEnvironmentEvaluator {
    /** A build that names no environment talks to production. */
    fun determineEnvironment(): PlatformEnvironment = PlatformEnvironment.PRODUCTION
}
