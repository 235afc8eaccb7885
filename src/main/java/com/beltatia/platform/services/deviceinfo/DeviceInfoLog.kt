package com.beltatia.platform.services.deviceinfo

import com.beltatia.platform.utilities.logging.ServiceLogger

/** Log category of this service. */
internal object DeviceInfoLog : ServiceLogger("DeviceInfo")
