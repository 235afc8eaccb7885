/*
 * Turns an interrupted view's recorded lifecycle string into a verdict pairing a cause with its
 * raw signal, with no state kept.
 */
package adsmanager.core.internal

/**
 * Pure mapping from [InterruptedView.signal] to [ViewInterruptVerdict]:
 * `"BACKGROUNDED"` → PLAYER_ACTION/BACKGROUNDED, `"FOREGROUND"` → TECHNICAL/FOREGROUND_DEATH,
 * null / unknown → UNKNOWN/NO_LIFECYCLE_RECORD.
 */
internal object ViewInterruptClassifier {
    /**
     * Matching is exact and case-sensitive, so other spellings fall to the else branch.
     */
    fun classify(view: InterruptedView): ViewInterruptVerdict = when (view.signal) {
        "BACKGROUNDED" -> ViewInterruptVerdict(ViewInterruptCause.PLAYER_ACTION, ViewInterruptSignal.BACKGROUNDED)
        "FOREGROUND" -> ViewInterruptVerdict(ViewInterruptCause.TECHNICAL, ViewInterruptSignal.FOREGROUND_DEATH)
        else -> ViewInterruptVerdict(ViewInterruptCause.UNKNOWN, ViewInterruptSignal.NO_LIFECYCLE_RECORD)
    }
}
