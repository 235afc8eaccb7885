package adsmanager.core.api

import java.util.Date

/**
 * Player facts the app hands to the SDK: standard fields plus custom typed values, all sent with
 * the analytics as [toDictionary].
 */
interface IWildAdsMetadata {
    var payingUser: Boolean
    var iapTotalSpendUSDCents: Int
    var playerFunnelStep: String?
    var playerCreationDate: Date?
    var segmentName: String?
    var playerSegment: Map<String, String>

    fun string(key: String): String?
    fun bool(key: String): Boolean
    fun integer(key: String): Int
    fun double(key: String): Double
    fun date(key: String): Date?

    fun set(value: String, key: String)
    fun setInt(value: Int, key: String)
    fun setDouble(value: Double, key: String)
    fun setBool(value: Boolean, key: String)
    fun setDate(value: Date, key: String)
    fun removeValue(key: String)
    fun removeAll()

    fun toDictionary(): Map<String, String>
}
