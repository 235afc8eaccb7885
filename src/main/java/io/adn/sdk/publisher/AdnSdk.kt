package io.adn.sdk.publisher

import android.app.Activity
import android.content.Context

import io.adn.sdk.internal.domain.management.SdkManager
import io.adn.sdk.publisher.inappbrowser.AdnInAppBrowserLauncher

public object AdnSdk {
    /** SdkCodeStart
     * Initializes the ADN SDK
     * @param context The application context
     * @param initializationCallback callback for the initialization result.
     */
    @JvmStatic
    public fun initialize(context: Context, initializationCallback: AdnInitializationCallback) {
        // The outcome arrives only through initializationCallback, since this method returns Unit.
        SdkManager.initialize(context, initializationCallback)
    } /** SdkCodeEnd */

    /** SdkCodeStart
     * Returns true if the SDK is initialized and ready to load ads
     * @return true if the SDK is initialized, false otherwise
     */
    @JvmStatic
    public fun isInitialized(): Boolean {
        return SdkManager.isInitialized
    } /** SdkCodeEnd */

    /** SdkCodeStart
     * Get the bid token that will be embedded in the ad Request.
     *
     * @param   adPlacement             The Placement of the ad (i.e. Banner, Native, Interstitial...)
     * @param   callback                Callback that will be notified with the bid token
     */
    @JvmStatic
    public fun getBidToken(adPlacement: AdnAdPlacement, callback: AdnBidTokenCallback) {
        // The token arrives only through callback; nothing is returned directly.
        SdkManager.getBidToken(adPlacement, callback)
    } /** SdkCodeEnd */

    /** SdkCodeStart
     * @param   activity            Current Activity.
     * @param   listener            Callback that will be notified for events fired by the ad.
     * @return  An interstitial AdnFullscreenAd instance.
     */
    @JvmStatic
    public fun getInterstitialAdInstance(activity: Activity, listener: AdnFullscreenAdListener): AdnFullscreenAd {
        // Shares SdkManager.getFullscreenAdInstance with the rewarded call; only the placement
        // constant differs.
        return SdkManager.getFullscreenAdInstance(AdnAdPlacement.INTERSTITIAL, activity, listener)
    } /** SdkCodeEnd */

    /**
     * @param   activity            Current Activity.
     * @param   listener            Callback that will be notified for events fired by the ad.
     * @return  A rewarded AdnFullscreenAd instance.
     */
    @JvmStatic
    public fun getRewardedAdInstance(activity: Activity, listener: AdnFullscreenAdListener): AdnFullscreenAd {
        // Same factory as the interstitial call, with REWARDED as the only difference.
        return SdkManager.getFullscreenAdInstance(AdnAdPlacement.REWARDED, activity, listener)
    }

    /** SdkCodeStart
     * Returns an AdnNativeAd instance
     *
     * @param   activity            Current Activity.
     * @param   listener            Callback that will be notified for events fired by the ad.
     * @param   inAppBrowserLauncher    [AdnInAppBrowserLauncher] if implemented, it will be used by the sdk
     *                                  to open deeplinks into a custom browser.
     * @return  An AdnNativeAd instance.
     */
    @JvmStatic
    public fun getNativeAdInstance(
        activity: Activity,
        listener: AdnNativeAdListener,
        inAppBrowserLauncher: AdnInAppBrowserLauncher? = null,
    ): AdnNativeAd {
        // With @JvmStatic but no @JvmOverloads, Java gets no overload without inAppBrowserLauncher
        // and must pass null explicitly.
        return SdkManager.getNativeAdInstance(activity, listener, inAppBrowserLauncher)
    } /** SdkCodeEnd */

    /** SdkCodeStart
     * Logs the SDK version and a snapshot of current state to Logcat.
     * Returns the combined JSON snapshot for programmatic inspection.
     */
    @JvmStatic
    public fun logSdkDebugInfo(): String {
        return SdkManager.logSdkDebugInfo()
    } /** SdkCodeEnd */

    /**
     * Returns the current ADN SDK version as a string.
     */
    @JvmStatic
    public fun getVersion(): String {
        return SdkManager.sdkVersion()
    }

    /** SdkCodeStart
     * Sets Ads' targeting data.
     * @param   signals  Map containing key-pair values for targeting purposes.
     */
    @JvmStatic
    public fun setPublisherSignals(signals: Map<String, Any>) {
        // A String argument resolves to the JSON overload below, not to this one, even though both
        // feed the same targeting setter.
        SdkManager.setPublisherSignals(signals)
    } /** SdkCodeEnd */

    /** SdkCodeStart
     * Sets ad targeting data via a JSON string.
     * Expected schema matches the JSON produced by `setPublisherSignals(Map)`, e.g.:
     * [
     *   { "id": "1", "listData": ["1", "2"] },
     *   { "id": "year", "value": "1990" }
     * ]
     * @param   jsonString  Signals encoded as a JSON string.
     */
    @JvmStatic
    public fun setPublisherSignals(jsonString: String) {
        // The JSON is handed over as raw text; this method neither parses nor validates it.
        SdkManager.setPublisherSignals(jsonString)
    } /** SdkCodeEnd */

    /** SdkCodeStart
     * Sets publisher signals context.
     * This should be a signed JWT generated by the ad server for a specific publisher.
     * The publisher signals context will be encoded as a String in the ad request.
     * @param   signalsContext  The signed JWT generated by the ad server for a specific publisher.
     */
    @JvmStatic
    public fun setPublisherSignalsContext(signalsContext: String) {
        // The JWT is passed through unverified; any signature check happens outside this method.
        SdkManager.setPublisherSignalsContext(signalsContext)
    } /** SdkCodeEnd */

    /** SdkCodeStart
     * Controls whether video ads should be muted globally by default.
     * When enabled, all video ad players will start in a muted state.
     * @param   muted  true to mute video ads by default, false to unmute.
     */
    @JvmStatic
    public fun setAdsMuted(muted: Boolean) {
        SdkManager.setAdsMuted(muted)
    } /** SdkCodeEnd */

    /** SdkCodeStart
     * Sets the mediation partner type for auction context calculation.
     * @param   mediationType  The mediation partner configuration.
     */
    @JvmStatic
    public fun setMediationType(mediationType: AdnMediationType) {
        SdkManager.setMediationType(mediationType)
    } /** SdkCodeEnd */

    //region SDK parameters
    /**
     * Set SDK specific parameters.
     *
     * This function should be used to set internal SDK specific flags.
     * @param key The name of the parameter.
     * @param value The value of the parameter.
     */
    @JvmStatic
    public fun setSdkParameter(key: String, value: Any) {
        // key and value go through unchecked, so any type of value is accepted at this point.
        SdkManager.setSdkParameter(key, value)
    }
    //endregion

    /** SdkCodeStart
     * Sets whether the SDK should run in test mode
     * @param   isTesting  true to run in test mode, false to run in production mode.
     */
    @JvmStatic
    public fun setTestMode(isTesting: Boolean) {
        SdkManager.setTestMode(isTesting)
    } /** SdkCodeEnd */

    /**
     * Forwards to SdkManager.setIsVerbose; the method names differ.
     */
    @JvmStatic
    public fun setVerbose(isVerbose: Boolean) {
        SdkManager.setIsVerbose(isVerbose)
    } /** SdkCodeEnd */

    /** SdkCodeStart
     * Sends a publisher signals event to the ADN server.
     * This allows for tracking custom events or actions that occur within the application.
     *
     * Example event structure:
     * {
     *   "eventName": "purchase",
     *   "shouldSend": true,
     *   "expiringDuration": 3600000,
     *   "timestamp": 1678886400000,
     *   "properties": [
     *     { "name": "value", "value": "100" },
     *     { "name": "currency", "value": "USD" },
     *     { "name": "items", "value": [
     *       { "name": "item1", "value": "123" },
     *       { "name": "item2", "value": "456" }
     *     ]}
     *   ]
     * }
     *
     * @param eventJson A JSON string representing the publisher signal event.
     */
    @JvmStatic
    public fun sendPublisherSignalsEvent(eventJson: String) {
        // eventJson is forwarded as text; nothing here parses or validates it.
        SdkManager.sendPublisherSignalsEvent(eventJson)
    } /** SdkCodeEnd */
}
