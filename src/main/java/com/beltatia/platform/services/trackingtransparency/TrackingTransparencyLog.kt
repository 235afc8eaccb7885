package com.beltatia.platform.services.trackingtransparency

import com.beltatia.platform.utilities.logging.ServiceLogger

/** Log category of this service. */
internal object TrackingTransparencyLog : ServiceLogger("TrackingTransparency")
