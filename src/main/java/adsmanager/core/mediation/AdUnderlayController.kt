/*
 * Drives AdUnderlayActivity across a pause between ads. open stores the callbacks and launches the
 * activity; when it reports in, the companion hands it to the most recently constructed
 * controller, which binds its callbacks and calls onReady. The countdown starts from a direct
 * startCountdown call or from one of two main-thread fallbacks after 50 s or 30 s, and close marks
 * the controller closed so a late-arriving activity shuts itself at once.
 */
package adsmanager.core.mediation

import android.content.Context
import android.os.Handler
import android.os.Looper

// -------------------------------------------------------------------------
// Controlador de la Activity de fondo durante la pausa entre anuncios.
// -------------------------------------------------------------------------
class AdUnderlayController : IAdUnderlayController {

    /**
     * Each new instance replaces the static activeController, so only the latest one receives
     * onActivityCreated and backs activeActivity.
     */
    init { activeController = this }

    private val fallbackHandler = Handler(Looper.getMainLooper())
    private var isClosed = false

    private var onReady: (() -> Unit)? = null
    private var onClose: (() -> Unit)? = null
    private var activity: AdUnderlayActivity? = null
    private var firstAdEndFallback: Runnable? = null
    private var secondAdStartFallback: Runnable? = null

    companion object {
        private const val FIRST_AD_END_FALLBACK_MS = 50_000L
        private const val SECOND_AD_START_FALLBACK_MS = 30_000L

        private var activeController: AdUnderlayController? = null
        val activeActivity: AdUnderlayActivity? get() = activeController?.activity

        internal fun onActivityCreated(activity: AdUnderlayActivity) {
            val controller = activeController ?: return
            // close can run before the launched activity reports in; isClosed makes that activity
            // close itself instead of being bound.
            if (controller.isClosed) {
                activity.closeActivity()
                return
            }
            controller.bindActivity(activity)
        }
    }

    private fun bindActivity(activity: AdUnderlayActivity) {
        this.activity = activity
        activity.onCloseButtonClicked = {
            cancelFallbacks()
            onClose?.invoke()
        }
        // The identity check stops a destroyed older activity from clearing a newer one that has
        // already been bound.
        activity.onActivityDestroyed = {
            if (this.activity === activity) this.activity = null
        }
        onReady?.invoke()
    }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else fallbackHandler.post(block)
    }

    override fun cancelFallbacks() {
        firstAdEndFallback?.let { fallbackHandler.removeCallbacks(it) }
        secondAdStartFallback?.let { fallbackHandler.removeCallbacks(it) }
        firstAdEndFallback = null
        secondAdStartFallback = null
    }

    override fun close() {
        isClosed = true
        onMain {
            activity?.closeActivity()
        }
        onReady = null
    }

    override fun open(
        context: Context,
        timeToSkip: Int,
        onReady: () -> Unit,
        onClose: (() -> Unit)?
    ) {
        isClosed = false
        this.onReady = onReady
        this.onClose = onClose
        context.startActivity(AdUnderlayActivity.createIntent(context, timeToSkip))
    }

    override fun scheduleFirstAdEndFallback() {
        // Any pending instance is removed first, so at most one of each fallback is queued at a
        // time.
        firstAdEndFallback?.let { fallbackHandler.removeCallbacks(it) }
        firstAdEndFallback = Runnable { startCountdown() }
        fallbackHandler.postDelayed(firstAdEndFallback!!, FIRST_AD_END_FALLBACK_MS)
    }

    override fun scheduleSecondAdStartFallback() {
        secondAdStartFallback?.let { fallbackHandler.removeCallbacks(it) }
        secondAdStartFallback = Runnable { startCountdown() }
        fallbackHandler.postDelayed(secondAdStartFallback!!, SECOND_AD_START_FALLBACK_MS)
    }

    override fun startCountdown() {
        onMain {
            activity?.startCountdown()
        }
    }
}
