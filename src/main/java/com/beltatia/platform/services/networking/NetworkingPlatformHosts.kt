/*
 * Defines the header names and host names used by the networking services as compile-time
 * constants. It then groups them into two read-only sets built from those constants: one of
 * service hosts and one of header names. Both sets are created once, on first access to the
 * object. They hold plain strings, so a membership check matches only the exact spelling and case.
 */
package com.beltatia.platform.services.networking

object NetworkingPlatformHosts {
    /**
     * All six header-name constants in this block also go into protectedHeaderNames.
     */
    const val TENANT_ID_HEADER = "Wildlife-Platform-Tenant-Id"
    const val PLAYER_TOKEN_HEADER = "Wildlife-Platform-Player-Token"
    const val PLAYER_ID_HEADER = "Wildlife-Platform-Player-Id"
    const val RUNTIME_PLATFORM_HEADER = "Wildlife-Platform-Runtime-Platform"
    const val SDK_VERSION_HEADER = "Wildlife-Platform-SDK-Version"
    const val BUNDLE_ID_HEADER = "Wildlife-Platform-Bundle-Id"

    /**
     * Each value is a bare host name, with no scheme, port or path.
     */
    const val AUDIENCE_HOST = "audience.platform.example"
    const val AUTHENTICATION_HOST = "authentication.platform.example"
    const val CHAT_AUTH_HOST = "chat-auth.platform.example"
    const val CHAT_BROKER_HOST = "chat-broker.platform.example"
    const val CHAT_HISTORY_HOST = "chat-history.platform.example"
    const val CLANS_HOST = "clans.platform.example"
    const val CLAN_RECOMMENDATION_HOST = "clan-recommendation.platform.example"
    const val CLOUD_SAVE_HOST = "cloud-save.platform.example"
    const val CONFIGURATION_HOST = "configuration.platform.example"
    const val DEEP_LINK_HOST = "deep-link.platform.example"
    const val FRIENDS_HOST = "friends.platform.example"
    const val LEADERBOARDS_HOST = "leaderboards.platform.example"
    const val MAILBOX_HOST = "mailbox.platform.example"
    const val CAMPAIGN_ATTRIBUTION_HOST = "campaign-attribution.platform.example"
    const val PLAYER_JOURNEY_HOST = "player-journey.platform.example"
    const val PLAYTEST_HOST = "playtest.platform.example"
    const val PUSH_API_HOST = "push.platform.example"
    const val RECEIPTS_STORAGE_HOST = "receipts-storage.platform.example"
    const val RECEIPTS_STORAGE_PAYLOAD_API_HOST = "receipts-payload.platform.example"
    const val STORE_HOST = "store.platform.example"
    const val TELEMETRY_HOST = "telemetry.platform.example"
    const val USER_REPORT_HOST = "user-report.platform.example"
    const val WALLET_HOST = "wallet.platform.example"
    const val ANALYTICS_HOST = "analytics.platform.example"

    /**
     * Holds 21 of the 24 host constants. CLAN_RECOMMENDATION_HOST, TELEMETRY_HOST and
     * ANALYTICS_HOST are not in this set, so a contains check on those names returns false. A new
     * host constant is not part of this set unless it is also listed here.
     */
    val hosts: Set<String> =
        setOf(
            AUDIENCE_HOST,
            AUTHENTICATION_HOST,
            CHAT_AUTH_HOST,
            CHAT_BROKER_HOST,
            CHAT_HISTORY_HOST,
            CLANS_HOST,
            CLOUD_SAVE_HOST,
            CONFIGURATION_HOST,
            DEEP_LINK_HOST,
            FRIENDS_HOST,
            LEADERBOARDS_HOST,
            MAILBOX_HOST,
            CAMPAIGN_ATTRIBUTION_HOST,
            PLAYER_JOURNEY_HOST,
            PLAYTEST_HOST,
            PUSH_API_HOST,
            RECEIPTS_STORAGE_HOST,
            RECEIPTS_STORAGE_PAYLOAD_API_HOST,
            STORE_HOST,
            USER_REPORT_HOST,
            WALLET_HOST,
        )

    /**
     * Contains every header-name constant declared above, and nothing else. String set lookups are
     * case-sensitive, so a header spelled in lower case would not match.
     */
    val protectedHeaderNames: Set<String> =
        setOf(
            BUNDLE_ID_HEADER,
            PLAYER_TOKEN_HEADER,
            PLAYER_ID_HEADER,
            RUNTIME_PLATFORM_HEADER,
            SDK_VERSION_HEADER,
            TENANT_ID_HEADER,
        )
}
