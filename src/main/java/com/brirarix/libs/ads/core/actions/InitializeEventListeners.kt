/*
 * Defers notifying client listeners until subscription; each subscription runs it again, and a
 * thrown exception becomes an error signal.
 */
package com.brirarix.libs.ads.core.actions

import io.reactivex.Completable

class InitializeEventListeners(
    private val notifyToClientListeners: NotifyToClientListeners
) {

    operator fun invoke(): Completable {
        return Completable.fromCallable {
            notifyToClientListeners()
        }
    }
}
