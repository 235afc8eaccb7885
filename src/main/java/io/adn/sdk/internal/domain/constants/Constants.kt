package io.adn.sdk.internal.domain.constants

/**
 * Constants used throughout the ADN SDK.
 */
/** Platform identifier for Android devices. */
internal const val PLATFORM_ANDROID = "android"

/** Default asset TTL: 1 week in milliseconds. */
internal const val ASSET_DEFAULT_TTL_MS = 1000 * 60 * 60 * 24 * 7L

/** Ad measurement JS cache TTL: 1 week in milliseconds. */
internal const val AD_MEASUREMENT_JS_TTL_MS = ASSET_DEFAULT_TTL_MS

/** Playable bridge script file name. */
internal const val PLAYABLE_BRIDGE_SCRIPT_FILE_NAME = "playable_bridge.js"

/** Fallback playable bridge script file name. */
internal const val FALLBACK_PLAYABLE_BRIDGE_JS_FILE_NAME = "playable-bridge-v1.1.0.js"

/** Preference key storing MD5 of the playable bridge script URL. */
internal const val PLAYABLE_BRIDGE_SCRIPT_URL_MD5_PREFS_KEY = "sdk_playable_bridge_script_url_md5"

/** Session timeout default in seconds (5 minutes). */
internal const val DEFAULT_SESSION_TIMEOUT_SECONDS = 300

/** Default privacy URL. */
internal const val DEFAULT_PRIVACY_URL = "https://www.sdk-provider.example/privacy"

/** Default diagnostic reporting percent threshold. */
internal const val DEFAULT_DIAGNOSTIC_PERCENT_THRESHOLD = 5

/** Default flag for token encryption. */
internal const val DEFAULT_TOKEN_ENCRYPTION_ENABLED = true

/** Default flag for boot time. */
internal const val DEFAULT_BOOT_TIME_ENABLED_ENABLED = true

/** Default Nefta class names. */
internal val DEFAULT_NEFTA_CLASS_NAMES: List<String> = listOf("com.nefta.sdk.NeftaPlugin")
