package com.beltatia.platform.services.identification

import com.beltatia.platform.utilities.logging.ServiceLogger

/** Log category of this service. */
internal object IdentificationLog : ServiceLogger("Identification")
