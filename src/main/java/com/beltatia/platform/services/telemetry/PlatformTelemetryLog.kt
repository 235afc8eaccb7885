package com.beltatia.platform.services.telemetry

import com.beltatia.platform.utilities.logging.ServiceLogger

/** Log category of this service. */
internal object PlatformTelemetryLog : ServiceLogger("Telemetry")
