/*
 * Keeps a running total of play time in milliseconds and stores it in private SharedPreferences so
 * it outlasts the process. Construction and startTimer reload the stored total and mark a session
 * start. stopTimer adds the session length to the total and saves it, and getTotalTimePlayedMS
 * adds the running session while playing.
 */
package com.localytics.android

import android.content.Context
import android.content.SharedPreferences

internal class TopazTotalTimePlayedTracker(context: Context) {

    // region Properties
    private val preferences: SharedPreferences = context.getSharedPreferences(
        SHARED_PREF_TAG,
        Context.MODE_PRIVATE
    )

    private var isPlaying = true

    internal var startSessionMS = 0L
        private set

    internal var totalTimePlayedMS = 0L
        private set
    // endregion

    init {
        updateStartSessionDate()
    }

    // region Total time played
    private fun currentSessionLength() = getCurrentTimeInMillis() - startSessionMS

    private fun load() {
        totalTimePlayedMS = preferences.getLong(TOTAL_TIMED_PLAYED_KEY, 0L)
    }

    private fun save() {
        val editor = preferences.edit()
        editor.putLong(TOTAL_TIMED_PLAYED_KEY, totalTimePlayedMS)
        editor.apply()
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
    // endregion

    // region Public methods
    fun getTotalTimePlayedMS(): Long {
        // Example: a stored total of 60000 ms and a session started 5000 ms ago give 65000; after
        // stopTimer, the stored total itself is 65000.
        return if (isPlaying) totalTimePlayedMS + currentSessionLength() else totalTimePlayedMS
    }

    fun startTimer() {
        // Calling this while still playing restarts the session from now, dropping the unsaved
        // time since the previous start.
        updateStartSessionDate()
        isPlaying = true
    }

    fun stopTimer() {
        // Keeps a second stopTimer call from adding the same session twice.
        if (!isPlaying) return
        updateTotalTimePlayed()
        isPlaying = false
    }
    // endregion

    companion object {

        private const val SHARED_PREF_TAG = "TopazTotalTimePlayedTracker"
        private const val TOTAL_TIMED_PLAYED_KEY = "TOTAL_TIMED_PLAYED_KEY"

        @JvmStatic
        fun getCurrentTimeInMillis() = System.currentTimeMillis()
    }
}
