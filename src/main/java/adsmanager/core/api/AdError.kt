package adsmanager.core.api

/** Base error for ad operations, identified by a string code. */
open class AdError(
    message: String,
    val code: String,
    val waterfallParams: Map<String, String> = emptyMap(),
    val mediationCode: String? = null,
) : Exception(message) {

    /**
     * This returns the same string as code. Callers can match on it instead of on the subclass
     * type.
     */
    fun errorCode(): String = code

    /**
     * This is true for every code except the exact string "mediationNoFill", including config,
     * eligibility and presentation errors. Renaming that code string changes this result.
     */
    fun isConnectionError(): Boolean = code != "mediationNoFill"

    // --- Remote Config errors ---

    class ConfigNotReady : AdError("Remote Config not loaded", "configNotReady")
    class IncompatibleConfig(errorMessage: String) : AdError(errorMessage, "incompatibleConfig")
    class DisabledPlacement : AdError("Placement is disabled", "disabledPlacement")

    // --- Leaving session errors ---

    class NotEnoughTimeInBackground : AdError("Not enough time in background", "notEnoughTimeInBackground")

    // --- Ad Availability errors ---

    class AdNotReady : AdError("Ad is not ready", "adNotReady")
    class LoadCanceled : AdError("Load canceled", "loadCanceled")
    class MediationNotInitialized : AdError("Mediation not initialized", "mediationNotInitialized")

    /**
     * No compiled mediation adapter resolves to [mediation]. Consumers must add
     * the matching mediation module to the build.
     */
    class MediationNotAvailable(mediation: String) : AdError(
        "No mediation adapter on classpath for '$mediation'. Add the matching mediation module to the build.",
        "mediationNotAvailable",
    )

    // --- Ad Loading errors ---

    class AlreadyShowingAd : AdError("Ad already being shown", "alreadyShowingAd")
    class BreaksIntervalRule : AdError("Showed another ad too recently", "breaksIntervalRule")
    class BreaksFirstSessionRule : AdError("User is in first session", "breaksFirstSessionRule")
    /**
     * The caller's message is used verbatim, with no prefix.
     */
    class EvaluateDisplayFailed(message: String) : AdError(message, "evaluateDisplayFailed")
    class FailedToLoad(
        errorMessage: String,
        waterfallParams: Map<String, String> = emptyMap(),
        mediationCode: String? = null,
    ) : AdError(errorMessage, "failedToLoad", waterfallParams, mediationCode)

    class MemoryLimitReached : AdError("Memory limit reached", "memoryLimitReached")
    /**
     * Only this class and FailedToLoad pass waterfallParams and mediationCode through. Every other
     * subclass gets an empty map and a null code.
     */
    class MediationNoFill(
        waterfallParams: Map<String, String> = emptyMap(),
        mediationCode: String? = null,
    ) : AdError("No fill for the ad unit", "mediationNoFill", waterfallParams, mediationCode)
    /**
     * The reason is appended to a fixed prefix, so the message always starts with the same text.
     */
    class InitializationSkipped(reason: String) : AdError(
        "Ads SDK initialization was skipped for this session: $reason",
        "initializationSkipped",
    )

    /** Thrown when an ad would be materially less valuable than the banner it would displace. */
    class AdWithheld : AdError(
        "Ad withheld: worth less than the banner it would displace",
        "adWithheld",
    )

    // --- Ad Presentation errors ---

    class AdPresentationFailed(val errorMessage: String) : AdError(errorMessage, "adPresentationFailed")

    // --- Eligibility errors ---

    class BreaksPayingUserRule : AdError("Is paying user", "breaksPayingUserRule")
    class DailyLimitReached : AdError("Daily limit reached for placement", "dailyLimitReached")

    // --- SDK Initialization errors ---

    class FailedToInitializeSDK(errorMessage: String) : AdError(errorMessage, "failedToInitializeSDK")
    class FailedToInitializeMediation(errorMessage: String) : AdError(errorMessage, "failedToInitializeMediation")

    // --- Internal SDK error ---

    class OpportunityFailed(reason: String) : AdError(reason, "opportunityFailed")
}
