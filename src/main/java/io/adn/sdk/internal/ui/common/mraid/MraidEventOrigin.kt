/*
 * Classifies a URI as an external redirection or an MRAID command, checking for an external URL
 * first, and returns null for anything else.
 */
package io.adn.sdk.internal.ui.common.mraid

import android.net.Uri
import io.adn.sdk.internal.common.utils.isExternalUrl
import io.adn.sdk.internal.common.utils.isMraid

internal enum class MraidEventOrigin {
    EXTERNAL_REDIRECTION,
    MRAID;

    companion object {
        fun from(uri: Uri): MraidEventOrigin? {
            return when {
                uri.isExternalUrl() -> EXTERNAL_REDIRECTION
                uri.isMraid() -> MRAID
                else -> null
            }
        }
    }
}
