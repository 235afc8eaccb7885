/*
 * Supplies DateProvider readings from System.currentTimeMillis, deriving whole seconds by integer
 * division and fractional seconds by floating-point division.
 */
package com.beltatia.platform.utilities.dateprovider

@Suppress("unused")
class SystemDateProvider : DateProvider {
    override val nowEpochMillis: Long get() = System.currentTimeMillis()
    /**
     * Integer division truncates, so 1999 ms gives 1.
     */
    override val nowUnixSeconds: Long get() = nowEpochMillis / MILLIS_PER_SECOND
    /**
     * Keeps sub-second precision: 1500 ms gives 1.5, where nowUnixSeconds truncates to 1.
     */
    override val nowUnixTimeInterval: Double get() = nowEpochMillis / 1000.0

    private companion object {
        const val MILLIS_PER_SECOND = 1000L
    }
}
