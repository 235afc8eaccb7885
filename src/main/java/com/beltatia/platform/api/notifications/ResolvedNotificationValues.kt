/*
 * Records the channel and image results that a schedule run resolved, and is the element type
 * carried in NotificationsScheduleFailure.resolvedValues. Instances come from the internal
 * constructor or the companion factory. Equality and hashing use all three fields.
 */
package com.beltatia.platform.api.notifications

import androidx.annotation.RestrictTo

import com.beltatia.platform.api.PlatformBindingApi

import kotlin.collections.listOf

/** Resolved notification metadata produced during schedule execution. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PlatformBindingApi
class ResolvedNotificationValues
    internal constructor(
        val channelId: String,
        val imageUrlResolved: Boolean,
        val imageUrl: String?,
    ) {
        companion object {
            /**
             * Forwards each argument by name to the internal constructor and returns a new
             * instance each call.
             */
            fun of(
                channelId: String,
                imageUrlResolved: Boolean,
                imageUrl: String?,
            ): ResolvedNotificationValues =
                ResolvedNotificationValues(
                    channelId = channelId,
                    imageUrlResolved = imageUrlResolved,
                    imageUrl = imageUrl,
                )
        }

        override fun equals(other: Any?): Boolean {
            // Null or any other type is unequal; imageUrl may be null on both sides and still
            // match.
            if (other !is ResolvedNotificationValues) return false
            return channelId == other.channelId &&
                imageUrlResolved == other.imageUrlResolved &&
                imageUrl == other.imageUrl
        }

        // The Boolean is boxed into the list, whose hash treats true as 1231 and false as 1237,
        // keeping hashes in line with equals.
        override fun hashCode(): Int =
            listOf(channelId, imageUrlResolved, imageUrl).hashCode()

        // Lists all three fields, including the image URL when present.
        override fun toString(): String =
            "ResolvedNotificationValues(" +
                "channelId=$channelId, " +
                "imageUrlResolved=$imageUrlResolved, " +
                "imageUrl=$imageUrl" +
                ")"
    }
