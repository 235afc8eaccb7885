package adsmanager.core.internal

/** App-facing cause label; raw lifecycle signal stays in [ViewInterruptSignal]. */
enum class ViewInterruptCause(val stringValue: String) {
    PLAYER_ACTION("player_action"),
    TECHNICAL("technical"),
    /**
     * Chosen when the raw signal is null or unrecognised.
     */
    UNKNOWN("unknown"),
}
