/*
 * Counts a remaining time down in a StateFlow, taking timeInterval off after each wait of
 * timeInterval milliseconds on a coroutine in scope, which is the main dispatcher by default,
 * until it reaches zero. resume starts the loop, while pause, stop and reset cancel it, and reset
 * also replaces the time left without restarting.
 */
package io.adn.sdk.internal.ui.common.lifecycle

import androidx.compose.runtime.Stable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@Stable
internal class LifecycleCountdown(
    initialTimeLeft: Long,
    private val timeInterval: Long,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main),
) {

    private var job: Job? = null

    private val mutableTimeLeft = MutableStateFlow(initialTimeLeft)

    val timeLeft: StateFlow<Long> = mutableTimeLeft

    /**
     * Zero or below counts as finished, so a countdown created with 0 never ticks.
     */
    val isFinished: Boolean get() = mutableTimeLeft.value <= 0L

    fun stop() {
        job?.cancel()
    }

    fun pause() {
        job?.cancel()
    }

    fun resume() {
        startJob()
    }

    fun reset(newTime: Long) {
        job?.cancel()
        mutableTimeLeft.value = newTime
    }

    private fun tick() {
        if (mutableTimeLeft.value > 0L) {
            // Clamped at zero: with 2500 left and an interval of 1000, the values go 1500, 500, 0
            // rather than -500.
            mutableTimeLeft.value = (mutableTimeLeft.value - timeInterval).coerceAtLeast(0L)
        }
    }

    private fun startJob() {
        // An active job makes resume return early, so repeated calls cannot start parallel loops
        // that tick twice per interval.
        job?.run {
            if (isActive) {
                return
            }
        }

        job = scope.launch {
            // Each tick comes after a full delay, so time spent in a cancelled delay is not
            // counted and a resumed countdown waits a whole interval again.
            while (!isFinished) {
                delay(timeInterval)
                tick()
            }
        }
    }
}
