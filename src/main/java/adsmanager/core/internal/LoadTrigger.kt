package adsmanager.core.internal

/**
 * Why a load attempt was started. `value` is the snake_case wire value.
 */
enum class LoadTrigger(val value: String) {
  /** First load kicked off by SDK init. */
  INITIALIZATION("initialization"),

  /** Initial load of a phased startup. */
  PHASED_INITIAL("phased_initial"),

  /** Auto-retry after a failed reload. */
  RETRY_AFTER_FAILURE("retry_after_failure"),
  RELOAD_AFTER_CLOSE("reload_after_close"),

  /** Reload after an ad failed to display. */
  RELOAD_AFTER_DISPLAY_FAILURE("reload_after_display_failure"),

  /** No cached ad was available when a show was requested. */
  CACHE_MISS("cache_miss"),

  /** Explicit load request. */
  EXPLICIT("explicit"),
  /**
   * Adding a trigger needs a new wire value here too, not just a new constant.
   */
  MANUAL_CACHE_START("manual_cache_start"),

  /** Load due to a config change. */
  CONFIG_CHANGE("config_change"),

  /** Reload after app came back from background. */
  APP_FOREGROUND("app_foreground"),

  /** Automatic reload when ad nears expiry. */
  EXPIRED_RELOAD("expired_reload"),

  /** Retry after automatic expiry-reload failure. */
  RELOAD_AFTER_EXPIRY_FAILURE("reload_after_expiry_failure"),
  /**
   * Each value is the wire form, so it should stay unique and snake_case, matching its constant
   * name.
   */
  ;
}
