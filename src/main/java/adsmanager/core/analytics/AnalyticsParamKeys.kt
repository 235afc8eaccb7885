/*
 * Holds the string keys under which event parameters are reported, so that every call site writes
 * exactly the same key text. Each entry is a compile-time constant. The string, not the Kotlin
 * name, is what ends up in the event, and the two often differ: renaming a constant leaves
 * reported data unchanged, while editing a string changes it. Most keys are lower snake case, with
 * two camelCase exceptions noted below. The object has no state and no methods, so no call order
 * applies.
 */
package adsmanager.core.analytics

/**
 * Analytics parameter keys for event tracking
 */
object AnalyticsParamKeys {
    /**
     * Each `const val` in an object is inlined into its use sites at compile time, and Java sees
     * it as a static final field. A changed string therefore only reaches code that is recompiled
     * against this object.
     */
    const val PLATFORM = "platform"
    const val DEVICE_TYPE = "device_type"
    const val TIMESTAMP = "timestamp"
    const val RETRY_COUNT = "retry_count" // Number of retry attempts
    const val FAILURE_REASON = "failure_reason" // Reason for failure
    /**
     * The reported key spells out "initialization" while the constant name is shortened, so
     * searching event data for the constant name will not find it. MEDIATION_INIT_DURATION below
     * follows the same pattern.
     */
    const val INIT_DURATION = "initialization_duration"
    const val MEDIATION_INIT_DURATION = "mediation_initialization_duration"
    const val SUCCESS = "success"
    const val MEDIATION = "mediation"
    const val CONFIG_SIZE = "config_size"
    const val CONFIG_SOURCE = "config_source" // Source of configuration
    const val AD_NETWORK = "ad_network"
    const val CURRENCY = "currency"
    const val PLACEMENT_AD_TYPE = "placement_ad_type"
    /**
     * The key sent is provider_placement_id, not ad_unit, so anything that matches events by key
     * must use that exact string.
     */
    const val AD_UNIT = "provider_placement_id" // Normalized ad unit/placement ID
    const val FETCH_DURATION = "fetch_duration"
    const val ERROR_CODE = "error_code" // Error code
    const val ERROR_DESCRIPTION = "error_description" // Human-readable error description
    const val WILD_ADS_SDK_VERSION = "wild_ads_sdk_version" // SDK version
    /**
     * This key is camelCase sdkVersion, unlike the snake_case used by its neighbours. Code that
     * derives keys by lower-casing and underscoring constant names would produce something else.
     */
    const val MEDIATION_SDK_VERSION = "sdkVersion" // Mediation SDK version
    const val DECISION_REASON = "decision_reason"
    const val CACHE_STRATEGY = "cache_strategy"
    const val TYPE = "type"
    const val IS_SKIP = "is_skip"
    /**
     * Also camelCase, with upper-case letters (isRTB). Any case-sensitive comparison, such as a
     * string map lookup, must use this exact spelling.
     */
    const val IS_RTB = "isRTB"
    const val VIEWABILITY_FLAGS = "viewability_flags"
    const val INTERRUPT_CAUSE = "interrupt_cause"
    const val INTERRUPT_SIGNAL = "interrupt_signal"
    const val CREATIVE_ID = "creative_id"
    const val BANNER_SLOT_WIDTH_DP = "banner_slot_width_dp"
    const val BANNER_WIDTH = "banner_width"
    const val BANNER_HEIGHT = "banner_height"
    const val BANNER_FORMAT = "banner_format"
    const val BANNER_ADAPTIVE = "banner_adaptive"
    const val SUB_NETWORK_NAME = "sub_network_name"
    /**
     * The MAX_ group prefixes every key with max_. MAX_REVENUE ("max_revenue") and REVENUE
     * ("revenue") are therefore distinct strings and can both be set on one event.
     */
    const val MAX_WATERFALL = "max_waterfall"
    const val MAX_CREATIVE_ID = "max_creative_id"
    const val MAX_FORMAT = "max_format"
    const val MAX_DSP_NAME = "max_dsp_name"
    const val MAX_NETWORK_PLACEMENT = "max_network_placement"
    const val LEGACY_DECISION = "legacy_decision"
    const val DECISION = "decision"
    const val ERROR_SOURCE = "error_source"
    const val MAX_AD_UNIT_ID = "max_ad_unit_id"
    const val MAX_PLACEMENT = "max_placement"
    const val MAX_REVENUE = "max_revenue"
    const val PROVIDER = "provider"
    /**
     * The same text "revenue" is also held by IMPRESSION_TRIGGER_REVENUE, so a reverse lookup from
     * string to constant cannot tell the two apart.
     */
    const val REVENUE = "revenue"
    const val ECPM = "ecpm"
    const val IMPRESSION_TRIGGER = "impression_trigger" // Why this impression/callback was reported
    /**
     * This constant shares the string "revenue" with REVENUE above. It and the display fallback
     * constant below carry no key-style prefix, unlike IMPRESSION_TRIGGER, whose comment places
     * them together.
     */
    const val IMPRESSION_TRIGGER_REVENUE = "revenue" // Callback carried revenue
    const val IMPRESSION_TRIGGER_DISPLAY_FALLBACK = "display_fallback" // Display-only fallback
    const val PAUSE_AUTO_REFRESH_DURING_FULL_SCREEN_ADS = "pause_auto_refresh_during_full_screen_ads"
    const val PHASED_MODE = "phased_mode"
    const val RUNTIME_ID = "runtime_id"
    const val PREVIOUS_RUNTIME_ID = "previous_runtime_id"
    const val ANALYTICS_STACK = "analytics_stack"
    const val REPLACED_EXPIRED_AD = "replaced_expired_ad"
    /**
     * The three cache attempt keys here and at CACHE_ATTEMPT_ID are all different strings. An
     * expired attempt ID and the current attempt ID can therefore be reported side by side.
     */
    const val EXPIRED_CACHE_ATTEMPT_ID = "expired_cache_attempt_id"
    const val CONFIG_FIELD = "config_field" // Config field
    const val CONFIG_VALUE = "config_value" // Config value
    const val PLACEMENT = "placement" // Ad placement
    const val MAX_WATERFALL_NAME = "max_waterfall_name"
    const val MAX_WATERFALL_TEST_NAME = "max_waterfall_test_name"
    const val MAX_WATERFALL_LATENCY_MS = "max_waterfall_latency_ms"
    const val MAX_REVENUE_PRECISION = "max_revenue_precision"
    const val MAX_NETWORK_NAME = "max_network_name"
    const val CACHE_ATTEMPT_ID = "cache_attempt_id"
    const val CACHE_RETRY_COUNT = "cache_retry_count"
    /**
     * In every MILLISECONDS_SINCE_ key the unit is part of the key string itself. A value reported
     * in any other unit under one of these keys would be read downstream as milliseconds.
     */
    const val MILLISECONDS_SINCE_CACHE_FIRST_START = "milliseconds_since_cache_first_start"
    const val MILLISECONDS_SINCE_CACHE_LAST_START = "milliseconds_since_cache_last_start"
    const val MILLISECONDS_SINCE_INITIALIZATION_START = "milliseconds_since_initialization_start"
    const val MILLISECONDS_SINCE_INITIALIZATION_SUCCESS = "milliseconds_since_initialization_success"
    const val MILLISECONDS_SINCE_SESSION_LAST_IMPRESSION = "milliseconds_since_session_last_impression"
    const val MILLISECONDS_SINCE_SESSION_LAST_VIDEO_IMPRESSION = "milliseconds_since_session_last_video_impression"
    const val MILLISECONDS_SINCE_LAST_IMPRESSION_IN_APP = "milliseconds_since_last_impression_in_app"
    const val MILLISECONDS_SINCE_LAST_BANNER_IMPRESSION = "milliseconds_since_last_banner_impression"
    const val MILLISECONDS_SINCE_LAST_IMPRESSION_CONCURRENT = "milliseconds_since_last_impression_concurrent"
    const val MILLISECONDS_SINCE_OPPORTUNITY_START = "milliseconds_since_opportunity_start"
    const val TTL_MS = "ttl_ms"
    const val OPPORTUNITY_ID = "opportunity_id"
    const val START_MEDIATION = "start_mediation"
    const val LAST_AD_IMPRESSION_COUNT = "last_ad_impression_count"
    /**
     * This key counts seconds, while MILLISECONDS_SINCE_LAST_BANNER_IMPRESSION counts
     * milliseconds. For the same gap the values differ by a factor of 1000: 2.5 s is 2.5 here and
     * 2500 there.
     */
    const val SECONDS_SINCE_LAST_BANNER = "seconds_since_last_banner"
    const val SESSION_REWARDED_VIEWS = "session_rewarded_views"
    const val SESSION_VIDEO_VIEWS = "session_video_views"
    const val SESSION_INTERSTITIAL_VIEWS = "session_interstitial_views"
    const val SESSION_BANNER_VIEWS = "session_banner_views"
    const val TOTAL_AD_IMPRESSION_COUNT = "total_ad_impression_count"
    const val SELECTED_STRATEGY = "selected_strategy"
    const val LAST_IMPRESSION_AD_TYPE = "last_impression_ad_type"
    const val LAST_IMPRESSION_SELECTED_STRATEGY = "last_impression_selected_strategy"
    const val LOAD_TRIGGER = "load_trigger"
    /**
     * As with MAX_WATERFALL_LATENCY_MS and TTL_MS, the _ms suffix in the key is the only place the
     * unit is recorded.
     */
    const val LOAD_LATENCY_MS = "load_latency_ms"
    const val CONFIG_FETCH_TRIGGER = "config_fetch_trigger"
    const val PLAYER_ID = "player_id"
    const val ADS_TO_BE_SHOWN = "ads_to_be_shown"
    const val ADS_CLEARED_COUNT = "ads_cleared_count"

    // Bid Floor Parameters
    const val BID_FLOOR_ENABLED = "bid_floor_enabled"
    /**
     * Every bid floor key shares the bid_floor_ prefix. FLOOR_RETRY_COUNT below drops the bid_
     * part and is a separate string from both RETRY_COUNT and CACHE_RETRY_COUNT, so three distinct
     * retry keys exist.
     */
    const val BID_FLOOR_ALGORITHM = "bid_floor_algorithm"
    const val BID_FLOOR_STATIC_FALLBACK_ENABLED = "bid_floor_static_fallback_enabled"
    const val BID_FLOOR_BASE_ECPM_CALCULATION = "bid_floor_base_ecpm_calculation"
    const val BID_FLOOR_BASE_ECPM_VALUE = "bid_floor_base_ecpm_value"
    const val BID_FLOOR_DYNAMIC_DECAY = "bid_floor_dynamic_decay"
    const val BID_FLOOR_DYNAMIC_GAIN = "bid_floor_dynamic_gain"
    const val BID_FLOOR_DYNAMIC_MAX_RETRIES = "bid_floor_dynamic_max_retries"
    const val BID_FLOOR_ALLOW_ZERO = "bid_floor_allow_zero"
    const val BID_FLOOR_HISTORY = "bid_floor_history"
    const val BID_FLOOR_CORRIDOR_VALUES = "bid_floor_corridor_values"
    const val BID_FLOOR_CORRIDOR_OPTIMIZE_ENABLED = "bid_floor_corridor_optimize_enabled"
    const val BID_FLOOR_DEFAULT_PREVIOUS_SESSION_FALLBACK = "bid_floor_default_previous_session_fallback"
    const val FLOOR_RETRY_COUNT = "floor_retry_count"
    const val DROP_REASON = "drop_reason"
    /**
     * The string here is just missing_network_name, without the drop_reason prefix that the
     * constant name carries.
     */
    const val DROP_REASON_MISSING_NETWORK_NAME = "missing_network_name"
    const val BID_FLOOR = "bid_floor"
    const val BID_CEILING = "bid_ceiling"
    /**
     * The ceiling keys use the bid_ceiling_ prefix. The multiplier keys below (ECPM_MULTIPLIER,
     * ADNET_MULTIPLIER, CREATIVE_MULTIPLIER) carry neither bid_floor_ nor bid_ceiling_.
     */
    const val BID_CEILING_ENABLED = "bid_ceiling_enabled"
    const val BID_CEILING_ALGORITHM = "bid_ceiling_algorithm"
    const val BID_CEILING_FIXED_VALUE = "bid_ceiling_fixed_value"
    const val BID_CEILING_MULTIPLIER = "bid_ceiling_multiplier"
    const val BID_CEILING_BASE_ECPM = "bid_ceiling_base_ecpm"
    const val ECPM_MULTIPLIER = "ecpm_multiplier"
    const val ECPM_BASE = "ecpm_base"
    const val ADNET_MULTIPLIER = "adnet_multiplier"
    const val CREATIVE_MULTIPLIER = "creative_multiplier"
    /**
     * Each of these five keys begins with bid_floor_ecpm_user_floor_. They stay distinct from the
     * plain BID_FLOOR_ keys above even where the suffixes look alike.
     */
    const val BID_FLOOR_ECPM_USER_FLOOR_ENABLED = "bid_floor_ecpm_user_floor_enabled"
    const val BID_FLOOR_ECPM_USER_FLOOR_PERCENTILE = "bid_floor_ecpm_user_floor_percentile"
    const val BID_FLOOR_ECPM_USER_FLOOR_MIN_HISTORY = "bid_floor_ecpm_user_floor_min_history"
    const val BID_FLOOR_ECPM_USER_FLOOR_MIN_SHOW_PERCENTAGE = "bid_floor_ecpm_user_floor_min_show_percentage"
    const val BID_FLOOR_ECPM_USER_FLOOR_LIST_SIZE = "bid_floor_ecpm_user_floor_list_size"

    // Consent & Privacy Parameters
    const val USER_CONSENT = "user_consent"
    /**
     * The consent keys carry no shared prefix, so they sit in the same flat namespace as the
     * general keys at the top.
     */
    const val CONSENT_CHANGED = "consent_changed"
    const val DO_NOT_SELL = "do_not_sell"

    // LevelPlay-Specific Parameters
    const val LP_AD_UNIT_NAME = "lp_ad_unit_name"
    /**
     * Every key in this group starts with lp_, which keeps them apart from the unprefixed general
     * keys. For example, LP_REVENUE is "lp_revenue" and LP_AD_NETWORK is "lp_ad_network", not
     * "revenue" or "ad_network".
     */
    const val LP_SEGMENT_NAME = "lp_segment_name"
    const val LP_AD_ID = "lp_ad_id"
    const val LP_CREATIVE_ID = "lp_creative_id"
    const val LP_INSTANCE_NAME = "lp_instance_name"
    const val LP_INSTANCE_ID = "lp_instance_id"
    const val LP_COUNTRY = "lp_country"
    const val LP_ENCRYPTED_CPM = "lp_encrypted_cpm"
    const val LP_CONVERSION_VALUE = "lp_conversion_value"
    const val LP_AD_FORMAT = "lp_ad_format"
    const val LP_AD_SIZE = "lp_ad_size"
    const val LP_PLACEMENT_NAME = "lp_placement_name"
    const val LP_AUCTION_ID = "lp_auction_id"
    const val LP_AD_NETWORK = "lp_ad_network"
    const val LP_REVENUE = "lp_revenue"
    const val LP_PRECISION = "lp_precision"
    const val LP_AB = "lp_ab"

    // Cost-Adjusted logic Parameters
    const val FIU = "first_install_id"
    /**
     * Both cost-adjusted config keys carry the cost_adjusted_config_ prefix. FIU just above does
     * not, and is sent as first_install_id.
     */
    const val COST_ADJUSTED_CONFIG_DURATION_TABLE_VERSION = "cost_adjusted_config_duration_table_version"
    /**
     * The unit, seconds, is part of the key string.
     */
    const val COST_ADJUSTED_CONFIG_BANNER_DURATION_FLOOR_SECONDS = "cost_adjusted_config_banner_duration_floor_seconds"

    // Duration-Adjusted Interstitial Swap Parameters
    const val DURATION_ADJUSTED_STATE = "duration_adjusted_state"
    const val DURATION_ADJUSTED_SERVED_SLOTS = "duration_adjusted_served_slots"
    const val DURATION_ADJUSTED_CHAMPION_SLOT = "duration_adjusted_champion_slot"
    const val DURATION_ADJUSTED_BUNDLE_SLOTS = "duration_adjusted_bundle_slots"
    const val DURATION_ADJUSTED_BUNDLE_SCORE = "duration_adjusted_bundle_score"
    const val DURATION_ADJUSTED_CHAINS_EVALUATED = "duration_adjusted_chains_evaluated"
    const val DURATION_ADJUSTED_CONFIG_CLAMP_PARAMETERS = "duration_adjusted_config_clamp_parameters"
    const val DURATION_ADJUSTED_CONFIG_DECAY_SHAPE = "duration_adjusted_config_decay_shape"
    /**
     * The hyperbolic and exponential half-life keys are separate strings, so both values can be
     * reported together whatever the decay shape.
     */
    const val DURATION_ADJUSTED_CONFIG_HYPERBOLIC_HALF_LIFE_SECONDS = "duration_adjusted_config_hyperbolic_half_life_seconds"
    const val DURATION_ADJUSTED_CONFIG_EXPONENTIAL_HALF_LIFE_SECONDS = "duration_adjusted_config_exponential_half_life_seconds"
    const val DURATION_ADJUSTED_CONFIG_BACK_TO_BACK_EXTRA_AD_TIME_PENALTY_SECONDS = "duration_adjusted_config_back_to_back_extra_ad_time_penalty_seconds"
    const val DURATION_ADJUSTED_BACK_TO_BACK_WITH_REWARDED_ENABLED = "duration_adjusted_back_to_back_with_rewarded_enabled"
    /**
     * The three store review guard keys and MILLISECONDS_SINCE_VIEW_START sit under the
     * duration-adjusted heading but lack the duration_adjusted_ prefix. Filtering event data by
     * that prefix will miss them.
     */
    const val STORE_REVIEW_GUARD_BACK_TO_BACK_ENABLED = "store_review_guard_back_to_back_enabled"
    const val STORE_REVIEW_GUARD_SWAP_INT_TO_RV_ENABLED = "store_review_guard_swap_int_to_rv_enabled"
    const val STORE_REVIEW_GUARD_SWAP_RV_TO_INT_ENABLED = "store_review_guard_swap_rv_to_int_enabled"
    const val MILLISECONDS_SINCE_VIEW_START = "milliseconds_since_view_start"
    const val BANNER_DISPLACEMENT_PERCENTAGE_THRESHOLD = "banner_displacement_percentage_threshold"

    // Swap Parameters
    const val SWAP_STATE = "swap_state"
    /**
     * Each swap key uses the swap_ prefix, and the config ones use swap_config_.
     */
    const val SWAP_BLOCKED_TERM = "swap_blocked_term"
    const val SWAP_BLOCKED_NETWORK = "swap_blocked_network"
    const val SWAP_REVENUE = "swap_revenue"
    const val SWAP_CONFIG_MODE = "swap_config_mode"
    const val SWAP_CONFIG_FIXED_THRESHOLD = "swap_config_fixed_threshold"
    const val SWAP_CONFIG_PERCENTAGE_THRESHOLD = "swap_config_percentage_threshold"
    const val SWAP_CONFIG_WEIGHT = "swap_config_weight"

    // Back-to-Back Loading Parameters
    const val BACK_TO_BACK_STATE = "back_to_back_state"
    /**
     * The back-to-back keys mirror the eight swap keys one for one, with back_to_back_ in place of
     * swap_. BACK_TO_BACK_CONFIG_ADS_AMOUNT has no swap counterpart.
     */
    const val BACK_TO_BACK_BLOCKED_TERM = "back_to_back_blocked_term"
    const val BACK_TO_BACK_BLOCKED_NETWORK = "back_to_back_blocked_network"
    const val BACK_TO_BACK_REVENUE = "back_to_back_revenue"
    const val BACK_TO_BACK_CONFIG_MODE = "back_to_back_config_mode"
    const val BACK_TO_BACK_CONFIG_FIXED_THRESHOLD = "back_to_back_config_fixed_threshold"
    const val BACK_TO_BACK_CONFIG_PERCENTAGE_THRESHOLD = "back_to_back_config_percentage_threshold"
    const val BACK_TO_BACK_CONFIG_WEIGHT = "back_to_back_config_weight"
    const val BACK_TO_BACK_CONFIG_ADS_AMOUNT = "back_to_back_config_ads_amount"

    // Placement Strategy Parameters
    const val PLACEMENT_STRATEGY_STATE = "placement_strategy_state"
    const val PLACEMENT_STRATEGY_REVENUE = "placement_strategy_revenue"

    // Rewarded Video Priority Over Back-to-Back Parameters
    const val RV_PRIORITY_OVER_B2B_CONFIG_MODE = "rv_priority_over_b2b_config_mode"
    /**
     * Unlike the swap and back-to-back threshold keys, these omit the config_ segment. The key is
     * "rv_priority_over_b2b_fixed_threshold", not "rv_priority_over_b2b_config_fixed_threshold".
     */
    const val RV_PRIORITY_OVER_B2B_FIXED_THRESHOLD = "rv_priority_over_b2b_fixed_threshold"
    const val RV_PRIORITY_OVER_B2B_PERCENTAGE_THRESHOLD = "rv_priority_over_b2b_percentage_threshold"

    // Banner Adjusted Swap Parameters
    const val BANNER_ADJUSTED_STATE = "banner_adjusted_state"
    /**
     * The two gate result keys split one result per decision kind, swap and b2b. The reorder and
     * champion keys below come in interstitial and rewarded video pairs.
     */
    const val BANNER_ADJUSTED_SWAP_GATE_RESULT = "banner_adjusted_swap_gate_result"
    const val BANNER_ADJUSTED_CONFIG_SWAP_MULTIPLIER = "banner_adjusted_config_swap_multiplier"
    const val BANNER_ADJUSTED_REORDER_INTERSTITIAL = "banner_adjusted_reorder_interstitial"
    const val BANNER_ADJUSTED_REORDER_REWARDED_VIDEO = "banner_adjusted_reorder_rewarded_video"
    const val BANNER_ADJUSTED_CHAMPION_INTERSTITIAL = "banner_adjusted_champion_interstitial"
    const val BANNER_ADJUSTED_CHAMPION_REWARDED_VIDEO = "banner_adjusted_champion_rewarded_video"
    const val BANNER_ADJUSTED_B2B_GATE_RESULT = "banner_adjusted_b2b_gate_result"
    const val BANNER_ADJUSTED_CONFIG_BACK_TO_BACK_MULTIPLIER = "banner_adjusted_config_back_to_back_multiplier"
    /**
     * Both estimate keys start with banner_estimated_, without the banner_adjusted_ prefix of the
     * rest of the group. The duration one records seconds in its key.
     */
    const val BANNER_ESTIMATED_REVENUE = "banner_estimated_revenue"
    const val BANNER_ESTIMATED_DURATION_SECONDS = "banner_estimated_duration_seconds"

    // X3M-Specific Parameters
    const val X3M_IMPRESSION_ID = "x3m_impression_id"
    /**
     * Every key in this group starts with x3m_. X3M_REVENUE, X3M_CURRENCY and X3M_CREATIVE_ID
     * therefore never collide with REVENUE, CURRENCY or CREATIVE_ID.
     */
    const val X3M_PLACEMENT_ID = "x3m_placement_id"
    const val X3M_AD_SPACE = "x3m_ad_space"
    const val X3M_AD_FORMAT = "x3m_ad_format"
    const val X3M_REVENUE = "x3m_revenue"
    const val X3M_CREATIVE_ID = "x3m_creative_id"
    const val X3M_NETWORK_NAME = "x3m_network_name"
    const val X3M_CURRENCY = "x3m_currency"
    const val X3M_PRECISION = "x3m_precision"
    const val X3M_SUB_NETWORK_NAME = "x3m_sub_network_name"
    const val X3M_WATERFALL_ID = "x3m_waterfall_id"
    const val X3M_SEGMENT_ID = "x3m_segment_id"
    const val X3M_USED_MEDIATION = "x3m_used_mediation"

    // APS Parameters
    const val APS_APP_KEY_PRESENT = "aps_app_key_present"
    /**
     * The latency key here is in milliseconds, like the other _ms keys, and the app key key holds
     * presence rather than the key itself, going by its string.
     */
    const val APS_BID_ERROR = "aps_bid_error"
    const val APS_BID_LATENCY_MS = "aps_bid_latency_ms"
    const val APS_BID_RESULT = "aps_bid_result"
    const val APS_SLOTS_CONFIGURED = "aps_slots_configured"
    const val APS_STATE = "aps_state"
    const val APS_TEST_MODE = "aps_test_mode"

    // Force Close Parameters
    const val FORCE_CLOSE_CLICKED = "force_close_clicked"
    /**
     * The delay key records seconds, whereas SHOW_WAIT_MAX_MS and BACKOFF_DELAY_MS record
     * milliseconds.
     */
    const val FORCE_CLOSE_DELAY_SECONDS = "force_close_delay_seconds"
    const val FORCE_CLOSE_SHOWN = "force_close_shown"

    // Memory Consumption
    const val TOTAL_MEMORY_MB = "total_memory_mb"
    /**
     * Both memory keys here, and the three further _mb keys below, put megabytes in the key
     * string.
     */
    const val FREE_MEMORY_MB = "free_memory_mb"

    // Banner Buffer Diagnosability
    const val BANNER_BUFFER_TOTAL_SIZE = "banner_buffer_total_size"
    const val BANNER_BUFFER_USED_SIZE = "banner_buffer_used_size"
    const val BANNER_BUFFER_AGES = "banner_buffer_ages"
    const val BANNER_BUFFER_ECPMS = "banner_buffer_ecpms"

    // Adaptive Backoff
    const val BACKOFF_DELAY_MS = "backoff_delay_ms"
    /**
     * These two share the _mb suffix with the memory keys above but are separate strings. A used
     * value and a threshold can be reported alongside total and free memory.
     */
    const val USED_MEMORY_MB = "used_memory_mb"
    const val MEMORY_THRESHOLD_MB = "memory_threshold_mb"

    // App Open Loading Rules
    const val SHOW_WAIT_MAX_MS = "show_wait_max_ms"
    /**
     * TOTAL_ROUNDED_MEMORY_MB below is a different key from TOTAL_MEMORY_MB, so a rounded and an
     * unrounded total can appear on the same event.
     */
    const val UNIT_ATTEMPT_SEQ = "unit_attempt_seq"
    const val TOTAL_ROUNDED_MEMORY_MB = "total_rounded_memory_mb"

    // WebView
    const val WEBVIEW_VERSION = "webview_version"
}
