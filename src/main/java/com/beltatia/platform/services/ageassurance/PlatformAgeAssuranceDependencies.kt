/*
 * Holds what age-assurance setup needs: identification, an optional analytics sink, a lookup for
 * the current Activity (which may be null) and a library factory with a default.
 */
package com.beltatia.platform.services.ageassurance

import android.app.Activity
import com.beltatia.platform.api.analytics.Analytics
import com.beltatia.platform.api.identification.Identification

class PlatformAgeAssuranceDependencies(
    val identification: Identification,
    val analytics: Analytics?,
    val currentActivity: () -> Activity?,
    val library: AgeAssuranceLibraryFactory = DefaultAgeAssuranceLibraryFactory
)
