package com.brirarix.libs.ads.core.domain.lifecycle

/** Told when the app's activities pause, resume, start and stop. */
interface LifecycleListener {
    fun onActivityPause()
    fun onActivityResume()
    fun onActivityStart()
    fun onActivityStop()
}
