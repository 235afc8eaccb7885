package adsmanager.core.analytics

/**
 * Reason for a core SDK initialization failure.
 */
public enum class SdkInitFailureReason(public val value: String) {
  /**
   * Only DISABLED_BY_CONFIG and TOTAL_MEMORY_BELOW_MINIMUM count as skips; any other reason,
   * including a new one, reports isSkip false.
   */
  INVALID_PLAYER_ID("invalid_player_id"),
  NO_CONFIG_NO_CACHE("no_config_no_cache"),
  CONFIG_DECODE_ERROR("config_decode_error"),
  CONFIG_NOT_FOUND("config_not_found"),
  MEDIATION_INIT_FAILED("mediation_init_failed"),
  DISABLED_BY_CONFIG("disabled_by_config"),
  TOTAL_MEMORY_BELOW_MINIMUM("total_memory_below_minimum"),
  CONFIG_FETCH_ATTEMPT_FAILED("config_fetch_attempt_failed");

  /** True when init was skipped by design (not an error). */
  val isSkip: Boolean
    get() = this == DISABLED_BY_CONFIG || this == TOTAL_MEMORY_BELOW_MINIMUM
}
