package com.beltatia.ageassurance

import android.content.Context
import com.google.android.play.agesignals.AgeSignalsManager
import com.google.android.play.agesignals.model.AgeSignalsErrorCode
import com.google.android.play.agesignals.model.AgeSignalsVerificationStatus

/** How the age of the user was established; [value] is the library's raw value. */
enum class AgeVerificationStatus(val value: Int) {
    VERIFIED(0),
    SUPERVISED(1),
    DECLARED(2),
    UNKNOWN(3);

    companion object {
        /** The status of a Play age-signals user status; a supervised user awaiting or denied approval is supervised. */
        @JvmStatic
        fun fromInt(playStatus: Int?): AgeVerificationStatus = when (playStatus) {
            AgeSignalsVerificationStatus.VERIFIED -> VERIFIED
            AgeSignalsVerificationStatus.SUPERVISED,
            AgeSignalsVerificationStatus.SUPERVISED_APPROVAL_PENDING,
            AgeSignalsVerificationStatus.SUPERVISED_APPROVAL_DENIED -> SUPERVISED
            AgeSignalsVerificationStatus.DECLARED -> DECLARED
            else -> UNKNOWN
        }
    }
}

/** An error of the Play age-signals request, by its Play error code. */
enum class AgeSignalsError(val code: Int, val description: String) {
    API_NOT_AVAILABLE(AgeSignalsErrorCode.API_NOT_AVAILABLE, "The Age Signals API is not available."),
    PLAY_STORE_NOT_FOUND(AgeSignalsErrorCode.PLAY_STORE_NOT_FOUND, "The Play Store is not installed."),
    NETWORK_ERROR(AgeSignalsErrorCode.NETWORK_ERROR, "No network connection."),
    PLAY_SERVICES_NOT_FOUND(AgeSignalsErrorCode.PLAY_SERVICES_NOT_FOUND, "Play services are not installed."),
    CANNOT_BIND_TO_SERVICE(AgeSignalsErrorCode.CANNOT_BIND_TO_SERVICE, "Could not bind to the Play Store service."),
    PLAY_STORE_VERSION_OUTDATED(AgeSignalsErrorCode.PLAY_STORE_VERSION_OUTDATED, "The Play Store needs an update."),
    PLAY_SERVICES_VERSION_OUTDATED(AgeSignalsErrorCode.PLAY_SERVICES_VERSION_OUTDATED, "Play services need an update."),
    CLIENT_TRANSIENT_ERROR(AgeSignalsErrorCode.CLIENT_TRANSIENT_ERROR, "A transient error occurred on the device."),
    APP_NOT_OWNED(AgeSignalsErrorCode.APP_NOT_OWNED, "The app was not installed from the Play Store."),
    SDK_VERSION_OUTDATED(AgeSignalsErrorCode.SDK_VERSION_OUTDATED, "The Age Signals library is outdated."),
    INTERNAL_ERROR(AgeSignalsErrorCode.INTERNAL_ERROR, "An internal error occurred."),
    UNKNOWN_ERROR(Int.MIN_VALUE, "An unknown error occurred.");

    /** A retry may succeed: the error was transient. */
    fun isRetryable(): Boolean =
        this == NETWORK_ERROR || this == CANNOT_BIND_TO_SERVICE || this == CLIENT_TRANSIENT_ERROR || this == INTERNAL_ERROR

    /** The device can't give age signals at all. */
    fun isAvailabilityError(): Boolean =
        this == API_NOT_AVAILABLE || this == PLAY_STORE_NOT_FOUND || this == PLAY_SERVICES_NOT_FOUND ||
            this == PLAY_STORE_VERSION_OUTDATED || this == PLAY_SERVICES_VERSION_OUTDATED ||
            this == SDK_VERSION_OUTDATED || this == APP_NOT_OWNED

    companion object {
        @JvmStatic
        fun fromCode(code: Int): AgeSignalsError = entries.firstOrNull { it.code == code } ?: UNKNOWN_ERROR
    }
}

/** The age signals of one request, taken together. */
data class AgeSignalsSnapshot(
    val resolutionStatus: ResolutionStatus,
    val verificationStatus: AgeVerificationStatus?,
    val ageLower: Int?,
    val ageUpper: Int?,
)

/** The remote configuration of the age assurance. */
data class AgeAssuranceConfig(
    val forceAdIdSwap: Boolean,
    val skipAgeCheck: Boolean,
    val regionAllowlist: List<Region>,
)

/** Makes the Play age-signals manager. */
interface IAgeSignalsManagerProvider {
    fun create(context: Context): AgeSignalsManager
}

/** Finds where the device is, from its IP address. */
interface IGeoLocationClient {
    suspend fun fetchGeoLocation(): GeoLocationResponse
    fun getCachedGeoLocation(): GeoLocationResponse?
}

/** Downloads the age assurance configuration. */
interface IConfigurationManager {
    suspend fun fetchConfiguration(): AgeAssuranceConfig
    fun getCachedConfig(): AgeAssuranceConfig?
    fun setPlayerId(playerId: String)
}

/** A failed geo-location request. */
class GeoLocationException(message: String, cause: Throwable? = null) : Exception(message, cause)

/** A failed configuration request. */
class ConfigurationException(message: String, cause: Throwable? = null) : Exception(message, cause)

/** Where the age assurance sends its events. */
interface IAnalytics {
    fun sendEvent(eventName: String, attributes: Map<String, String>)
}

/** The events of the age assurance. */
internal class AgeAssuranceAnalytics(private val analytics: IAnalytics) {
    fun onRequested() {
        analytics.sendEvent(EVENT_REQUESTED, emptyMap())
    }

    fun onResult(
        isAgeVerificationAvailable: Boolean,
        ageLower: Int?,
        ageUpper: Int?,
        verificationStatus: AgeVerificationStatus?,
        isChild: Boolean,
        resolutionStatus: ResolutionStatus,
        limitAdTracking: Boolean,
        configuration: AgeAssuranceConfig?,
        geoLocation: GeoLocationResponse?,
        error: AgeSignalsError?,
    ) {
        val attributes = linkedMapOf(
            "isAgeVerificationAvailable" to isAgeVerificationAvailable.toString(),
            "isChild" to isChild.toString(),
            "resolutionStatus" to resolutionStatus.name,
            "verificationStatus" to (verificationStatus ?: AgeVerificationStatus.UNKNOWN).name,
            "limitAdTracking" to limitAdTracking.toString(),
        )
        ageLower?.let { attributes["ageLower"] = it.toString() }
        ageUpper?.let { attributes["ageUpper"] = it.toString() }
        configuration?.let {
            attributes["forceAdIdSwap"] = it.forceAdIdSwap.toString()
            attributes["skipAgeCheck"] = it.skipAgeCheck.toString()
        }
        geoLocation?.let {
            attributes["countryCode"] = it.countryCode
            attributes["regionCode"] = it.regionCode
        }
        error?.let {
            attributes["errorCode"] = it.code.toString()
            attributes["errorDescription"] = it.description
        }
        analytics.sendEvent(EVENT_RESULT, attributes)
    }

    private companion object {
        const val EVENT_REQUESTED = "ageassurance:AgeSignalsRequested"
        const val EVENT_RESULT = "ageassurance:AgeSignalsResult"
    }
}

/** Turns on and off the swap of the advertising id for a non-identifying one. */
interface AdIdSwapper {
    fun enableIdentifierSwap()
    fun disableIdentifierSwap()
    fun isIdentifierSwapEnabled(): Boolean
}

/** The swap state of this process, which the ad code reads before it sends an advertising id. */
internal val defaultAdIdSwapper: AdIdSwapper = object : AdIdSwapper {
    @Volatile
    private var enabled = false

    override fun enableIdentifierSwap() {
        enabled = true
    }

    override fun disableIdentifierSwap() {
        enabled = false
    }

    override fun isIdentifierSwapEnabled(): Boolean = enabled
}
