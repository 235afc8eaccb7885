/*
 * Two-state status, each state carrying its lowercase string form.
 */
package com.brirarix.libs.ads.core.domain.configuration

import androidx.annotation.Keep

@Keep
enum class AdsStatus(val status: String) {
  ACTIVE("active"), INACTIVE("inactive");

  fun isActive(): Boolean = this == ACTIVE
}
