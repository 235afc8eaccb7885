package com.beltatia.platform.services.reference

import com.beltatia.platform.utilities.logging.ServiceLogger

/** Log category of this service. */
internal object ReferenceLog : ServiceLogger("Reference")
