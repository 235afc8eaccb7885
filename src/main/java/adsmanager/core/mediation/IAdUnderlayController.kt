/*
 * Declares an underlay session's calls: open with a skip time and callbacks, start the countdown,
 * schedule or cancel the two fallbacks, and close.
 */
package adsmanager.core.mediation

import android.content.Context

/**
 * Wild 全屏广告底层会话控制器。
 */
interface IAdUnderlayController {

    fun open(context: Context, timeToSkip: Int, onReady: () -> Unit, onClose: (() -> Unit)? = null)

    fun startCountdown()

    fun scheduleFirstAdEndFallback()

    fun scheduleSecondAdStartFallback()

    fun cancelFallbacks()

    fun close()
}
