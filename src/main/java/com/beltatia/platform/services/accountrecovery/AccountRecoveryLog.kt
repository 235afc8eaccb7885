package com.beltatia.platform.services.accountrecovery

import com.beltatia.platform.utilities.logging.ServiceLogger

/** Log category of this service. */
internal object AccountRecoveryLog : ServiceLogger("AccountRecovery")
