package com.beltatia.platform.services.networking

import com.beltatia.platform.utilities.logging.ServiceLogger

/** Log category of this service. */
internal object NetworkingLog : ServiceLogger("Networking")
