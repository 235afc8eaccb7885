package com.beltatia.platform.services.authentication

import com.beltatia.platform.utilities.logging.ServiceLogger

/** Log category of this service. */
internal object AuthenticationLog : ServiceLogger("Authentication")
