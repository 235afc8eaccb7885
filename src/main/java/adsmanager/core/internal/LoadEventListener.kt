package adsmanager.core.internal

/** Receives each ad-unit load transition (see LoadTimelineRecorder). */
fun interface LoadEventListener {
    fun onLoadEvent(event: LoadEvent)

    companion object {
        /** Listens to nothing. */
        val NONE = LoadEventListener { }
    }
}
