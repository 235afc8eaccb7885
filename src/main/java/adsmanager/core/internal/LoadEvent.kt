package adsmanager.core.internal

import adsmanager.core.api.AdType

/**
 * One ad-load transition for a single ad unit.
 *
 * @param adUnitId Which ad unit this event concerns.
 * @param transition Name of the load transition.
 * @param detail Free-form context. Empty when the transition needs no explanation.
 */
data class LoadEvent(
  val adType: AdType,
  val adUnitId: String,
  val transition: String,
  val detail: String = "",
)
