package com.beltatia.platform.api.notifications

/** RGBA notification color with components in the range 0..1. */
public data class NotificationColor(
    public val red: Float,
    public val green: Float,
    public val blue: Float,
    public val alpha: Float,
) {
    /**
     * Packs as 0xAARRGGBB. Example: red 1, green 0.5, blue 0, alpha 1 gives 0xFFFF8000, a negative
     * Int because alpha fills the sign bit.
     */
    internal fun toArgbInt(): Int {
        return (toByte(alpha) shl 24) or
            (toByte(red) shl 16) or
            (toByte(green) shl 8) or
            toByte(blue)
    }

    private fun toByte(component: Float): Int {
        // Clamp to 0..1 before scaling to a byte
        val clamped = if (component < 0f) 0f else if (component > 1f) 1f else component
        // rint rounds halves to even: 0.5 × 255 = 127.5 becomes 128. NaN passes the clamp
        // unchanged and ends as 0.
        return Math.rint((clamped * MAX_COMPONENT).toDouble()).toInt() and BYTE_MASK
    }

    public companion object {
        private const val BYTE_MASK = 0xFF
        private const val MAX_COMPONENT = 255.0f

        /** Fully transparent color. */
        @JvmField
        public val CLEAR: NotificationColor = NotificationColor(0f, 0f, 0f, 0f)
    }
}
