/*
 * Keeps one NotificationState as JSON in an app-private file and holds the first loaded copy in
 * memory. load returns the cached instance when set; otherwise it reads and parses the file on the
 * IO dispatcher and caches the result. save writes the JSON on a background coroutine and does not
 * update the cache.
 */
package com.eldatec.libs.notifications

import android.content.Context
import com.google.gson.Gson
import com.eldatec.libs.core.Logger
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object NotificationStatePersistence {

	private const val NOTIFICATION_STATE_FILE = "NotificationState.txt"
	/**
	 * Cache shared by every caller; once it is set, load never reads the file again.
	 */
	internal var instance: NotificationState? = null

	suspend fun load(context: Context): NotificationState {
		return withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
			var state = instance
			if (state == null) {
				state = loadFromPersistence(context)
				instance = state
			}
			state
		}
	}

	fun save(context: Context, notificationState: NotificationState?) {
		CoroutineScope(Dispatchers.IO).launch {
			try {
				val gson = Gson()
				// A null state serializes as "null", which loadFromPersistence later turns into a
				// fresh NotificationState.
				val json = gson.toJson(notificationState)
				// MODE_PRIVATE replaces any previous file content.
				val outputStreamWriter = OutputStreamWriter(context.openFileOutput(NOTIFICATION_STATE_FILE, Context.MODE_PRIVATE))
				outputStreamWriter.write(json)
				outputStreamWriter.close()
			} catch (e: java.lang.Exception) {
				Logger.warn(NotificationStatePersistence.javaClass, e)
			}
		}
	}

	/**
	 * Falls back to an empty NotificationState when the file is missing, cannot be read, or parses
	 * to null, and logs any exception.
	 */
	private fun loadFromPersistence(context: Context): NotificationState {
		try {
			val inputStream: InputStream? = context.openFileInput(NOTIFICATION_STATE_FILE)
			if (inputStream != null) {
				val bufferedReader = BufferedReader(InputStreamReader(inputStream))
				val stringBuilder = StringBuilder()
				while (true) {
					val line = bufferedReader.readLine()
					if (line == null) {
						break
					} else {
						stringBuilder.append("\n").append(line)
					}
				}
				inputStream.close()
				val json = stringBuilder.toString()
				val gson = Gson()
				val localState = gson.fromJson(json, NotificationState::class.java)
				return localState ?: NotificationState()
			}
		} catch (e: Exception) {
			Logger.warn(NotificationStatePersistence.javaClass, e)
		}
		return NotificationState()
	}
}
