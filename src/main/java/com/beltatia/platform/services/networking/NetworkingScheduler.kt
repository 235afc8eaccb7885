/*
 * A one-method contract for running work after a delay given in milliseconds; as a fun interface,
 * a lambda can implement it.
 */
package com.beltatia.platform.services.networking

fun interface NetworkingScheduler {
    fun schedule(
        afterMilliseconds: Int,
        work: () -> Unit,
    )
}
