/*
 * Outcome of one provider initialization, holding the lowercase string sent to analytics.
 */
package com.brirarix.libs.ads.core.domain.events

enum class ProviderInitializationExecutionResult (val result: String) {
  SUCCESS("success"),
  FAILED("failed");

}
