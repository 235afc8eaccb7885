package adsmanager.core.internal

/** Raw lifecycle signal that triggered the verdict. */
enum class ViewInterruptSignal(val stringValue: String) {
    BACKGROUNDED("backgrounded"),
    FOREGROUND_DEATH("foreground_death"),
    /**
     * Used whenever the raw signal is null or unrecognised.
     */
    NO_LIFECYCLE_RECORD("no_lifecycle_record"),
}
