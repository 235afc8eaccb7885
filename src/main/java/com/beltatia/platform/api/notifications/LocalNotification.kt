/*
 * Holds one local notification as an immutable value: text, icons, colour, channel, campaign,
 * style, image settings, custom id and fire time. Equality and hashing cover every constructor
 * property, and the companion factory and resolved build new instances instead of changing one.
 */
package com.beltatia.platform.api.notifications

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.services.notifications.NotificationFireTime
import java.util.TimeZone

/**
 * styleValue defaults to style.value but may be passed separately, so the two can disagree.
 */
class LocalNotification(
    val title: String,
    val description: String,
    val color: NotificationColor?,
    val channelId: String?,
    @PlatformBindingApi val fireTime: NotificationFireTime,
    val campaignId: String?,
    val appIconId: String,
    val additionalIconId: String?,
    val style: NotificationStyle,
    val imageUrl: String?,
    val imageFallback: NotificationImageFallback,
    val customId: String?,
    @PlatformBindingApi val styleValue: Int = style.value,
) {
    /**
     * Recomputed on every read with the default time zone current at that moment, so changing that
     * zone changes the result for the same fireTime.
     */
    val fireTimeEpochMillis: Long
        get() = fireTime.toEpochMillis(TimeZone.getDefault())

    /**
     * Compares all thirteen properties, styleValue included, so two notifications with the same
     * style but different styleValue values are unequal.
     */
    override fun equals(other: Any?): Boolean {
        return other is LocalNotification &&
            title == other.title &&
            description == other.description &&
            color == other.color &&
            channelId == other.channelId &&
            fireTime == other.fireTime &&
            campaignId == other.campaignId &&
            appIconId == other.appIconId &&
            additionalIconId == other.additionalIconId &&
            style == other.style &&
            styleValue == other.styleValue &&
            imageUrl == other.imageUrl &&
            imageFallback == other.imageFallback &&
            customId == other.customId
    }

    /**
     * Hashes the same fields that equals compares, so equal instances hash alike; null fields are
     * fine because a list hashes null elements as zero.
     */
    override fun hashCode(): Int {
        return listOf(
            title,
            description,
            color,
            channelId,
            fireTime,
            campaignId,
            appIconId,
            additionalIconId,
            style,
            styleValue,
            imageUrl,
            imageFallback,
            customId,
        ).hashCode()
    }

    /**
     * styleValue is left out, so two unequal instances can print the same text.
     */
    override fun toString(): String {
        return "LocalNotification(title=$title, description=$description, color=$color, channelId=$channelId, " +
            "fireTime=$fireTime, campaignId=$campaignId, appIconId=$appIconId, additionalIconId=$additionalIconId, " +
            "style=$style, imageUrl=$imageUrl, imageFallback=$imageFallback, customId=$customId)"
    }

    companion object {
        /**
         * Runs none of the builder's checks; a null title, description or appIconId becomes an
         * empty string, and the other nullable values pass through unchanged.
         */
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        @PlatformBindingApi
        fun of(
            title: String?,
            description: String?,
            color: NotificationColor?,
            channelId: String?,
            fireTime: NotificationFireTime,
            campaignId: String?,
            appIconId: String?,
            additionalIconId: String?,
            style: NotificationStyle,
            imageUrl: String?,
            imageFallback: NotificationImageFallback,
            customId: String?,
            styleValue: Int = style.value,
        ): LocalNotification {
            return LocalNotification(
                title = title.orEmpty(),
                description = description.orEmpty(),
                color = color,
                channelId = channelId,
                fireTime = fireTime,
                campaignId = campaignId,
                appIconId = appIconId.orEmpty(),
                additionalIconId = additionalIconId,
                style = style,
                imageUrl = imageUrl,
                imageFallback = imageFallback,
                customId = customId,
                styleValue = styleValue,
            )
        }
    }

    /**
     * Copies every field except channelId and imageUrl, which take the arguments, so passing null
     * clears them; styleValue is kept as is, not re-derived from style.
     */
    internal fun resolved(channelId: String?, imageUrl: String?): LocalNotification {
        return LocalNotification(
            title,
            description,
            color,
            channelId,
            fireTime,
            campaignId,
            appIconId,
            additionalIconId,
            style,
            imageUrl,
            imageFallback,
            customId,
            styleValue,
        )
    }
}
