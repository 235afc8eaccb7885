/*
 * Sends VAST tracking URLs through an HttpTracker for clicks, impressions, named events and
 * playback progress. Each URL goes through callUrl, which logs any exception and carries on, so
 * one failing URL does not stop the remaining ones. trackProgress keeps state between calls: the
 * last second and the last quartile band seen. A player can therefore call it on every tick, and
 * offsets and quartile events fire only when the position changes.
 */
package com.brirarix.renderer.domain.vast.tracker

import com.brirarix.renderer.domain.LogLevel
import com.brirarix.renderer.domain.StdOutLogger
import com.brirarix.renderer.domain.vast.model.Impression
import com.brirarix.renderer.domain.vast.model.Tracking

import java.text.SimpleDateFormat

class VastTracker(private val httpTracker: HttpTracker, logLevel: LogLevel = LogLevel.DEBUG) {

    enum class Event(val eventName: String) {
        MUTE("mute"), UNMUTE("unmute"), PAUSE("pause"), RESUME("resume"), SKIP("skip"),
        LOADED("loaded"), CLOSELINEAR("closeLinear"), CREATIVEVIEW("creativeView"), CLOSE("close")
    }

    private enum class ProgressEvent(val eventName: String) {
        START("start"), FIRSTQUARTILE("firstQuartile"), MIDPOINT("midpoint"),
        THIRDQUARTILE("thirdQuartile"), COMPLETE("complete")
    }

    data class Click(val url: String)

    private val logger = StdOutLogger(logLevel)

    /**
     * This field is null until the first trackProgress call, so the first call in range 0..100
     * always fires its quartile event.
     */
    private var lastProgressEvent: ProgressEvent? = null
    /**
     * This field is null until the first trackProgress call, so the first call always checks
     * progress offsets.
     */
    private var lastProgressSeconds: Int? = null

    private fun trackAll(httpsTracking: List<Tracking>) {
        for (tracking in httpsTracking) {
            logger.log(LogLevel.DEBUG, "Will track: ${tracking.event} (offset: ${tracking.offset}) to: ${tracking.value}")
            // Trackings without a URL are logged but not called.
            tracking.value?.let {
                callUrl(it)
            }
        }
    }

    private fun callUrl(url: String) {
        try {
            httpTracker.callHttp(url)
        } catch (e: Exception) {
            logger.log(LogLevel.ERROR, "Failed to call '$url': ${e.localizedMessage}")
        }
    }

    /**
     * Parses the offset as HH:mm:ss and returns its total seconds, as an Int, or null if it is not HH:mm:ss
     */
    private fun parseOffsetSeconds(offset: String?): Int? {
        // Hours and minutes are included: "00:01:05" gives 65.
        return try {
            SimpleDateFormat("HH:mm:ss").parse(offset ?: return null)?.let { it.hours * 3600 + it.minutes * 60 + it.seconds }
        } catch (e: Exception) {
            null
        }
    }

    fun trackClick(clicks: List<Click>) {
        for (click in clicks) {
            logger.log(LogLevel.DEBUG, "Will track click (url: ${click.url}")
            callUrl(click.url)
        }
    }

    fun trackEvent(tracking: List<Tracking>, event: Event) {
        // Matches each tracking's event against the enum's VAST name. For example, CLOSELINEAR
        // selects entries whose event is closeLinear.
        trackAll(tracking.filter { it.event == event.eventName })
    }

    fun trackImpression (impression: Impression) {
        logger.log(LogLevel.DEBUG, "Will call impression: ${impression.id}  ${impression.value}")
        impression.value?.let {
            callUrl(it)
        }
    }

    fun trackProgress(tracking: List<Tracking>, percentProgressed: Int, progressSeconds: Int = 0) {

        // 1. First process progress events based on offsets
        if (lastProgressSeconds == null || progressSeconds != lastProgressSeconds) {
            // Fires progress trackings whose offset equals the current whole second. Offsets that
            // are null or not in HH:mm:ss form never match. If progressSeconds stays at its
            // default of 0, a 00:00:00 offset fires on the first call only.
            trackAll(tracking.filter { it.event == "progress" && parseOffsetSeconds(it.offset) == progressSeconds })
            lastProgressSeconds = progressSeconds
        }

        // 2. Track the general quartile events
        val event = when (percentProgressed) {
            in 0..24 -> ProgressEvent.START
            in 25..49 -> ProgressEvent.FIRSTQUARTILE
            in 50..74 -> ProgressEvent.MIDPOINT
            in 75..99 -> ProgressEvent.THIRDQUARTILE
            // The percentage maps to a band, so 30 gives FIRSTQUARTILE. Values below 0 or above
            // 100 return here, after the offset step has already run.
            100 -> ProgressEvent.COMPLETE
            else -> return
        }

        // Fires only when the band changes. Calls at 26, 30 and 48 fire firstQuartile once.
        // Jumping from 10 to 60 fires midpoint only, and going back to an earlier band fires that
        // band again.
        if (event != lastProgressEvent) {
            lastProgressEvent = event
            trackAll(tracking.filter { it.event == event.eventName })
        }
    }
}
