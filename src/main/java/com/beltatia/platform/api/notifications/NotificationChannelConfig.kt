/*
 * Holds the settings for one Android notification channel: fixed constructor values plus three
 * mutable fields that the platform binding fills in. Equality, hashing and the string form are
 * built over the same fields. They compare the vibration pattern by content, so two configs with
 * separate but equal pattern arrays match. The engine importance and engine lock-screen visibility
 * fields are left out of all three, while group is included, so setting group changes equality and
 * hash.
 */
package com.beltatia.platform.api.notifications

import com.beltatia.platform.api.PlatformBindingApi

/** Android notification channel configuration. */
public class NotificationChannelConfig @JvmOverloads constructor(
    public val id: String,
    public val name: String,
    public val description: String,
    public val importance: NotificationImportance = NotificationImportance.DEFAULT,
    public val canBypassDnd: Boolean = false,
    public val canShowBadge: Boolean = true,
    public val enableLights: Boolean = false,
    public val enableVibration: Boolean = true,
    public val vibrationPattern: LongArray? = null,
    public val lockScreenVisibility: NotificationLockScreenVisibility = NotificationLockScreenVisibility.PUBLIC,
) {

    /** True when [importance] is not [NotificationImportance.NONE]. */
    public val enabled: Boolean
        get() = importance != NotificationImportance.NONE

    /** Engine-side importance value, set through the platform binding. */
    @PlatformBindingApi
    public var engineImportance: Int? = null

    /** Engine-side lock-screen visibility value, set through the platform binding. */
    @PlatformBindingApi
    public var engineLockScreenVisibility: Int? = null

    /** Channel group, set through the platform binding. */
    @PlatformBindingApi
    public var group: String? = null

    /**
     * Equal configs may still differ in engineImportance and engineLockScreenVisibility, since
     * neither is compared.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is NotificationChannelConfig) {
            return false
        }

        // The nullable contentEquals treats two null patterns as equal and a null against any
        // array as unequal.
        return id == other.id &&
            name == other.name &&
            description == other.description &&
            group == other.group &&
            importance == other.importance &&
            canBypassDnd == other.canBypassDnd &&
            canShowBadge == other.canShowBadge &&
            enableLights == other.enableLights &&
            enableVibration == other.enableVibration &&
            vibrationPattern.contentEquals(other.vibrationPattern) &&
            lockScreenVisibility == other.lockScreenVisibility
    }

    /**
     * Hashes a list of exactly the fields equals compares, so equal configs get equal hashes; a
     * null pattern contributes a content hash of 0.
     */
    override fun hashCode(): Int {
        return listOf(
            id,
            name,
            description,
            group,
            importance,
            canBypassDnd,
            canShowBadge,
            enableLights,
            enableVibration,
            vibrationPattern.contentHashCode(),
            lockScreenVisibility
        ).hashCode()
    }

    /**
     * The pattern is printed by content, or as null when absent, and group comes last.
     */
    override fun toString(): String {
        return "NotificationChannelConfig(id=$id, name=$name, description=$description, importance=$importance, " +
            "canBypassDnd=$canBypassDnd, canShowBadge=$canShowBadge, enableLights=$enableLights, " +
            "enableVibration=$enableVibration, vibrationPattern=${vibrationPattern?.contentToString()}, " +
            "lockScreenVisibility=$lockScreenVisibility, group=$group)"
    }

    /**
     * DEFAULT keeps every constructor default: DEFAULT importance, PUBLIC lock-screen visibility
     * and no vibration pattern. Its group and engine fields are mutable, so a change made through
     * this one shared instance shows wherever DEFAULT is read.
     */
    public companion object {
        /** Default channel configuration. */
        @JvmField
        public val DEFAULT: NotificationChannelConfig = NotificationChannelConfig(
            id = "default",
            name = "Notifications",
            description = "General notifications",
        )
    }
}
