/*
 * Holds the string keys and fixed values used to label analytics and diagnostic event fields, set
 * out in groups: event source, errors, delivery mode, creative type, event phase, element and
 * asset details, scene and playback data, and privacy consent. Within a group, a key is followed
 * by the values written for it, such as SOURCE followed by the system and user types.
 */
package io.adn.sdk.internal.domain.constants

internal object AnalyticsConstants {
    /**
     * The value stored under this key is written as either SOURCE_SYSTEM_TYPE or SOURCE_USER_TYPE.
     */
    const val SOURCE = "source"
    const val SOURCE_SYSTEM_TYPE = "system"
    const val SOURCE_USER_TYPE = "user"

    const val ERROR_NAME = "error_name"
    const val ERROR_DESCRIPTION = "error_description"
    const val DEBUG_DATA = "debug_data"

    /**
     * The value stored under this key is written as either DELIVERY_DOWNLOAD_MODE or
     * DELIVERY_STREAMING_MODE.
     */
    const val DELIVERY_MODE = "delivery_mode"
    const val DELIVERY_DOWNLOAD_MODE = "download"
    const val DELIVERY_STREAMING_MODE = "streaming"

    const val CREATIVE_TYPE_VIDEO = "video"
    const val CREATIVE_TYPE_IMAGE = "image"
    const val CREATIVE_TYPE_HTML = "html"
    const val CREATIVE_TYPE_END_CARD = "endcard"

    /**
     * These three phase names follow the order an operation goes through: start, then success or
     * failure.
     */
    const val EVENT_START = "start"
    const val EVENT_SUCCESS = "success"
    const val EVENT_FAILURE = "failure"

    const val ELEMENT_ID = "element_id"
    const val AUTO_CLOSED = "auto_closed"
    const val ASSET_ID = "asset_id"
    const val FILE_URL = "file_url"
    const val IS_CACHED = "is_cached"
    const val ASSET_URL = "asset_url"
    const val IS_CLICKTHROUGH = "is_clickthrough"
    const val TRACKER_URL = "tracker_url"
    const val SCENE_TYPE = "scene_type"
    const val SCENE_INDEX = "scene_index"

    const val SCENE_EXPECTED_COUNT = "scene_expected_count"
    const val BUFFERING_POSITIONS = "buffering_positions"
    const val THERMAL_STATE = "thermal_state"

    const val SHOW_STARTED = "show_started"
    const val DURATION = "duration"

    const val GDPR_CONSENT = "gdpr_consent"
    const val TCF_MODE = "tcf_mode"
    const val TCF_PURPOSE_CONSENTS = "tcf_purpose_consents"
    const val DO_NOT_SELL = "do_not_sell"
    const val US_PRIVACY_STRING = "us_privacy_string"
}
