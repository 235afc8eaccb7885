/*
 * Holds a notification that was delivered or returned by a provider, as an immutable value of nine
 * fields. Instances come from the internal constructor inside the module or from the companion
 * factory outside it. Equality, hashing and the text form each cover all nine stored fields. The
 * epoch-millisecond properties are computed on every read from the fire times using the device's
 * current default time zone. Because they are computed, the same notification can report different
 * millisecond values if the default zone changes.
 */
package com.beltatia.platform.api.notifications

import androidx.annotation.RestrictTo

import com.beltatia.platform.api.PlatformBindingApi
import com.beltatia.platform.services.notifications.NotificationFireTime

import java.util.TimeZone

import kotlin.collections.listOf

/** Represents a notification that was delivered or returned by a provider. */
class ReceivedNotification
/**
 * Being internal, the constructor is out of reach outside the module, where the restricted factory
 * is the way to build an instance.
 */
internal constructor(
    /** Platform notification identifier. */
    val id: String,
    /** Channel on which the notification was delivered or matched. */
    val channelId: String?,
    /** Optional normalized title. */
    val title: String?,
    /** Optional normalized body text. */
    val description: String?,
    /** Analytics campaign identifier when available. */
    val campaignId: String?,
    /** Origin of the notification. */
    val source: NotificationSource,
    @PlatformBindingApi
    val fireDate: NotificationFireTime?,
    @PlatformBindingApi
    val deliveryDate: NotificationFireTime?,
    /** Original scheduler-provided custom identifier when present. */
    val customId: String?,
) {
    companion object {
        /**
         * Passes every argument by name, so the different order of the call below has no effect on
         * which field gets which value.
         */
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        @PlatformBindingApi
        fun of(
            id: String,
            channelId: String?,
            title: String?,
            description: String?,
            campaignId: String?,
            source: NotificationSource,
            fireDate: NotificationFireTime?,
            deliveryDate: NotificationFireTime?,
            customId: String?,
        ): ReceivedNotification =
            ReceivedNotification(
                id = id,
                source = source,
                deliveryDate = deliveryDate,
                fireDate = fireDate,
                customId = customId,
                channelId = channelId,
                title = title,
                description = description,
                campaignId = campaignId,
            )
    }

    /** Scheduled fire date when available. */
    val fireDateEpochMillis: Long?
        get() = fireDate?.toEpochMillis(TimeZone.getDefault())

    /** Actual or resolved delivery date when available. */
    val deliveryDateEpochMillis: Long?
        get() = deliveryDate?.toEpochMillis(TimeZone.getDefault())

    override fun equals(other: Any?): Boolean {
        // Any non-ReceivedNotification, including null, is unequal; fireDate and deliveryDate are
        // compared with NotificationFireTime's own equals.
        if (other !is ReceivedNotification) return false
        return id == other.id &&
            channelId == other.channelId &&
            title == other.title &&
            description == other.description &&
            campaignId == other.campaignId &&
            source == other.source &&
            fireDate == other.fireDate &&
            deliveryDate == other.deliveryDate &&
            customId == other.customId
    }

    // Hashes a list of the same nine fields equals uses; List.hashCode folds element hashes with
    // multiplier 31 and counts null as 0, so, for example, two notifications with all-null
    // optional fields still hash alike.
    override fun hashCode(): Int =
        listOf(
            id,
            channelId,
            title,
            description,
            campaignId,
            source,
            fireDate,
            deliveryDate,
            customId,
        ).hashCode()

    // Prints every field, including title, description and customId text, so the output carries
    // notification content.
    override fun toString(): String =
        "ReceivedNotification(" +
            "id=$id, " +
            "channelId=$channelId, " +
            "title=$title, " +
            "description=$description, " +
            "campaignId=$campaignId, " +
            "source=$source, " +
            "fireDate=$fireDate, " +
            "deliveryDate=$deliveryDate, " +
            "customId=$customId" +
            ")"
}
