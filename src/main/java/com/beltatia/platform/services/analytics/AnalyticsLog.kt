package com.beltatia.platform.services.analytics

import com.beltatia.platform.utilities.logging.ServiceLogger

/** Log category of this service. */
internal object AnalyticsLog : ServiceLogger("Analytics")
