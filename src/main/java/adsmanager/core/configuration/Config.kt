/*
 * Clamps configuration numbers, returning 1.0 for NaN, infinities and out-of-range input.
 */
package adsmanager.core.configuration

/** 非有限值或负值回退为 1.0 */
internal fun sanitizeScoreMultiplier(value: Double): Double {
    return if (value.isFinite() && value >= 0) value else 1.0
}

/** 非有限值或非正值回退为 1.0 */
internal fun sanitizeStrategyWeight(value: Double): Double {
    // Unlike the score multiplier, zero is rejected here: 0.0 yields 1.0.
    return if (value.isFinite() && value > 0) value else 1.0
}
