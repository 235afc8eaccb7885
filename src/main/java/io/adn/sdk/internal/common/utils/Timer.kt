/*
 * Schedules a one-shot callback on a Default-dispatcher coroutine after a delay given in
 * milliseconds, and cancel stops a pending run.
 */
package io.adn.sdk.internal.common.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class Timer {
  private var job: Job? = null

  fun cancel() {
    job?.cancel()
    job = null
  }

  fun start(timeoutMs: Long, onComplete: () -> Unit) {
    // This cancel means only the latest start can still fire.
    job?.cancel()
    job = CoroutineScope(Dispatchers.Default).launch {
      delay(timeoutMs)

      onComplete()
    }
  }
}
