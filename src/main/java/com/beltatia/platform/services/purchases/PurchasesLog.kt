package com.beltatia.platform.services.purchases

import com.beltatia.platform.utilities.logging.ServiceLogger

/** Log category of this service. */
internal object PurchasesLog : ServiceLogger("Purchases")
