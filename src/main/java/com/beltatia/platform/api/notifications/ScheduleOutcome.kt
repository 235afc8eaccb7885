package com.beltatia.platform.api.notifications

/**
 * Outcome of scheduling a notification.
 *
 * @property id Notification id.
 * @property channelId Notification channel id, or `null` if none.
 * @property imageUrl Notification image URL, or `null` if none.
 */
class ScheduleOutcome(
    val id: String,
    val channelId: String?,
    val imageUrl: String?
) {
    /**
     * Equal only when id, channelId and imageUrl all match.
     */
    override fun equals(other: Any?): Boolean = other is ScheduleOutcome && id == other.id && channelId == other.channelId && imageUrl == other.imageUrl

    /**
     * Hashes the same three fields that equals compares, so equal outcomes share a hash; null
     * fields hash as zero inside the list.
     */
    override fun hashCode(): Int = listOf(id, channelId, imageUrl).hashCode()

    override fun toString(): String = "ScheduleOutcome(id=$id, channelId=$channelId, imageUrl=$imageUrl)"
}
