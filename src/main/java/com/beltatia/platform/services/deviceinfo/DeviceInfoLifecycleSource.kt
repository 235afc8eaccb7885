package com.beltatia.platform.services.deviceinfo

/** The foreground/lifecycle seam. */
interface DeviceInfoLifecycleSource {
    /** Invokes [onForeground] until the returned unsubscriber runs. */
    fun subscribeForeground(onForeground: () -> Unit): () -> Unit
}
