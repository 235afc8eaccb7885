package com.beltatia.platform.services.analytics

/** Told the length of each closed session, in milliseconds. */
abstract class OnSessionCloseListener {
    abstract fun OnUploadCloseEventWithSessionLength(sessionLength: Double)
}
