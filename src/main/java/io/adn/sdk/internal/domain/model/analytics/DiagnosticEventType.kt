/*
 * Fixed set of diagnostic event types, each carrying the string used as its base event name.
 */
package io.adn.sdk.internal.domain.model.analytics

/**
 * DiagnosticEventBuilder joins value with "_start", "_success" or "_failure", so changing it
 * renames every event of that type.
 */
internal enum class DiagnosticEventType(val value: String) {

    AdTokenGeneration("ad_token_generation"),

    AdLoading("ad_loading"),

    AdRequest("ad_request"),

    AdClick("ad_click"),

    AdShow("ad_show"),

    AdDestroyed("ad_destroyed"),

    AdReadyForInteraction("ad_ready_for_interaction"),

    SceneLoading("scene_loading"),

    SceneShow("scene_show"),

    SceneSkipped("scene_skipped"),

    OmidInit("omid_initializer"),

    OmidScriptDownload("omid_script_download"),

    OmidSession("omid_session"),

    PlayableTrackingScriptDownload("sdk_playable_tracking_script_download"),

    PrivacyInit("privacy_initializer"),

    InitApiCall("init_api_call"),

    TrackerSend("tracker_send"),

    PublisherSignalsStream("publisher_signals_stream")

}
