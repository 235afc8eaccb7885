package adsmanager.core.internal.utils

import android.content.Context
import android.content.SharedPreferences

import java.util.Calendar
import kotlin.math.ceil

internal object DateChecker {

    private const val PREFS_NAME = "WildAds_Preferences"
    private const val KEY_LAST_REFRESH_DAY = "WildAds_LastDailyRefreshDay"

    /**
     * Calling any method before initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var sharedPreferences: SharedPreferences

    fun initialize(context: Context) {
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    /**
     * A date identifier in the device's local calendar:
     * year/month/day packed as yyyyMMdd.
     */
    private fun getCurrentDayIdentifier(): Int {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1 // Calendar.MONTH counts from 0
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Integer order matches calendar order: yyyy1231 is less than (yyyy+1)0101.
        return year * 10_000 + month * 100 + day
    }

    private fun getLastRefreshDay(): Int =
        sharedPreferences.getInt(KEY_LAST_REFRESH_DAY, 0)

    private fun saveCurrentDayAsLastRefresh() {
        sharedPreferences.edit()
            .putInt(KEY_LAST_REFRESH_DAY, getCurrentDayIdentifier())
            .apply()
    }

    /**
     * Whether the day boundary has been crossed since the last refresh —
     * a comparison of date identifiers. Records the current day when it has.
     */
    fun checkIsNewDay(): Boolean {
        // Strictly greater, so if the clock moves back, no new day is reported until it passes the
        // stored day again.
        val isNewDay = getCurrentDayIdentifier() > getLastRefreshDay()
        if (isNewDay) saveCurrentDayAsLastRefresh()
        return isNewDay
    }

    /** Seconds until the next local midnight (24 hours if the next midnight can't be computed). */
    fun getSecondsUntilNewDay(): Int {
        val calendar = Calendar.getInstance()
        val now = System.currentTimeMillis()

        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val todayMidnight = calendar.timeInMillis

        // add carries over into month and year. Across a DST change the span can be 23 or 25
        // hours.
        calendar.add(Calendar.DATE, 1)
        val nextDayMidnight = calendar.timeInMillis
        if (nextDayMidnight <= todayMidnight) return 24 * 60 * 60

        // A partial second rounds up: 1500 ms left gives 2.
        return ceil((nextDayMidnight - now) / 1000.0).toInt()
    }
}
