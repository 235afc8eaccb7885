/*
 * Assembles a LocalNotification and validates it. create takes the title and description, each
 * with-method overwrites fields and returns the same builder for chaining, and build checks the
 * current state in a fixed order. It returns Success with the notification, or Failure for the
 * first broken rule. A fire time from withDateTimeTrigger or withFireTime is required.
 */
package com.beltatia.platform.api.notifications

import java.util.TimeZone
import androidx.annotation.RestrictTo
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.services.notifications.NotificationFireTime

class LocalNotificationBuilder private constructor(
    private val title: String,
    private val description: String,
) {
    private var channelId: String? = null
    /**
     * Stays null until a trigger is set, and build fails while it is null.
     */
    private var fireTime: NotificationFireTime? = null
    private var campaignId: String? = null
    private var appIconId: String = ""
    private var additionalIconId: String? = null
    private var style: NotificationStyle = NotificationStyle.NONE
    private var imageUrl: String? = null
    private var imageFallback: NotificationImageFallback = NotificationImageFallback.DO_NOT_SHOW
    private var customId: String? = null
    private var color: NotificationColor? = NotificationColor.CLEAR

    /**
     * Turns epoch milliseconds into a fire time using the default time zone current at this call.
     */
    fun withDateTimeTrigger(fireTimeEpochMillis: Long): LocalNotificationBuilder {
        return withFireTime(NotificationFireTime.fromEpochMillisLocal(fireTimeEpochMillis, TimeZone.getDefault()))
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @PlatformBindingApi
    fun withFireTime(fireTime: NotificationFireTime): LocalNotificationBuilder {
        this.fireTime = fireTime
        return this
    }

    fun withCustomChannel(channelId: String?): LocalNotificationBuilder {
        this.channelId = channelId
        return this
    }

    fun withCampaign(campaignId: String?): LocalNotificationBuilder {
        this.campaignId = campaignId
        return this
    }

    /**
     * When only an icon is given, color goes back to CLEAR, dropping any colour set earlier.
     */
    @JvmOverloads
    fun withAppIcon(iconId: String, color: NotificationColor = NotificationColor.CLEAR): LocalNotificationBuilder {
        this.appIconId = iconId
        this.color = color
        return this
    }

    fun withAdditionalIcon(iconId: String?): LocalNotificationBuilder {
        this.additionalIconId = iconId
        return this
    }

    fun withStyle(style: NotificationStyle): LocalNotificationBuilder {
        this.style = style
        return this
    }

    /**
     * A non-empty url makes build require BIG_PICTURE_STYLE.
     */
    fun withImageUrl(url: String?, fallback: NotificationImageFallback): LocalNotificationBuilder {
        this.imageUrl = url
        this.imageFallback = fallback
        return this
    }

    fun withCustomId(customId: String?): LocalNotificationBuilder {
        this.customId = customId
        return this
    }

    /**
     * Checks run in this order, and the first failure returns: lengths, emptiness, trigger, then
     * image against style. Example: an empty title passes the length check, since 0 is at most 50,
     * then fails the emptiness check. A 51-character title fails on size before the description is
     * examined.
     */
    fun build(): Outcome<LocalNotification, NotificationsBuildFailure> {
        if (title.length > MAX_TITLE_SIZE) {
            return failureConstraint("Title exceeded the maximum size of $MAX_TITLE_SIZE characters.")
        }
        if (description.length > MAX_DESCRIPTION_SIZE) {
            return failureConstraint(
                "Description exceeded the maximum size of $MAX_DESCRIPTION_SIZE characters."
            )
        }
        if (title.isEmpty()) {
            return failureConstraint("Title cannot be null or empty.")
        }
        if (description.isEmpty()) {
            return failureConstraint("Description cannot be null or empty.")
        }

        // Copied into a local so the null check can smart-cast, which the mutable field itself
        // cannot.
        val resolvedFireTime = fireTime
        if (resolvedFireTime == null) {
            // A missing trigger is reported as INVALID_OPERATION, not the CONSTRAINT kind the
            // other checks use.
            return Outcome.Failure(
                NotificationsBuildFailure(
                    NotificationsBuildFailureKind.INVALID_OPERATION,
                    "Cannot create notification without a trigger",
                ),
            )
        }

        // An empty string counts as no image, so it passes with any style.
        if (!imageUrl.isNullOrEmpty() && style != NotificationStyle.BIG_PICTURE_STYLE) {
            return failureConstraint("Style must be BigPictureStyle when ImageURL is provided.")
        }

        // styleValue is not passed and so defaults to style.value.
        return Outcome.Success(
            LocalNotification(
                title = title,
                description = description,
                color = color,
                channelId = channelId,
                fireTime = resolvedFireTime,
                campaignId = campaignId,
                appIconId = appIconId,
                additionalIconId = additionalIconId,
                style = style,
                imageUrl = imageUrl,
                imageFallback = imageFallback,
                customId = customId,
            ),
        )
    }

    private fun failureConstraint(message: String): Outcome<LocalNotification, NotificationsBuildFailure> {
        return Outcome.Failure(
            NotificationsBuildFailure(
                NotificationsBuildFailureKind.CONSTRAINT,
                message,
            ),
        )
    }

    companion object {
        /**
         * Limits are inclusive and counted in String.length units, so a 50-character title is
         * accepted.
         */
        const val MAX_TITLE_SIZE = 50
        const val MAX_DESCRIPTION_SIZE = 150

        @JvmStatic
        fun create(title: String, description: String): LocalNotificationBuilder {
            return LocalNotificationBuilder(title, description)
        }
    }
}
