package io.adn.sdk.internal.domain.model.ad

/**
 * Linear tracking events of VAST; [value] is the event attribute in the XML.
 */
enum class VastTrackingEvent(val value: String) {
    CreativeView("creativeView"),
    Start("start"),
    FirstQuartile("firstQuartile"),
    Midpoint("midpoint"),
    ThirdQuartile("thirdQuartile"),
    Complete("complete"),
    Mute("mute"),
    UnMute("unmute"),
    Pause("pause"),
    Resume("resume"),
    Rewind("rewind"),
    Skip("skip"),
    CloseLinear("closeLinear"),
    Progress("progress"),
}
