package adsmanager.core.internal

import android.os.Handler
import android.os.Looper

/**
 * Scheduler de producción: corre las acciones en el MAIN thread usando [Handler] + [Looper] de ser driven por main.
 */
internal object MainThreadDelayedRunner : DelayedRunner {

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    override fun schedule(delayMs: Long, action: () -> Unit): DelayedHandle {
        val runnable = Runnable(action)
        handler.postDelayed(runnable, delayMs)
        // Cancelling removes only this runnable; once it has run or been cancelled, the call does
        // nothing.
        return DelayedHandle { handler.removeCallbacks(runnable) }
    }
}
