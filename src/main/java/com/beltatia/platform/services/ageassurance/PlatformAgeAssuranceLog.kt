package com.beltatia.platform.services.ageassurance

import com.beltatia.platform.utilities.logging.ServiceLogger

/** Log category of this service. */
internal object PlatformAgeAssuranceLog : ServiceLogger("AgeAssurance")
