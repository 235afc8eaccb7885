/*
 * Carries the remote init configuration decoded by kotlinx.serialization.
 */
package io.adn.sdk.internal.data.dto

import io.adn.sdk.internal.domain.constants.DEFAULT_NEFTA_CLASS_NAMES
import kotlinx.serialization.Serializable

/**
 * Payloads lacking de, sid, bte or tee fail to decode, while other absent keys take the defaults
 * below.
 */
@Serializable
internal data class RemoteInitConfigResponse(
    val de: Boolean,
    val sid: Int,
    val bte: Boolean,
    val eid: String? = null,
    val tee: Boolean,
    val pte: Boolean = true,
    val ptsu: String? = null,
    val ncn: List<String> = DEFAULT_NEFTA_CLASS_NAMES,
)
