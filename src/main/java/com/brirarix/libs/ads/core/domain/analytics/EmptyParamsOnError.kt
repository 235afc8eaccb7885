/*
 * Fallback for the base-params Single that turns any failure into a new empty mutable map, so
 * callers can still add the event's params.
 */
package com.brirarix.libs.ads.core.domain.analytics

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal object EmptyParamsOnError : Function<Throwable, SingleSource<out MutableMap<String, Any?>>> {
    override fun apply(t: Throwable): SingleSource<out MutableMap<String, Any?>> {
        return Single.just(mutableMapOf())
    }
}
