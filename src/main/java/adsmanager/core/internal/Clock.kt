package adsmanager.core.internal

/** Source of the current time in milliseconds; tests substitute their own. */
fun interface Clock {
    fun nowMs(): Long
}

/** Wall-clock time. */
object SystemClock : Clock {
    override fun nowMs(): Long = System.currentTimeMillis()
}

/** Time since boot, unaffected by wall-clock changes. */
object ElapsedRealtimeClock : Clock {
    override fun nowMs(): Long = android.os.SystemClock.elapsedRealtime()
}

/** Cancels one piece of work scheduled by a [DelayedRunner]. */
fun interface DelayedHandle {
    fun cancel()
}
