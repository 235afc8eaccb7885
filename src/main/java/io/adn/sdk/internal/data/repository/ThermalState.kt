package io.adn.sdk.internal.data.repository

/**
 * Thermal_state of device
 *
 * @property value Thermal_state value of device
 * @property description Thermal_state description of device
 */
enum class ThermalState(val value: Int, val description: String) {
    /**
     * NONE uses 0 for an unknown state; higher values mean hotter levels.
     */
    NONE(0, "Unknown thermal state"),
    LOWEST(1, "Lowest thermal state"),
    NORMAL(2, "Normal thermal state"),
    HIGH(3, "High thermal state"),
    HIGHEST(4, "Highest thermal state")
}
