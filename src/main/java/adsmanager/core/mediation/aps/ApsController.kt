package adsmanager.core.mediation.aps

import adsmanager.core.analytics.AnalyticsParamKeys

import adsmanager.core.api.AdType
import adsmanager.core.configuration.ApsConfig
import adsmanager.core.configuration.MediationId
import adsmanager.core.configuration.WildAdsConfig
import adsmanager.core.internal.utils.ConsentManager
import adsmanager.core.telemetry.AdsTelemetry
import adsmanager.core.telemetry.NoOpAdsTelemetry
import adsmanager.core.telemetry.TelemetryErrorCode
import android.content.Context
import java.util.ServiceLoader
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Orchestrates APS pre-bidding for a session.
 *
 * Bids are requested only while `apsConfig.enabled` is set and consent is granted.
 * Otherwise no bid is attempted and the caller proceeds without one.
 *
 * - Consent is re-read at `preBid` time, so a consent change takes effect on the
 *   next preBid.
 * - `onConfigurationChanged` replaces the config used by future preBid calls; the
 *   loader is initialized at most once per controller.
 */
class ApsController internal constructor(
    private val context: Context,
    private val loaderProvider: () -> IApsBidLoader? = { ApsSupport.createLoader() },
    private val bindings: List<IApsMediationBinding> =
        ServiceLoader.load(
            IApsMediationBinding::class.java,
            IApsMediationBinding::class.java.classLoader
        ).toList(),
    private val consent: () -> Boolean = { ConsentManager.getUserConsent() },
    private val telemetry: AdsTelemetry = NoOpAdsTelemetry,
    private val reportFatal: (Throwable) -> Unit = { throwable ->
        telemetry.reportError(
            TelemetryErrorCode.APS_INIT_FAILED,
            throwable.message ?: "APS initialization failed",
            throwable
        )
    }
) {

    // These fields are written by initialize and onConfigurationChanged and read by preBid without
    // a lock. @Volatile makes each write visible to other threads.
    @Volatile
    private var binding: IApsMediationBinding? = null

    @Volatile
    private var config: ApsConfig? = null

    @Volatile
    private var loader: IApsBidLoader? = null

    // Set before loader creation is tried, so a failed or missing loader is never retried on this
    // controller.
    private val initialized = AtomicBoolean(false)

    /**
     * APS session state as analytics parameters, updated by [initialize].
     */
    @Volatile
    var sessionAnalyticsParams: Map<String, String> = emptyMap()
        private set

    /** `true` when the current APS config is enabled. */
    val isEnabled: Boolean
        get() = config?.enabled == true

    /** The loader if bidding is allowed right now, else null — consent is re-read per call. */
    private fun activeLoader(): IApsBidLoader? {
        // Consent is checked first and on every call, so revoking it stops bidding even with a
        // live loader.
        if (!consent()) return null
        val current = config ?: return null
        if (!current.enabled) return null
        return loader
    }

    /**
     * Records the APS config and, when it is enabled, consent is granted and a
     * binding for [mediation] exists, initializes the loader once. Updates
     * [sessionAnalyticsParams] with the resulting state.
     */
    fun initialize(adsConfig: WildAdsConfig, mediation: MediationId) {
        // A config without apsConfig leaves the previous config and analytics params untouched.
        val apsConfig = adsConfig.apsConfig ?: return

        // Recorded even when disabled so slot lookups keep working.
        this.config = apsConfig

        if (!apsConfig.enabled) {
            sessionAnalyticsParams = sessionAnalyticsParams(apsConfig, ApsSessionState.DISABLED)
            return
        }

        if (!consent()) {
            sessionAnalyticsParams = sessionAnalyticsParams(apsConfig, ApsSessionState.CONSENT_DENIED)
            return
        }

        // The first binding for this mediation wins; later duplicates are ignored.
        val resolvedBinding = bindings.firstOrNull { it.mediation == mediation }
        if (resolvedBinding == null) {
            sessionAnalyticsParams = sessionAnalyticsParams(apsConfig, ApsSessionState.BINDING_MISSING)
            return
        }
        // Set before the once-only guard. A later initialize for another mediation swaps the
        // binding but keeps the existing loader.
        binding = resolvedBinding

        // Repeat calls stop here and leave sessionAnalyticsParams at the earlier result.
        if (!initialized.compareAndSet(false, true)) return
        try {
            val createdLoader = loaderProvider()
            createdLoader?.initialize(context, apsConfig)
            // Assigned only after initialize returned, so preBid never sees a loader whose
            // initialize threw.
            loader = createdLoader
            sessionAnalyticsParams = sessionAnalyticsParams(
                apsConfig,
                if (loader == null) ApsSessionState.MODULE_MISSING else ApsSessionState.INITIALIZED
            )
        } catch (throwable: Throwable) {
            reportFatal(throwable)
            loader = null
            sessionAnalyticsParams = sessionAnalyticsParams(apsConfig, ApsSessionState.INIT_FAILED)
        }
    }

    /**
     * Replaces the APS config used by future preBid calls; the loader is not
     * re-initialized.
     */
    fun onConfigurationChanged(newConfig: WildAdsConfig) {
        // Only the config changes; binding, loader and sessionAnalyticsParams stay as they were.
        newConfig.apsConfig?.let { config = it }
    }

    /**
     * Requests a bid for [adType] and invokes [onProceed] exactly once, through
     * [deliver], with the bid (or null) and its outcome. When no bid can be
     * attempted, [onProceed] runs directly with a null bid.
     */
    fun preBid(
        adType: AdType,
        isTablet: Boolean = false,
        deliver: (() -> Unit) -> Unit = ApsBidRunner.DeliverOnCallbackThread,
        onProceed: (ApsBid?, ApsBidOutcome?) -> Unit
    ) {
        val currentLoader = activeLoader()
        val slot = slotFor(adType, isTablet)
        // Read once so the null check and the request use the same binding.
        val binding = binding
        val apsNetwork = binding?.apsNetwork
        if (currentLoader == null || slot == null || apsNetwork == null) {
            // Bid not attempted; the outcome is null while APS is disabled.
            onProceed(null, if (isEnabled) ApsBidOutcome.NOT_ATTEMPTED else null)
            return
        }
        // Uses the runner's default stall timeout, so a slow bid cannot hold the
        // ad load open forever.
        ApsBidRunner.run(
            loader = currentLoader,
            request = ApsBidRequest(
                adType,
                slot.uuid,
                slot.width,
                slot.height,
                slot.isVideo,
                apsNetwork
            ),
            deliver = deliver,
            onProceed = { result, outcome -> onProceed(result, outcome) }
        )
    }

    /**
     * Resolves the slot for an [AdType], or null when not configured. Banners use the
     * leaderboard slot (728×90) on tablets when it is configured, otherwise the
     * 320×50 banner slot.
     */
    fun slotFor(adType: AdType, isTablet: Boolean = false): ApsSlot? {
        val current = config ?: return null
        return when (adType) {
            AdType.INTERSTITIAL -> {
                val isVideo = current.interstitialIsVideo
                // Non-video interstitials carry no size.
                val width = if (isVideo) VIDEO_WIDTH else 0
                val height = if (isVideo) VIDEO_HEIGHT else 0
                toSlot(current.interstitialSlotUuid, width, height, isVideo)
            }
            AdType.REWARDED ->
                toSlot(current.rewardedSlotUuid, VIDEO_WIDTH, VIDEO_HEIGHT, isVideo = true)
            AdType.BANNER -> {
                // A blank leaderboard uuid counts as absent, so tablets fall back to the 320×50
                // banner.
                val leader = current.leaderSlotUuid?.takeIf { it.isNotBlank() }
                if (isTablet && leader != null) {
                    toSlot(leader, LEADERBOARD_WIDTH, LEADERBOARD_HEIGHT, isVideo = false)
                } else {
                    toSlot(current.bannerSlotUuid, BANNER_WIDTH, BANNER_HEIGHT, isVideo = false)
                }
            }
        }
    }

    private fun toSlot(uuid: String?, width: Int, height: Int, isVideo: Boolean): ApsSlot? =
        uuid?.takeIf { it.isNotBlank() }?.let { ApsSlot(it, width, height, isVideo) }

    /** The APS session state and setup as analytics parameters. */
    private fun sessionAnalyticsParams(config: ApsConfig, state: ApsSessionState): Map<String, String> {
        val slots = listOf(
            config.bannerSlotUuid,
            config.leaderSlotUuid,
            config.interstitialSlotUuid,
            config.rewardedSlotUuid,
        ).count { !it.isNullOrBlank() }
        return mapOf(
            AnalyticsParamKeys.APS_STATE to state.value,
            AnalyticsParamKeys.APS_APP_KEY_PRESENT to config.appKey.isNotBlank().toString(),
            AnalyticsParamKeys.APS_SLOTS_CONFIGURED to slots.toString(),
            AnalyticsParamKeys.APS_TEST_MODE to config.testMode.toString(),
        )
    }

    private companion object {
        const val BANNER_WIDTH = 320
        const val BANNER_HEIGHT = 50
        const val VIDEO_WIDTH = 320
        const val VIDEO_HEIGHT = 480
        const val LEADERBOARD_WIDTH = 728
        const val LEADERBOARD_HEIGHT = 90
    }
}
