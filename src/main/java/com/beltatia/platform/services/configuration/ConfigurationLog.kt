package com.beltatia.platform.services.configuration

import com.beltatia.platform.utilities.logging.ServiceLogger

/** Log category of this service. */
internal object ConfigurationLog : ServiceLogger("Configuration")
