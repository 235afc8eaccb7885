/*
 * Holds a carrier name with nullable mcc and mnc values; UNKNOWN has an empty name and both codes
 * null.
 */
package io.adn.sdk.internal.data.service

data class CellularNetworkInfo(
    val carrierName: String,
    val mcc: Int?,
    val mnc: Int?,
) {
    companion object {
        val UNKNOWN = CellularNetworkInfo(
            carrierName = "",
            mcc = null,
            mnc = null,
        )
    }
}
