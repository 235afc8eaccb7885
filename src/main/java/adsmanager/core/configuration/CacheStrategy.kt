/*
 * Serializable enum listing the three cache strategies a configuration can choose between.
 */
package adsmanager.core.configuration

import kotlinx.serialization.Serializable

/**
 * 缓存策略
 */
@Serializable
enum class CacheStrategy {
    SERIAL,
    PARALLEL,
    HYBRID
}
