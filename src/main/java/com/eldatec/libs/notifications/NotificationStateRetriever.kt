/*
 * Starts loading the shared state on construction; getState blocks until that load ends before
 * calling the action, while getStateSync returns null until then.
 */
package com.eldatec.libs.notifications

import android.content.Context
import com.eldatec.libs.core.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class NotificationStateRetriever(
	context: Context
) {
	@Volatile
	private var state: NotificationState? = null

	/**
	 * Unconfined runs the load on the constructing thread up to its first suspension.
	 */
	private val stateLoadJob: Job = CoroutineScope(Dispatchers.Unconfined).launch {
		state = NotificationStatePersistence.load(context)
		Logger.log(this@NotificationStateRetriever, "state loaded")
	}

	fun getState(action: (state: NotificationState) -> Unit): Unit? {
		return runBlocking {
			stateLoadJob.join()
			state?.let(action)
		}
	}

	fun getStateSync(): NotificationState? {
		return state
	}
}
