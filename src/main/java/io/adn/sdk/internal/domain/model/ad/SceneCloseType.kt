/*
 * Reason a scene closed: by user, automatically, or skipped.
 */
package io.adn.sdk.internal.domain.model.ad

enum class SceneCloseType {
    USER,
    AUTO,
    SKIP,
}
