/*
 * Holds per-session ad state and combines it with tracker data into a SessionInfo snapshot. Show
 * counts and last view requests are stored per ad type. A change to the user type or to the custom
 * segmentation tags publishes a CadsConfigForceReload on the event bus before the new value is
 * stored. get reads install and activation data from the AnalyticsTracker, works out the days
 * since activation, and adds the user type's tag unless a user-type tag is already present.
 */
package com.brirarix.libs.ads.core

import android.content.Context
import com.brirarix.ads.AnalyticsTracker
import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.UserType
import com.brirarix.libs.ads.core.domain.events.CadsConfigForceReload
import com.brirarix.libs.ads.core.domain.events.EventBus
import com.brirarix.libs.ads.core.domain.events.ViewEventContext
import com.brirarix.libs.ads.core.domain.session.LastViewRequest
import com.brirarix.libs.ads.core.domain.session.SessionInfo
import com.brirarix.libs.ads.core.domain.session.SessionService
import com.brirarix.libs.ads.core.domain.session.ShownInformation
import com.brirarix.libs.ads.core.domain.session.UserTypeProvider
import com.brirarix.libs.ads.core.infrastructure.device.time.Timer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.concurrent.TimeUnit

internal class Session constructor(
        private val context: Context,
        private val timer: Timer,
        private var userTypeProvider: UserTypeProvider,
        private var customSegmentationTags: Set<String>,
        var extraInfo: Map<String, Any>,
        private val eventBus: EventBus,
        private val tracker: AnalyticsTracker
): SessionService {

    /**
     * withDefault only affects getValue; plain get and [] still return null for a missing key,
     * which is why saveShowForAdType handles the null case itself.
     */
    private val showsForInformation = mutableMapOf<AdType, ShownInformation>().withDefault { ShownInformation(it, 0, 0L) }
    private val lastViewRequestByAdType = mutableMapOf<AdType, LastViewRequest>().withDefault { LastViewRequest(it, 0L) }

    override fun updateLastViewRequestForAdType(adType: AdType, viewEventContext: ViewEventContext, timeStamp: Long) {
        lastViewRequestByAdType.put(adType, LastViewRequest(adType, timeStamp, viewEventContext))
    }

    override fun updateUserTypeProvider(userTypeProvider: UserTypeProvider) {
        // Compares the user types the providers return, not the provider objects, so swapping in a
        // new provider that returns the same type triggers no reload.
        if (this.userTypeProvider.get() != userTypeProvider.get()) {
            // Force reloading Ads Remote Config if User Type has changed
            eventBus.onNext(CadsConfigForceReload())
        }
        this.userTypeProvider = userTypeProvider
    }

    override fun saveShowForAdType(adType: AdType) {
        // For example, a second show of an ad type turns shows 1 into 2 and refreshes the
        // timestamp; the first show starts at 1.
        showsForInformation[adType]?.run {
            showsForInformation[adType] = ShownInformation(adType, this.shows + 1, timer.currentTimeMillis())
        } ?: run {
            showsForInformation[adType] = ShownInformation(adType, 1, timer.currentTimeMillis())
        }
    }

    override fun updateCustomSegmentationTags(tags: Set<String>) {
        if (customSegmentationTags != tags) {
            // Force reloading Ads Remote Config if custom tags have changed
            eventBus.onNext(CadsConfigForceReload())
        }
        customSegmentationTags = tags
    }

    override fun get(): SessionInfo {
        val firstInstallId = tracker.firstInstallId(context)
        val activationDate = tracker.activationDate(context)
        val firstRun = tracker.firstRun(context)
        val sessionCount = tracker.sessionCount(context)
        return SessionInfo(
                firstInstallId,
                activationDate,
                daysSinceActivation(activationDate),
                firstRun,
                "X-X-X-X",
                sessionCount.toInt(),
                userTypeProvider.get(),
                buildSegmentationTags(),
                showsForInformation,
                lastViewRequestByAdType,
                extraInfo
        )
    }

    private fun buildSegmentationTags(): Set<String> {
        val userType = userTypeProvider.get()
        // The tag is added only for a valid user type when no UserType tracking value is already
        // among the custom tags; for example, tags {"a"} become {"a", the type's value}, while
        // tags that already hold any user-type value stay unchanged.
        if (userType != UserType.INVALID_USER_TYPE && UserType.values().all { !customSegmentationTags.contains(it.toTrackingValue()) }) {
            return customSegmentationTags + userType.toTrackingValue()
        }

        return customSegmentationTags
    }

    private fun daysSinceActivation(activationDateString: String): Int {
        val current = Date()
        val installDate = parseActivationDate(activationDateString)
        // abs counts a future activation date the same as a past one; TimeUnit truncates, so 36
        // hours elapsed gives 1 day.
        val elapsedTime = Math.abs(current.time - installDate.time)

        return String.format(Locale.US,"%d", TimeUnit.DAYS.convert(elapsedTime, TimeUnit.MILLISECONDS)).toInt()
    }

    private fun parseActivationDate(date: String): Date {
        // The date is parsed as yyyy-MM-dd in UTC; an unparseable string or a null result falls
        // back to now, which gives 0 days since activation.
        return try {
            SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
                timeZone = SimpleTimeZone(0, "UTC")
            }.parse(date) ?: Date()
        } catch (exception: ParseException) {
            Date()
        }
    }
}
