/*
 * Device categories, each holding an upper-case code in deviceType, while toString and
 * toTrackingValue give the lower-case names from the companion constants.
 */
package com.brirarix.libs.ads.core.infrastructure.device

enum class DeviceType(val deviceType: String) {
    InvalidDeviceType("INVALID_DEVICE_TYPE"),
    MobileTabletDeviceType("MOBILE_TABLET_DEVICE_TYPE"),
    PhoneDeviceType("PHONE_DEVICE_TYPE"),
    TabletDeviceType("TABLET_DEVICE_TYPE"),
    UnrecognizedDeviceType("UNRECOGNIZED_DEVICE_TYPE"),
    ;

    /**
     * The when covers all five entries with no else, so adding an entry without a branch fails to
     * compile.
     */
    override fun toString() = when (this) {
        InvalidDeviceType -> invalid
        MobileTabletDeviceType -> mobileTablet
        PhoneDeviceType -> phone
        TabletDeviceType -> tablet
        UnrecognizedDeviceType -> unrecognized
    }

    fun toTrackingValue(): String = toString()

    companion object {
        const val invalid = "invalid"
        const val mobileTablet = "mobile_tablet"
        const val phone = "phone"
        const val tablet = "tablet"
        const val unrecognized = "unrecognized"
    }
}
