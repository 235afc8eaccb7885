package com.beltatia.platform.utilities.permissions

import com.beltatia.platform.utilities.logging.ServiceLogger

/** Log category of this service. */
internal object PermissionsLog : ServiceLogger("Permissions")
