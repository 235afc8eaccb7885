package com.beltatia.platform.utilities.dateprovider

@Suppress("unused")
class SystemDateProvider : DateProvider {
    override fun getNowEpochMillis(): Long = System.currentTimeMillis()
    override fun getNowUnixSeconds(): Long = getNowEpochMillis() / MILLIS_PER_SECOND
    /**
     * Keeps sub-second precision: 1500 ms gives 1.5, where getNowUnixSeconds truncates to 1.
     */
    override val nowUnixTimeInterval: Double get() = getNowEpochMillis() / 1000.0

    private companion object {
        const val MILLIS_PER_SECOND = 1000L
    }
}
