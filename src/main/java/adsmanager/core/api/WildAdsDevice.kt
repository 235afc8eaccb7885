package adsmanager.core.api

import adsmanager.core.utils.DeviceFormFactor
import android.content.Context

/** Device information exposed to host games. */
object WildAdsDevice {

    /** The device's form factor label. */
    @JvmStatic
    fun formFactor(context: Context): String = DeviceFormFactor.label(context)
}
