/*
 * Declares string constants used as key names; only their literal text matters to whatever reads
 * or writes them. Renaming a constant leaves its key unchanged, but editing the text changes the
 * key. Every literal in this file is distinct from the others.
 */
package io.adn.sdk.internal.data.repository

/**
 * Local and UTC dates are kept under separate keys, so both readings can exist side by side.
 */
internal const val LOCAL_DATE = "local_date"

internal const val UTC_DATE = "utc_date"

internal const val TEST_MODE = "test_mode"

/**
 * The literal adds a native_ prefix and a _v2 suffix that the constant name lacks; the next five
 * keys, down to TOTAL_TIME, follow the same pattern.
 */
internal const val APP_OPEN_DATE = "native_app_open_date_v2"

internal const val APP_INSTALL_DATE = "native_app_install_date_v2"

internal const val PREVIOUS_APP_OPEN_DATE = "native_previous_app_open_date_v2"

internal const val SESSION_COUNT_SINCE_INSTALL = "native_session_count_since_install_v2"

internal const val APP_OPEN_COUNT_SINCE_INSTALL = "native_app_open_count_since_install_v2"

internal const val TOTAL_TIME = "native_total_time_v2"

internal const val DO_NOT_DIST = "do_not_dist"

internal const val DO_NOT_SELL = "do_not_sell"

internal const val IS_EMULATOR = "is_emulator"

internal const val DARK_MODE_ENABLE = "dark_mode_enable"

internal const val AIRPLANE_MODE_ENABLE = "airplane_mode_enable"

internal const val BATTERY_SAVER_ENABLE = "battery_saver_enable"

internal const val VPN_ACTIVE = "vpn_active"

internal const val CONNECTIVITY = "connectivity"

internal const val MCC = "mcc"

internal const val MNC = "mnc"

internal const val ORIENTATION = "orientation"

/**
 * Separate from batt_charge below; the two keys must stay different strings.
 */
internal const val BATTERY = "battery"

internal const val FREE_RAM = "free_ram"

internal const val AVAILABLE_DISK_SPACE = "available_disk_space"

internal const val TOTAL_DISK_SPACE = "total_disk_space"

internal const val TOTAL_RAM = "total_ram"

internal const val LIMIT_AD_TRACKING = "limit_ad_tracking"

internal const val IS_WALKING = "is_walking"

internal const val BLUETOOTH = "bluetooth"

internal const val BATT_CHARGE = "batt_charge"

internal const val DEVICE_MANUFACTURER = "device_manufacturer"

internal const val DEVICE_MODEL = "device_model"

internal const val IS_NEFTA_INCLUDED = "is_nefta_included"

internal const val GAID = "gaid"

internal const val APPSET_ID = "appset_id"

internal const val SDK_VERSION = "sdk_version"

internal const val APP_VERSION = "app_version"

internal const val SCREEN_WIDTH = "screen_width"

internal const val SCREEN_HEIGHT = "screen_height"

internal const val PPI = "ppi"

internal const val KEYBOARD_LANG = "keyboard_lang"

internal const val DOWNLOAD_SUCCESS = "download_success"

internal const val DOWNLOADED_SIZE = "downloaded_size"

internal const val IS_ROOTED = "is_rooted"

internal const val HEADSET = "headset"

internal const val VOLUME_LEVEL = "volume_level"

internal const val CARRIER_NAME = "carrier_name"

internal const val SOUND_ENABLE = "sound_enable"

internal const val APPSET_ID_SCOPE = "appset_id_scope"

internal const val IDFA_AUTHORIZATION_STATUS = "idfa_authorization_status"

/**
 * token_index and global_token_index are separate keys, so the two counters never overwrite each
 * other under one name.
 */
internal const val TOKEN_INDEX = "token_index"

internal const val GLOBAL_TOKEN_INDEX = "global_token_index"

internal const val OPENGL_VERSION = "opengl_version"

internal const val WEBVIEW_VERSION = "webview_version"

/**
 * Named like DeviceMetricsRepositoryImpl.hasMemoryWarning, which returns a Boolean? that is null
 * when the check fails.
 */
internal const val HAS_MEMORY_WARNING = "has_memory_warning"

internal const val THERMAL_STATE = "thermal_state"

internal const val CPU_COUNT = "cpu_count"

internal const val BOOT_TIME = "boot_time"

/**
 * The literal is just date, not download_date, so search for the literal rather than the constant
 * name when tracing it.
 */
internal const val DOWNLOAD_DATE = "date"

internal const val ADS_CONSENT_GIVEN = "ads_consent_given"

internal const val DOWNLOAD_DURATION = "download_duration"

/**
 * Kept as written, including the x, because the literal has to match exactly.
 */
internal const val LAST_X_ASSETS_DOWNLOADS_INFO = "last_x_assets_downloads_info"
