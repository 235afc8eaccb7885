/*
 * Creates Play Age Signals managers through the library factory behind IAgeSignalsManagerProvider,
 * letting callers substitute another provider.
 */
package com.beltatia.ageassurance

import android.content.Context

import com.google.android.play.agesignals.AgeSignalsManager
import com.google.android.play.agesignals.AgeSignalsManagerFactory

class DefaultAgeSignalsManagerProvider : IAgeSignalsManagerProvider {
    override fun create(context: Context): AgeSignalsManager {
        return AgeSignalsManagerFactory.create(context)
    }
}
