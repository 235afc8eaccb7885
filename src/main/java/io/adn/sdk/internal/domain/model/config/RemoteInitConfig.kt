/*
 * Holds init settings for diagnostics, boot time, token encryption, session inactivity timeout,
 * playable tracking and class names, with defaults for the optional fields.
 */
package io.adn.sdk.internal.domain.model.config

import io.adn.sdk.internal.domain.constants.DEFAULT_NEFTA_CLASS_NAMES

internal data class RemoteInitConfig(
    val diagnosticEnabled: Boolean,
    val bootTimeEnabled: Boolean,
    val tokenEncryptionEnabled: Boolean,
    val sessionInactivityDurationSeconds: Int,
    val extraInitDebug: String? = null,
    val playableTrackingEnabled: Boolean = true,
    val playableTrackingScriptUrl: String? = null,
    val neftaClassNames: List<String> = DEFAULT_NEFTA_CLASS_NAMES,
)
