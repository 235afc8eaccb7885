/*
 * Wraps a LegacyAnalyticsTelemetry as a no-argument function whose invoke calls setupTelemetry on
 * it, and carries reflection metadata naming that method.
 */
package com.beltatia.platform.services.analytics.topaz

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

private class LegacyAnalyticsSetupReference(receiver: LegacyAnalyticsTelemetry) :
    FunctionReferenceImpl(0, receiver, LegacyAnalyticsTelemetry::class.java, "setupTelemetry", "setupTelemetry()V", 0),
    Function0<Unit> {
    override fun invoke() {
        (receiver as LegacyAnalyticsTelemetry).setupTelemetry()
    }
}
