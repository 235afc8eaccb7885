/*
 * Gives each exchange failure kind an integer code, numbered from one to four.
 */
package com.brirarix.libs.ads.core.domain.events

enum class ExchangeErrorCode(val code: Int) {
  serverError(1),
  emptyResponse(2),
  providerNotFound(3),
  unsupportedAdType(4)
}
