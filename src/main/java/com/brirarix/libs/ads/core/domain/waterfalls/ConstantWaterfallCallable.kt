/*
 * Wraps an already fetched waterfall in a Callable that returns that same instance on every call.
 */
package com.brirarix.libs.ads.core.domain.waterfalls

import com.brirarix.libs.ads.core.domain.Waterfall

import java.util.concurrent.Callable

internal class ConstantWaterfallCallable(private val waterfall: Waterfall) : Callable<Waterfall> {
    override fun call(): Waterfall {
        return waterfall
    }
}
