package com.beltatia.ageassurance

/** Resolution state for the SDK. */
public enum class ResolutionStatus(public val value: Int) {
  /**
   * Each value is set explicitly, so it stays fixed if the constants are reordered.
   */
  UNKNOWN(-1),
  PENDING(0),
  RESOLVED(1),
  FAILED(2),
}
