/*
 * Reports device memory-warning and thermal state, either of which may be null.
 */
package io.adn.sdk.internal.domain.repository

/**
 * Device runtime metrics.
 */
internal interface DeviceMetricsRepository {
    fun hasMemoryWarning(): Boolean?
    fun getCurrentThermalState(): Int?
}
