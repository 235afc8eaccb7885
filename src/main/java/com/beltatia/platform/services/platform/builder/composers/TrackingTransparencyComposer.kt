/*
 * Builds tracking transparency from a context alone and picks the constructor according to whether
 * options are given.
 */
package com.beltatia.platform.services.platform.builder.composers

import android.content.Context
import com.beltatia.platform.api.trackingtransparency.TrackingTransparency
import com.beltatia.platform.api.trackingtransparency.TrackingTransparencyOptions
import com.beltatia.platform.services.trackingtransparency.TrackingTransparencyDependencies
import com.beltatia.platform.services.trackingtransparency.TrackingTransparencyImpl

/** Builds [TrackingTransparencyImpl]; has no dependencies on other Platform components. */
object TrackingTransparencyComposer {

    fun make(context: Context, options: TrackingTransparencyOptions?): TrackingTransparency {
        val dependencies = TrackingTransparencyDependencies(context)
        // With null options the single-argument constructor is used, which leaves the defaults to
        // TrackingTransparencyImpl.
        return if (options != null) TrackingTransparencyImpl(dependencies, options)
        else TrackingTransparencyImpl(dependencies)
    }
}
