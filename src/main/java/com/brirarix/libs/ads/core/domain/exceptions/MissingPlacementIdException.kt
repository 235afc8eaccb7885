/*
 * Throwable tagging a missing bid-response placement id with its providerId and adType.
 */
package com.brirarix.libs.ads.core.domain.exceptions

import com.brirarix.libs.ads.core.domain.AdType

class MissingPlacementIdException(
  val providerId: String,
  val adType: AdType
) :
  Throwable("Placement Id not found in bid response")
