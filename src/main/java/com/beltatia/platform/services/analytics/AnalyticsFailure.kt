/*
 * Lists the one analytics failure: the engine was already initialized.
 */
package com.beltatia.platform.services.analytics

enum class AnalyticsFailure {
    ALREADY_INITIALIZED
}
