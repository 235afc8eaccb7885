/*
 * Accumulates per-scene timing and interaction counts and turns them into a SceneCloseMetrics
 * snapshot. Callers drive it with lifecycle events: onSceneShow stamps the start and the moment
 * closing becomes due, background/foreground and click-through calls open and close pause
 * intervals, and onSceneClose or onSceneSkipped stamps the end. buildMetrics reads all of this
 * afterwards. Pause totals are subtracted from the visible and overdue times, and a skip blanks
 * most fields. The state is plain mutable fields with no synchronization.
 */
package io.adn.sdk.internal.data.repository

import io.adn.sdk.internal.domain.model.ad.PlayableAnalyticsEvent
import io.adn.sdk.internal.domain.model.ad.SceneCloseMetrics
import io.adn.sdk.internal.domain.model.ad.SceneCloseType
import io.adn.sdk.internal.ui.fullscreen.model.UserInteractionType
import io.adn.sdk.publisher.AdnClickElement
import kotlin.math.round

internal class SceneCloseMetricsCollector(
    private val assetId: String?,
    private val assetType: String,
    private val closeDelaySeconds: Int,
) {
    private var shownAtMs: Long? = null
    private var closeDueAtMs: Long? = null
    private var closedAtMs: Long? = null
    private var skipped = false
    private var swipeSecondsTotal = 0.0
    private var touchCount = 0
    private var swipeCount = 0
    private var ctaClickCount = 0
    private var backgroundedAtMs: Long? = null
    private var clickThroughAtMs: Long? = null
    private var backgroundTotalMs = 0L
    private var clickThroughTotalMs = 0L
    private var gameStarted = false
    private var gameResult: Boolean? = null
    private var gameStartedAtMs: Long? = null
    private var frameworkEventName: String? = null
    private var closeType: SceneCloseType = SceneCloseType.USER

    private val clickThroughDurations = mutableListOf<Double>()
    private val backgroundDurations = mutableListOf<Double>()

    fun onSceneShow() {
        val now = System.currentTimeMillis()
        shownAtMs = now
        // Example: with closeDelaySeconds 5 and a show at 10_000 ms, closeDueAtMs becomes 15_000.
        // The 1000L literal keeps the product in Long.
        closeDueAtMs = now + closeDelaySeconds * 1000L
    }

    fun onSceneClose(autoClose: Boolean = false) {
        closedAtMs = System.currentTimeMillis()
        // Skip takes priority over autoClose because onSceneSkipped sets skipped before calling
        // here. A second close overwrites closedAtMs and closeType.
        closeType =
            when {
                skipped -> SceneCloseType.SKIP
                autoClose -> SceneCloseType.AUTO
                else -> SceneCloseType.USER
            }
    }

    fun onSceneSkipped() {
        skipped = true
        onSceneClose(autoClose = false)
    }

    fun onAppBackground() {
        // Do not start a background pause while a click-through pause is active.
        if (clickThroughAtMs == null) {
            backgroundedAtMs = System.currentTimeMillis()
        }
    }

    fun onAppForeground() {
        // At most one branch runs per call, and a foreground with no open pause does nothing.
        when {
            backgroundedAtMs != null && clickThroughAtMs != null -> endOverlappingPause()
            backgroundedAtMs != null -> endBackground()
            clickThroughAtMs != null -> endClickThrough()
        }
    }

    fun onClickThrough(element: AdnClickElement) {
        // Conversion elements also count as CTA clicks, and every element, conversion or not,
        // opens a click-through pause.
        if (element.isConversionElement()) ctaClickCount++
        startClickThrough()
    }

    fun onUserInteraction(type: UserInteractionType) {
        when (type) {
            is UserInteractionType.Touch -> touchCount++
            is UserInteractionType.Swipe -> addSwipe(type.durationSeconds)
        }
    }

    fun trackPlayableAnalyticsEvent(
        event: PlayableAnalyticsEvent,
        receivedAtMs: Long = System.currentTimeMillis(),
    ) {
        when (event) {
            // Only the first GameStarted counts, so time-to-start reflects the earliest start. Won
            // and lost overwrite each other, and the last one received wins.
            PlayableAnalyticsEvent.GameStarted -> markGameStarted(receivedAtMs)
            PlayableAnalyticsEvent.GameWon -> gameResult = true
            PlayableAnalyticsEvent.GameLost -> gameResult = false
            // CTA clicks reported by the playable add to the same counter as conversion
            // click-throughs.
            PlayableAnalyticsEvent.CtaClick -> ctaClickCount++
            is PlayableAnalyticsEvent.Framework -> frameworkEventName = event.name
        }
    }

    /**
     * Can be called at any time, and a duration missing its show or close stamp comes out null.
     * For a skipped scene, the counts are zero, the game and framework fields are null or false,
     * and every duration except the pause lists is null.
     */
    fun buildMetrics(): SceneCloseMetrics =
        SceneCloseMetrics(
            assetId = assetId,
            assetType = assetType,
            showDuration = visibleSeconds(),
            timeToClose = overdueSeconds(),
            closeType = closeType,
            redirectionsDurations = clickThroughDurations,
            backgroundDurations = backgroundDurations,
            tapCount = if (skipped) 0 else touchCount,
            swipeCount = if (skipped) 0 else swipeCount,
            ctaClickCount = if (skipped) 0 else ctaClickCount,
            swipeDuration = totalSwipeSeconds(),
            isSkipped = skipped,
            gameStarted = !skipped && gameStarted,
            wonGame = if (skipped) null else gameResult,
            timeToStart = secondsToGameStart(),
            detectedFramework = if (skipped) null else frameworkEventName,
        )

    private fun markGameStarted(receivedAtMs: Long) {
        if (gameStarted) return
        gameStarted = true
        gameStartedAtMs = receivedAtMs
    }

    private fun visibleSeconds(): Double? {
        if (skipped) return null
        val opened = shownAtMs ?: return null
        val closed = closedAtMs ?: return null
        // Example: shown at 0, closed at 20_000 ms, with 3_000 ms background and 2_000 ms
        // click-through, gives 15.0 seconds. The result is clamped at 0.
        val excludedMs = backgroundTotalMs + clickThroughTotalMs
        return ((closed - opened - excludedMs).toDouble() / 1000.0).coerceAtLeast(0.0)
    }

    private fun totalSwipeSeconds(): Double? {
        if (skipped || swipeCount == 0) return null
        // Rounds to milliseconds: a 1.23456 s total becomes 1.235.
        return round(swipeSecondsTotal * 1000.0) / 1000.0
    }

    private fun overdueSeconds(): Double? {
        if (skipped) return null
        val closeDue = closeDueAtMs ?: return null
        val closed = closedAtMs ?: return null
        // Closing before the due time yields null rather than a negative value. Example: due at
        // 15_000, closed at 22_000, with 1_000 ms paused, gives 6.0 seconds. All pause time is
        // subtracted, including pauses before the due time.
        if (closed < closeDue) return null
        val overdueMs = closed - closeDue - clickThroughTotalMs - backgroundTotalMs
        return (overdueMs.toDouble() / 1000.0).coerceAtLeast(0.0)
    }

    private fun secondsToGameStart(): Double? {
        if (skipped) return null
        val startedAt = gameStartedAtMs ?: return null
        val shownAt = shownAtMs ?: return null
        // Measured from the show stamp, with no pause time subtracted.
        return ((startedAt - shownAt).toDouble() / 1000.0).coerceAtLeast(0.0)
    }

    private fun AdnClickElement.isConversionElement(): Boolean =
        this == AdnClickElement.Cta ||
            this == AdnClickElement.StoreOverlay ||
            this == AdnClickElement.GoToStore ||
            this == AdnClickElement.BubbleOverlay

    private fun addSwipe(duration: Double) {
        swipeCount++
        swipeSecondsTotal += duration
    }

    private fun startClickThrough() {
        // Starting a click-through drops any open background pause without recording it, so that
        // stretch counts as neither background nor click-through time.
        backgroundedAtMs = null
        clickThroughAtMs = System.currentTimeMillis()
    }

    // Counts overlapping background and click-through pauses once, from the earlier start, as click-through time.
    private fun endOverlappingPause() {
        val backgroundedAt = backgroundedAtMs ?: return
        val clickThroughAt = clickThroughAtMs ?: return

        val seconds = secondsSince(minOf(backgroundedAt, clickThroughAt))
        clickThroughDurations.add(seconds)
        // Totals are kept in whole milliseconds, and toLong truncates, so 1.2345 s adds 1234 ms.
        clickThroughTotalMs += (seconds * 1000).toLong()
        backgroundedAtMs = null
        clickThroughAtMs = null
    }

    private fun endBackground() {
        backgroundedAtMs?.let { started ->
            val seconds = secondsSince(started)
            backgroundDurations.add(seconds)
            backgroundTotalMs += (seconds * 1000).toLong()
            backgroundedAtMs = null
        }
    }

    private fun endClickThrough() {
        clickThroughAtMs?.let { started ->
            val seconds = secondsSince(started)
            clickThroughDurations.add(seconds)
            clickThroughTotalMs += (seconds * 1000).toLong()
            clickThroughAtMs = null
        }
    }

    /**
     * Based on wall-clock time, so a change to the system clock during a pause shifts the measured
     * duration.
     */
    private fun secondsSince(startTimeMillis: Long): Double =
        (System.currentTimeMillis() - startTimeMillis).toDouble() / 1000.0
}
