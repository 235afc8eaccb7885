package com.beltatia.platform.services.notifications

import com.beltatia.platform.utilities.logging.ServiceLogger

/** Log category of this service. */
internal object NotificationsLog : ServiceLogger("Notifications")
