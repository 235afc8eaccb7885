package com.beltatia.platform.services.ageassurance

import com.beltatia.platform.api.analytics.Analytics

/** Makes the age assurance library the service runs on. */
interface AgeAssuranceLibraryFactory {
    fun create(playerId: String, environment: String, analytics: Analytics?): AgeAssuranceLibrary
}
