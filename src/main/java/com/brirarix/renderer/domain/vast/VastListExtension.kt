/*
 * Turns parsed VAST documents into player creatives. Each search scans the documents in order and
 * stops at the first one with the relevant creative list, even if that list yields nothing usable.
 * toVideoCreative takes the first linear's first media file, converts the duration and skip offset
 * to seconds, and throws when either is missing.
 */
package com.brirarix.renderer.domain.vast

import com.brirarix.renderer.domain.vast.model.Companion
import com.brirarix.renderer.domain.vast.model.Creative
import com.brirarix.renderer.domain.vast.model.Inline
import com.brirarix.renderer.domain.vast.model.Linear
import com.brirarix.renderer.domain.vast.model.MediaFile
import com.brirarix.renderer.domain.vast.model.Vast
import java.text.SimpleDateFormat
import java.util.Date

object VastListExtension {

    private fun List<Creative>.firstCompanion(): Companion? {
        forEach { creative ->
            creative.companionAds?.let { return it.firstOrNull() }
        }
        return null
    }

    private fun List<Vast>.findCompanion(): Companion? {
        forEach { vast ->
            vast.ad?.wrapper?.creatives?.let { return it.firstCompanion() }
            vast.ad?.inline?.creatives?.let { return it.firstCompanion() }
        }
        return null
    }

    private fun Inline.findLinearInInline(): Linear? {
        creatives?.forEach { creative ->
            creative.linear?.let { linear ->
                return linear
            }
        }
        return null
    }

    private fun List<Vast>.findLinear(): Linear? {
        forEach { vast ->
            vast.ad?.inline?.let { return it.findLinearInInline() }
        }
        return null
    }

    fun List<Vast>.toCompanionCreativeOrNull(): CompanionCreative? {
        this.findCompanion()?.let { companion ->
            companion.staticResource?.value?.let { value ->
                return CompanionCreative(
                        value,
                        companion.trackingEvents,
                        companion.companionClickThrough,
                        companion.companionClickTracking
                )
            }
        }
        return null
    }

    /**
     * first() throws NoSuchElementException on an empty list instead of reaching the not-found
     * exception.
     */
    private fun List<MediaFile>.firstMediaFile() = this.first()

    // Total seconds of a parsed "HH:mm:ss" time
    private fun Date.totalSeconds() = hours * 3600 + minutes * 60 + seconds

    fun List<Vast>.toVideoCreative(): VideoCreative {
        (this.findLinear() ?: throw RuntimeException("Video linear creative not found on VAST")).also {
            it.mediaFiles?.firstMediaFile()?.value?.let { value ->

                val trackingEvents = it.trackingEvents

                val impressions = first().ad?.inline?.impressions

                val videoClicks = it.videoClicks

                val timeParser = SimpleDateFormat("HH:mm:ss")
                // For example, "00:00:30" gives 30 seconds and "00:01:05" gives 65.
                val duration = timeParser.parse(it.duration.value).totalSeconds()

                val skipOffsetSeconds = it.skipOffset?.let {
                    // A percentage is taken of the duration and truncated: "25%" of 30 seconds
                    // gives 7.
                    if (it.endsWith("%")) (duration * it.removeSuffix("%").toDouble() / 100).toInt()
                    else timeParser.parse(it).totalSeconds()
                }

                return VideoCreative(
                    value,
                    duration,
                    skipOffsetSeconds,
                    trackingEvents,
                    impressions,
                    videoClicks
                )
            }
        }

        // Reached when the linear has no media files or the first one has a null value.
        throw RuntimeException("Video media file creative not found on VAST")
    }

}
