/*
 * Serializable enum naming the two bid floor algorithms a configuration can select.
 */
package adsmanager.core.configuration

import kotlinx.serialization.Serializable

/**
 * 底价算法
 */
@Serializable
enum class BidFloorAlgorithm {
    CORRIDORS,
    DYNAMIC
}
