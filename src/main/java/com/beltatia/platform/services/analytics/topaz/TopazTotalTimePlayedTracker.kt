/*
 * Tracks total play time across launches and persists the accumulated milliseconds in private
 * shared preferences. startTimer marks a session start and reloads the stored total. stopTimer
 * adds the elapsed session length to the total and saves it. While playing, reads add the running
 * session to the stored total.
 */
package com.beltatia.platform.services.analytics.topaz

import android.content.Context
import android.content.SharedPreferences

internal class TopazTotalTimePlayedTracker(context: Context) {



    internal var startSessionMS = 0L
        private set
    private val preferences: SharedPreferences = context.getSharedPreferences(SHARED_PREF_TAG, Context.MODE_PRIVATE)
    internal var totalTimePlayedMS = 0L
        private set

    private var isPlaying = true

    init {
        updateStartSessionDate()
    }

    private fun currentSessionLength(): Long {
        return getCurrentTimeInMillis() - startSessionMS
    }

    private fun load() {
        totalTimePlayedMS = preferences.getLong(TOTAL_TIMED_PLAYED_KEY, 0L)
    }

    private fun save() {
        val preferencesEditor = preferences.edit()
        preferencesEditor.putLong(TOTAL_TIMED_PLAYED_KEY, totalTimePlayedMS)
        preferencesEditor.apply()
    }

    @Synchronized
    private fun updateStartSessionDate() {
        startSessionMS = getCurrentTimeInMillis()
        load()
    }

    @Synchronized
    private fun updateTotalTimePlayed() {
        totalTimePlayedMS += currentSessionLength()
        save()
    }

    fun getTotalTimePlayedMS(): Long {

        // Example: a stored total of 60000 ms and a session started 5000 ms ago returns 65000.
        if (isPlaying) {
            return totalTimePlayedMS + currentSessionLength()
        } else {
            return totalTimePlayedMS
        }
    }

    companion object {
        private const val SHARED_PREF_TAG = "TopazTotalTimePlayedTracker"
        private const val TOTAL_TIMED_PLAYED_KEY = "TOTAL_TIMED_PLAYED_KEY"

        @JvmStatic
        fun getCurrentTimeInMillis(): Long {
            return System.currentTimeMillis()
        }
    }

    fun startTimer() {
        updateStartSessionDate()
        isPlaying = true
    }

    fun stopTimer() {
        // Returning early keeps a repeated stop from counting the same session twice.
        if (!isPlaying) return
        updateTotalTimePlayed()
        isPlaying = false
    }
}
