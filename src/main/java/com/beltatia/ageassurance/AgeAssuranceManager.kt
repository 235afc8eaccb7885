package com.beltatia.ageassurance

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.net.toUri
import com.google.android.play.agesignals.AgeSignalsException
import com.google.android.play.agesignals.AgeSignalsRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Manager class for handling age assurance functionality.
 * Provides unified access to geo-location and age signals checking
 * with support for compliance rules and analytics.
 */
class AgeAssuranceManager internal constructor(
    private val ageSignalsManagerProvider: IAgeSignalsManagerProvider,
    private val geoLocationClient: IGeoLocationClient,
    private val configurationManager: IConfigurationManager,
    analytics: IAnalytics?
) : IAgeAssuranceManager {

    private val analytics = analytics?.let { AgeAssuranceAnalytics(it) }

    constructor(
        playerId: String,
        environment: PlatformEnvironment = PlatformEnvironment.DEVELOPMENT,
        analytics: IAnalytics? = null
    ) : this(
        ageSignalsManagerProvider = DefaultAgeSignalsManagerProvider(),
        geoLocationClient = GeoLocationClient(),
        configurationManager = ConfigurationManager(playerId, environment),
        analytics = analytics
    )

    constructor(
        playerId: String,
        environment: PlatformEnvironment = PlatformEnvironment.DEVELOPMENT,
        ageSignalsManagerProvider: IAgeSignalsManagerProvider,
        analytics: IAnalytics? = null
    ) : this(
        ageSignalsManagerProvider = ageSignalsManagerProvider,
        geoLocationClient = GeoLocationClient(),
        configurationManager = ConfigurationManager(playerId, environment),
        analytics = analytics
    )

    private val TAG = "AgeAssuranceManager"
    private val ADULT_MINIMUM_AGE = 18
    private val CAN_SEE_BEHAVIORAL_ADS_MINIMUM_AGE = 13
    internal var resolutionStatus = ResolutionStatus.PENDING

    internal var ageLower: Int? = null
    internal var ageUpper: Int? = null
    internal var verificationStatus: AgeVerificationStatus? = null

    override fun getResolutionStatus(): ResolutionStatus = resolutionStatus

    // Age data is only exposed once the signals have been resolved
    override fun getAgeLower(): Int? = when (resolutionStatus) {
        ResolutionStatus.RESOLVED -> ageLower
        else -> null
    }

    override fun getAgeUpper(): Int? = when (resolutionStatus) {
        ResolutionStatus.RESOLVED -> ageUpper
        else -> null
    }

    override fun getVerificationStatus(): AgeVerificationStatus? = when (resolutionStatus) {
        ResolutionStatus.RESOLVED -> verificationStatus
        else -> null
    }

    internal var adIdSwapper: AdIdSwapper = defaultAdIdSwapper

    override fun isLimitingAdIdentifier(): Boolean = adIdSwapper.isIdentifierSwapEnabled()

    private fun currentSignals(): AgeSignalsSnapshot {
        return AgeSignalsSnapshot(resolutionStatus, verificationStatus, ageLower, ageUpper)
    }

    override fun isChild(): Boolean = isChild(currentSignals(), ADULT_MINIMUM_AGE)

    /**
     * Checks if the user is under the given minimum age based on the provided signals snapshot.
     *
     * @param signals The age signals snapshot to use for validation
     * @param minimumAge The age below which the user counts as a child (18 by default)
     * @return true if the user is under the minimum age, false otherwise
     */
    private fun isChild(signals: AgeSignalsSnapshot, minimumAge: Int = ADULT_MINIMUM_AGE): Boolean {
        // Age data counts only after a successful request. While pending or after a failure, the
        // user is never treated as a child.
        if (signals.resolutionStatus != ResolutionStatus.RESOLVED) {
            return false
        }

        // A null or UNKNOWN verification status means no usable age, so the bounds are ignored
        // even if they are set.
        if (signals.verificationStatus == null || signals.verificationStatus == AgeVerificationStatus.UNKNOWN) {
            return false
        }

        val lower = signals.ageLower
        val upper = signals.ageUpper

        // If we don't have age bounds, we can't determine child status
        // return false.
        if (lower == null && upper == null) {
            // A known lower bound always takes priority. With no lower bound, an upper bound on
            // its own is enough to treat the user as a child. Example: lower 13 and upper 15 is a
            // child against 18 but not against 13, because 13 < 13 is false.
            return false
        }

        // If no lower bound is provided, treat as child (minors' ages may not be disclosed)
        // If lower bound is below the specified minimum age, treat as child
        return lower == null || lower < minimumAge
    }

    /**
     * Evaluates whether ad identifier limiting should be enabled based on current conditions.
     * Fetches the configuration if it has yet to be fetched. If the configuration cannot be fetched,
     * it disables limiting the ad identifier.
     *
     * Evaluation order:
     * 1. Fetch configuration (if needed) - if unavailable, do not limit
     * 2. Check forceAdIdSwap flag - if true, limit immediately
     * 3. Fetch geo location (if needed) - if unavailable, do not limit
     * 4. Check skipAgeCheck flag - if true and geo is in allowlist, limit
     * 5. Check age signals - if the user is under 13 and geo is in allowlist, limit
     * 6. Otherwise, do not limit
     *
     * @param signals The age signals snapshot to evaluate
     * @param callback Optional callback invoked after evaluation completes (on the main thread)
     */
    internal fun evaluateLimitAdIdTracking(signals: AgeSignalsSnapshot = currentSignals(), callback: (() -> Unit)?) {
        // Configuration and geo-location may need network fetches, so the work runs on IO. Every
        // branch below sets the swap state explicitly and then invokes the callback on Main. A new
        // branch must do both, or the caller never gets its result.
        CoroutineScope(Dispatchers.IO).launch {
            // Fetch configuration if not already cached.
            // Default to disabling the ID swap if the configuration cannot be fetched.
            val config = configurationManager.getCachedConfig() ?: run {
                try {
                    configurationManager.fetchConfiguration()
                } catch (e: ConfigurationException) {
                    Log.e(TAG, "Configuration fetch failed: ${e.message}")
                    null
                }
            }

            if (config == null) {
                adIdSwapper.disableIdentifierSwap()
                withContext(Dispatchers.Main) { callback?.invoke() }
                return@launch
            }

            // If the forceAdIdSwap flag is set, enable the ID swap immediately
            if (config.forceAdIdSwap) {
                adIdSwapper.enableIdentifierSwap()
                withContext(Dispatchers.Main) { callback?.invoke() }
                return@launch
            }

            // Fetch geo-location if not already cached
            val geoLocation = geoLocationClient.getCachedGeoLocation() ?: run {
                try {
                    geoLocationClient.fetchGeoLocation()
                } catch (e: GeoLocationException) {
                    Log.e(TAG, "Geo-location fetch failed: ${e.message}")
                    null
                }
            }

            if (geoLocation == null) {
                adIdSwapper.disableIdentifierSwap()
                withContext(Dispatchers.Main) { callback?.invoke() }
                return@launch
            }

            // If skip age check is enabled, check if the user is in an allowlisted region
            // and limit the ad identifier
            if (config.skipAgeCheck &&
                isInAllowlistedRegion(geoLocation, config.regionAllowlist)
            ) {
                adIdSwapper.enableIdentifierSwap()
                withContext(Dispatchers.Main) { callback?.invoke() }
                return@launch
            }

            // Evaluate child status and region against current configuration
            // If the user is under the minimum age and in an allowlisted region, limit the ad identifier
                if (isChild(signals, CAN_SEE_BEHAVIORAL_ADS_MINIMUM_AGE) && 
                isInAllowlistedRegion(
                    geoLocation,
                    config.regionAllowlist
                )
            ) {
                adIdSwapper.enableIdentifierSwap()
                withContext(Dispatchers.Main) { callback?.invoke() }
                return@launch
            }

            // Default to disabling the ID swap if no other conditions are met
            adIdSwapper.disableIdentifierSwap()
            withContext(Dispatchers.Main) { callback?.invoke() }
        }
    }

    private fun isInAllowlistedRegion(
        geoLocation: GeoLocationResponse?,
        allowlist: List<Region>
    ): Boolean {
        // An empty allowlist matches no region, so only forceAdIdSwap can limit the identifier.
        if (geoLocation == null || allowlist.isEmpty()) {
            return false
        }
        // A null or empty region entry matches the whole country. Otherwise the region code must
        // also match exactly.
        return allowlist.any { region ->
            region.country == geoLocation.countryCode &&
                    (region.region.isNullOrEmpty() || region.region == geoLocation.regionCode)
        }
    }

    // region Analytics

    private fun sendResultEvent(signals: AgeSignalsSnapshot, isAgeVerificationAvailable: Boolean, error: AgeSignalsError? = null) {
        // isChild here uses the adult threshold of 18, so it can disagree with the 13-year rule
        // behind limitAdTracking. This is called after evaluation, so limitAdTracking reflects the
        // result just applied.
        analytics?.onResult(
            isAgeVerificationAvailable = isAgeVerificationAvailable,
            ageLower = signals.ageLower,
            ageUpper = signals.ageUpper,
            verificationStatus = signals.verificationStatus,
            isChild = isChild(signals),
            resolutionStatus = signals.resolutionStatus,
            limitAdTracking = isLimitingAdIdentifier(),
            configuration = configurationManager.getCachedConfig(),
            geoLocation = geoLocationClient.getCachedGeoLocation(),
            error = error
        )
    }

    // endregion

    /**
     * Opens Family Link so the user can update their settings.
     *
     * This method launches the Family Link application
     * (com.google.android.apps.kids.familylink), where users can edit their
     * age signals. If the app cannot be launched, the Google Play Store page
     * of Family Link is opened instead.
     *
     * @param context The Android context (typically Activity or Application context)
     */
    @SuppressLint("QueryPermissionsNeeded")
    override fun openSettings(context: Context) {
        val packageName = "com.google.android.apps.kids.familylink"
        var intent = context.packageManager.getLaunchIntentForPackage(packageName)

        if (intent == null) {
            Log.d(TAG, "manager.getLaunchIntentForPackage returned null intent, opening Play Store")
            val playStoreUri = "market://details?id=$packageName".toUri()
            intent = Intent(Intent.ACTION_VIEW, playStoreUri)
        }
        // Required when the context is not an Activity, such as an Application context. Without
        // it, starting the activity fails.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Requests age signals from the Google Play Age Signals API.
     *
     * This method fetches the user's age signals including verification status
     * and age ranges from the Google Play Age Signals API. Results are cached
     * for retrieval by other methods.
     *
     * @param context The Activity context
     * @param onSuccess Callback invoked with (ageLower, ageUpper, verificationStatus) on success
     * @param onFailure Callback invoked with (errorCode, isRetryable) on failure
     */
    override fun requestAgeSignals(
        context: Context,
        onSuccess: ((Int?, Int?, AgeVerificationStatus) -> Unit)?,
        onFailure: ((AgeSignalsError, Boolean) -> Unit)?
    ) {
        // Reset state and start caching configuration and geo-location
        resolutionStatus = ResolutionStatus.PENDING
        // Clearing the bounds here also covers the failure path, which never writes them, so a
        // failed request leaves them null.
        ageLower = null
        ageUpper = null
        verificationStatus = null
        // These prefetches are not awaited; they only warm the caches that the ad-identifier
        // evaluation reads. Failures are logged and left for that evaluation to retry.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                configurationManager.fetchConfiguration()
            } catch (e: ConfigurationException) {
                Log.e(TAG, "Configuration fetch failed during init: ${e.message}")
            }
        }
        CoroutineScope(Dispatchers.IO).launch {
            try {
                geoLocationClient.fetchGeoLocation()
            } catch (e: GeoLocationException) {
                Log.e(TAG, "Geo-location fetch failed during init: ${e.message}")
            }
        }

        // Create AgeSignalsManager instance for this context
        val ageSignalsManager = ageSignalsManagerProvider.create(context)

        // Build the age signals request
        analytics?.onRequested()
        val request = AgeSignalsRequest.builder().build()

        ageSignalsManager.checkAgeSignals(request)
            .addOnSuccessListener { ageSignalsResult ->
                val verificationStatus = AgeVerificationStatus.fromInt(ageSignalsResult.userStatus())
                // The snapshot is built first and passed to the evaluation and callbacks. They
                // then use this result even if another request resets the fields meanwhile.
                val signals = AgeSignalsSnapshot(
                    resolutionStatus = ResolutionStatus.RESOLVED,
                    verificationStatus = verificationStatus,
                    ageLower = ageSignalsResult.ageLower(),
                    ageUpper = ageSignalsResult.ageUpper()
                )
                resolutionStatus = signals.resolutionStatus
                ageLower = signals.ageLower
                ageUpper = signals.ageUpper
                this.verificationStatus = signals.verificationStatus
                Log.d(TAG, "status: ${signals.verificationStatus}, age lower: ${signals.ageLower}, age upper: ${signals.ageUpper}")
                // onSuccess runs only after the swap state is updated, so a caller can read
                // isLimitingAdIdentifier() inside it.
                evaluateLimitAdIdTracking(signals) {
                    sendResultEvent(signals, isAgeVerificationAvailable = true)
                    onSuccess?.invoke(signals.ageLower, signals.ageUpper, verificationStatus)
                }
            }
            .addOnFailureListener { e ->
                val signals = AgeSignalsSnapshot(
                    resolutionStatus = ResolutionStatus.FAILED,
                    verificationStatus = AgeVerificationStatus.UNKNOWN,
                    ageLower = null,
                    ageUpper = null
                )
                // FAILED makes the public age getters return null and isChild false. The
                // evaluation can still limit the identifier through forceAdIdSwap or skipAgeCheck.
                resolutionStatus = signals.resolutionStatus
                verificationStatus = signals.verificationStatus
                val error: AgeSignalsError
                // Only Age Signals API exceptions carry a code. Anything else is reported as
                // UNKNOWN_ERROR.
                if (e is AgeSignalsException) {
                    val errorCode = e.errorCode
                    error = AgeSignalsError.fromCode(errorCode)
                    Log.e(TAG, "Age Signals API error: ${error.description} (code: $errorCode, retryable: ${error.isRetryable()})")
                } else {
                    error = AgeSignalsError.UNKNOWN_ERROR
                    Log.e(TAG, "Failed to get age signal: ${e.message}")
                }
                // Re-evaluate ad identifier limiting, then report the failure
                evaluateLimitAdIdTracking(signals) {
                    // Availability errors report age verification as unavailable. Other errors
                    // report it as available but failed.
                    sendResultEvent(signals, isAgeVerificationAvailable = !error.isAvailabilityError(), error = error)
                    onFailure?.invoke(error, error.isRetryable())
                }
            }
    }

    override fun setPlayerId(playerId: String) {
        configurationManager.setPlayerId(playerId)
    }
}
