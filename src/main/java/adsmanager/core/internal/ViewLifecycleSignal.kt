package adsmanager.core.internal

/**
 * End-of-view signal.
 *
 * The consequence lives in [ViewInterruptClassifier]:
 * BACKGROUNDED → player action, FOREGROUND → technical death.
 */
internal enum class ViewLifecycleSignal { FOREGROUND, BACKGROUNDED }
