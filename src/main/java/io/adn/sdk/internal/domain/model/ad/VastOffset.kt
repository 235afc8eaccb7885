package io.adn.sdk.internal.domain.model.ad

/**
 * Time offset for progress tracking events.
 */
sealed interface VastOffset {
    /**
     * Offset in milliseconds.
     */
    class Time(val millis: Long) : VastOffset
    
    /**
     * Offset as percentage of video duration.
     */
    class Percents(val percents: Int) : VastOffset
}
