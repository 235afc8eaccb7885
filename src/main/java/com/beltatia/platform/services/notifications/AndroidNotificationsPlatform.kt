package com.beltatia.platform.services.notifications

import android.app.Activity
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.notifications.LocalNotification
import com.beltatia.platform.api.notifications.NotificationAuthorizationStatus
import com.beltatia.platform.api.notifications.NotificationChannelConfig
import com.beltatia.platform.api.notifications.NotificationSource
import com.beltatia.platform.api.notifications.NotificationStyle
import com.beltatia.platform.api.notifications.NotificationsCancelIdFailure
import com.beltatia.platform.api.notifications.NotificationsCancelIdFailureKind
import com.beltatia.platform.api.notifications.NotificationsFailure
import com.beltatia.platform.api.notifications.NotificationsScheduleFailure
import com.beltatia.platform.api.notifications.NotificationsScheduleFailureKind
import com.beltatia.platform.api.notifications.ReceivedNotification
import com.beltatia.platform.api.notifications.wireName
import com.beltatia.platform.utilities.dateprovider.DateProvider
import com.beltatia.platform.utilities.permissions.RuntimePermissions

import java.util.Random
import java.util.TimeZone
import java.util.concurrent.Executor

/** Android implementation of [NotificationsPlatform] via Android system APIs. */
internal class AndroidNotificationsPlatform(
	private val context: Context,
	private val permissionRequester: NotificationPermissionRequester,
	private val channelReconciler: ChannelReconciler,
	private val delivery: NotificationsDelivery,
	private val scheduleStore: NotificationsScheduleStore,
	private val settings: NotificationsSchedulerSettings,
	private val legacyStores: LegacyAndroidNotificationStores,
	private val executor: Executor,
	private val currentActivity: () -> Activity?,
	private val zone: () -> TimeZone,
	private val random: Random = Random(),
	private val sdkInt: Int = Build.VERSION.SDK_INT,
	private val nowEpochMillis: () -> Long = { System.currentTimeMillis() },
	private val tfgSchedules: TfgNotificationSchedules = TfgNotificationSchedules(context)
) : NotificationsPlatform {

	/** The scheduler's mutable state (the random-id reservations and the schedule it mirrors),
	 * always under the same lock. */
	private val scheduleLock = Any()
	private val reservedIds = HashSet<Int>()

	private val notificationManager: NotificationManager
		get() =
			context.getSystemService(Context.NOTIFICATION_SERVICE)
				as NotificationManager

	// region Authorization and channels

	override val authorizationStatus: NotificationAuthorizationStatus
		get() = permissionRequester.status

	override fun requestAuthorization(completion: (NotificationAuthorizationStatus, Boolean) -> Unit) =
		permissionRequester.request(completion)

	override fun requestAuthorizationAnswer(
		completion: (NotificationAuthorizationStatus, Boolean) -> Unit
	) = permissionRequester.requestAnswer { status, prompted -> completion(status, prompted == true) }

	override fun reconcileChannels(
		channels: List<NotificationChannelConfig>
	): Outcome<List<NotificationChannelSnapshot>, NotificationsFailure> =
		channelReconciler.reconcile(channels)

	// endregion

	// region Scheduling

	override fun schedule(notification: LocalNotification):
			Outcome<String, NotificationsScheduleFailure> {
		// The fire time is resolved against the zone supplied at this moment, so changing the zone
		// later does not move entries that are already stored.
		val fireTimeMillis = notification.fireTime.toEpochMillis(zone())
		if (fireTimeMillis < 0) {
			NotificationsLog.e("Failed to schedule notification, it did not contain a valid FireTime")
			return Outcome.Failure(
				NotificationsScheduleFailure(
					NotificationsScheduleFailureKind.GENERAL,
					"Failed to schedule notification, it did not contain a valid FireTime"
				)
			)
		}

		val scheduledAlarm: ScheduledAlarm
		synchronized(scheduleLock) {
			// Id generation reads reservedIds, so it must run under scheduleLock. Otherwise two
			// concurrent calls could pick the same id.
			val uniqueId = generateUniqueId()
			scheduledAlarm = toAlarm(uniqueId, notification, fireTimeMillis)
			// Persist the entry before it is handed to delivery.
			when (val stored = scheduleStore.put(scheduledAlarm)) {
				is Outcome.Success -> Unit
				is Outcome.Failure -> return Outcome.Failure(
					NotificationsScheduleFailure(
						NotificationsScheduleFailureKind.GENERAL,
						stored.error.message
					)
				)
			}
			// The id is reserved only after the store accepts the entry, so a failed put leaves no
			// reservation. It covers the gap until delivery has run, which status and pruning both
			// rely on.
			reservedIds.add(uniqueId)
		}

		// Deliver off the calling thread, on the same executor the other operations use.
		executor.execute {
			try {
				delivery.perform(scheduledAlarm)
			} catch (e: RuntimeException) {
				NotificationsLog.e("Exception executing notification task", e)
				// Don't leave a stored entry behind without a system alarm.
				scheduleStore.remove(scheduledAlarm.id)
				delivery.cancelAlarm(scheduledAlarm.id)
			} finally {
				// The reservation is released whether delivery succeeded or threw. After that,
				// status falls back to the stored entry and the system alarm.
				synchronized(scheduleLock) { reservedIds.remove(scheduledAlarm.id) }
			}
		}

		// Success means the entry was stored, not that delivery has run, because delivery is still
		// queued on the executor.
		return Outcome.Success(scheduledAlarm.id.toString())
	}

	override fun cancelOtherStackSchedules(): Set<String> {
		val cancelled = mutableSetOf<String>()
		if (settings.legacyAlarmReceiverClassName != null) {
			val legacyIds = legacyStores.legacyScheduledIds()
			for (rawId in legacyIds) {
				// Non-numeric legacy ids are skipped here but are still cleared below, because the
				// whole list is passed on.
				val id = rawId.toIntOrNull() ?: continue
				
				// Return which IDs were actually pending!
				if (delivery.hasLegacyAlarm(id)) {
					cancelled.add(rawId)
				}
				delivery.cancelLegacyAlarm(id)
			}
			legacyStores.clearLegacyScheduledIds(legacyIds)
		}
		// Runs whether or not a legacy receiver is configured.
		tfgSchedules.cancelAndClear()
		return cancelled
	}

	override fun cancelPending(id: String): Outcome<Unit, NotificationsCancelIdFailure> {
		val idInt =
			parseId(id)
				?: return Outcome.Failure(
					NotificationsCancelIdFailure(
						NotificationsCancelIdFailureKind.ARGUMENT,
						"The id parameter is invalid."
					)
				)

		// Any well-formed id succeeds, including one that is unknown. Cancellation happens later
		// on the executor, and its failures are only logged.
		executor.execute {
			try {
				delivery.cancelAlarm(idInt)
				// Only an alarm not yet delivered is pending: a delivered record outlives its
				// alarm, because it is what the status and interaction queries read.
				val entry = scheduleStore.get(idInt)
				if (entry != null && !entry.delivered) {
					scheduleStore.remove(idInt)
				}
				// Legacy alarms share the id space, so either stack may hold an alarm for this id.
				delivery.cancelLegacyAlarm(idInt)
			} catch (e: RuntimeException) {
				NotificationsLog.e("Exception executing notification task", e)
			}
		}

		return Outcome.Success(Unit)
	}

	override fun cancelAllPending() {
		// A snapshot taken under the lock. Entries scheduled after this point are not cancelled by
		// this call.
		val pendingIds = synchronized(scheduleLock) {
			scheduleStore.pendingIds()
		}
		executor.execute {
			try {
				// Cancel and then drop only alarms still pending: delivered records must outlive
				// their alarms, because the interaction and status queries read them.
				for (id in pendingIds) {
					delivery.cancelAlarm(id.toInt())
					val entry = scheduleStore.get(id.toInt())
					if (entry != null && !entry.delivered) {
						scheduleStore.remove(id.toInt())
					}
				}
				// Cancel legacy alarms; their stored ids are left in place.
				val legacyIds = legacyStores.legacyScheduledIds()
					.mapNotNull { it.toIntOrNull() }
				for (id in legacyIds) {
					delivery.cancelLegacyAlarm(id)
				}
			} catch (e: RuntimeException) {
				NotificationsLog.e("Exception executing notification task", e)
			}
		}
	}

	override fun status(id: String): NotificationDeliveryStatus {
		// An unparseable id is reported as UNKNOWN rather than as an error.
		val idInt = parseId(id) ?: return NotificationDeliveryStatus.UNKNOWN

		// A notification still in the status bar counts as delivered.
		val isDelivered = notificationManager.activeNotifications.any { it.id == idInt }
		if (isDelivered) {
			return NotificationDeliveryStatus.DELIVERED
		}

		// Not delivered yet: check the reservations for in-flight schedules, the stored entry,
		// and then the system alarms.
		val isScheduled =
			synchronized(scheduleLock) { reservedIds.contains(idInt) } ||
					scheduleStore.get(idInt).let { it != null && !it.delivered } ||
					delivery.hasAlarm(idInt) ||
					delivery.hasLegacyAlarm(idInt)

		if (isScheduled) {
			return NotificationDeliveryStatus.SCHEDULED
		}

		return NotificationDeliveryStatus.UNKNOWN
	}

	override fun popDeliveryTime(id: String): NotificationFireTime? {
		// An unparseable id yields null, the same as an id with no recorded time.
		val millis = parseId(id)?.let(legacyStores::popDeliveryTime) ?: return null
		return NotificationFireTime.fromEpochMillisUtc(millis)
	}

	override fun clearStatusBar() {
		// This cancels only this app's posted notifications; their recorded delivery times are
		// dropped too.
		notificationManager.cancelAll()
		legacyStores.clearDeliveryTimes()
	}

	// endregion

	// region Interaction observation

	override fun setReceivedListener(listener: ((ReceivedNotification) -> Unit)?) {
		NotificationsReceiverHub.listener = listener
	}

	override fun lastInteracted(): ReceivedNotification? {
		val intent = currentActivity()?.intent ?: return null
		// getIntExtra falls back to 0, so without this check a missing extra would be
		// indistinguishable from a real id 0.
		if (!intent.hasExtra("com.unity.NotificationID")) return null

		val notificationId = intent.getIntExtra("com.unity.NotificationID", 0)

		// The status bar is checked first; otherwise the stored entry is used.
		val active = notificationManager.activeNotifications.firstOrNull { it.id == notificationId }
		if (active != null) {
			return ReceivedNotifications.fromNotification(active.notification, sdkInt, zone())
		}
		val stored = scheduleStore.get(notificationId) ?: return null
		return ReceivedNotifications.fromAlarm(stored, sdkInt, zone())
	}

	// endregion

	// region Configuration

	override fun configure(config: NotificationsInitConfig) {
		settings.write(config)

		// Enable or disable the boot receiver to match the stored restart preference.
		updateBootReceiver()

		removeStaleEntries()
	}

	override fun openSettings() {
		val appIntent =
			if (sdkInt < Build.VERSION_CODES.O) {
				Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
					.setData(Uri.fromParts("package", context.packageName, null))
			} else {
				Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
					.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
			}
		// Required when starting from a non-activity context, which is the fallback below.
		appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

		try {
			// Prefer the current activity, falling back to the application context.
			(currentActivity() ?: context).startActivity(appIntent)
		} catch (e: RuntimeException) {
			NotificationsLog.e("Failed to open the notification settings.", e)
		}
	}

	// endregion

	private fun generateUniqueId(): Int {
		val usedIds = scheduleStore.pendingIds() + reservedIds +
				legacyStores.legacyScheduledIds().mapNotNull { it.toIntOrNull() }
		// Walk upwards in random steps until an unused id is reached.
		var id = 0
		do {
			// Steps are in 0..999, so the id never decreases and the first try can be 0. A step of
			// 0 repeats a used id and forces another pass. Example: steps 412, 0, 37 give 412,
			// 412, 449.
			id += random.nextInt(ID_STEP_BOUND)
		} while (usedIds.contains(id))
		return id
	}

	/**
	 * Maps this notification onto the stored schedule entry. Images decide the style: with an
	 * image, `NONE` becomes `BIG_PICTURE_STYLE`; without one, `BIG_PICTURE_STYLE` becomes `NONE`.
	 */
	private fun toAlarm(id: Int, notification: LocalNotification, fireTimeMillis: Long): ScheduledAlarm {
		// A blank URL counts as no image.
		val hasImage = !notification.imageUrl.isNullOrBlank()
		val resolvedStyle = when {
			hasImage && notification.styleValue == NotificationStyle.NONE.value ->
				NotificationStyle.BIG_PICTURE_STYLE.value
			!hasImage && notification.styleValue == NotificationStyle.BIG_PICTURE_STYLE.value ->
				NotificationStyle.NONE.value
			else -> notification.styleValue
		}

		return ScheduledAlarm(
			id = id,
			channelId = notification.channelId,
			title = notification.title,
			text = notification.description,
			smallIcon = notification.appIconId,
			largeIcon = notification.additionalIconId,
			color = notification.color?.toArgbInt() ?: 0,
			style = resolvedStyle,
			bigPicture = if (hasImage && resolvedStyle == NotificationStyle.BIG_PICTURE_STYLE.value) notification.imageUrl else null,
			bigSummaryText = if (hasImage) notification.description else null,
			fireTimeMillis = fireTimeMillis,
			intentData = intentData(notification)
		)
	}

	/**
	 * Removes stale stored entries: delivered ones that neither the status bar nor the current
	 * tap intent refers to any more, and pending ones whose fire time has passed without a
	 * reservation or a system alarm.
	 */
	fun removeStaleEntries() {
		val notifications = scheduleStore.all()
		val appNotifications = notificationManager.activeNotifications
		val activeIds = ArrayList<Int>(appNotifications.size)
		for (activeNotification in appNotifications) {
			activeIds.add(activeNotification.id)
		}
		val activeIdsSet = activeIds.toSet()

		val intent = currentActivity()?.intent
		val lastInteractedId =
			if (intent?.hasExtra("com.unity.NotificationID") == true) {
				intent.getIntExtra("com.unity.NotificationID", 0)
			} else {
				null
			}

		val now = nowEpochMillis()
		// Entries with a live reservation may be stored but not yet have an alarm, so they are
		// excluded from pruning.
		val handledIds = synchronized(scheduleLock) {
			reservedIds.toSet()
		}
		val toPrune =
			notifications.filter { notification ->
				if (notification.delivered) {
					// Keep delivered records the status bar or the tap intent still refers to.
					!activeIdsSet.contains(notification.id) && notification.id != lastInteractedId
				} else if (notification.fireTimeMillis > now ||
					handledIds.contains(notification.id) ||
					delivery.hasAlarm(notification.id)
				) {
					false
				} else {
					true
				}
			}

		for (notification in toPrune) {
			if (notification.delivered) {
				// Re-check before removing: the entry may have changed since the scan.
				scheduleStore.removeIf(notification.id) { it.delivered }
			} else {
				// Re-check before removing: an alarm may have been set since the scan.
				scheduleStore.removeIf(notification.id) {
					!it.delivered && !delivery.hasAlarm(it.id)
				}
			}
		}
	}

	/**
	 * Reconciles the boot receiver's enabled state against the stored preference,
	 * leaving it untouched when it already matches.
	 */
	private fun updateBootReceiver() {
		try {
			val shouldBeEnabled = NotificationsRestartSetting.isOn(context)
			val targetState =
				if (shouldBeEnabled) {
					PackageManager.COMPONENT_ENABLED_STATE_ENABLED
				} else {
					PackageManager.COMPONENT_ENABLED_STATE_DISABLED
				}
			val componentName = ComponentName(context, NotificationsBootReceiver::class.java)

			val currentState = context.packageManager.getComponentEnabledSetting(componentName)
			val effectiveCurrent =
				if (currentState == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
					// A receiver with no explicit setting is treated as disabled.
					PackageManager.COMPONENT_ENABLED_STATE_DISABLED
				} else {
					currentState
				}

			if (effectiveCurrent != targetState) {
				context.packageManager.setComponentEnabledSetting(
					componentName,
					targetState,
					PackageManager.DONT_KILL_APP
				)
			}
		} catch (e: RuntimeException) {
			NotificationsLog.e("Failed to update the boot receiver of the notifications.", e)
		}
	}

	companion object {
		/** Upper bound (exclusive) of each random step when generating an id. */
		private const val ID_STEP_BOUND = 1000

		/**
		 * Builds the Android implementation over a platform host's shared services.
		 */
		fun create(
			context: Context,
			permissions: RuntimePermissions,
			executor: Executor,
			currentActivity: () -> Activity?,
			zone: () -> TimeZone,
			dateProvider: DateProvider,
		): AndroidNotificationsPlatform {
			// Everything is built on the application context so that no activity is retained. The
			// original context is used when applicationContext is null.
			val applicationContext = context.applicationContext ?: context
			
			val legacyStores = LegacyAndroidNotificationStores(applicationContext)
			
			val notificationManager = 
				applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

			val channelReconciler = ChannelReconciler(notificationManager, legacyStores)

			val scheduleStore = NotificationsDelivery.scheduleStoreOf(applicationContext)
			val settings = NotificationsDelivery.schedulerSettingsOf(applicationContext)

			val delivery =
				NotificationsDelivery(
					applicationContext,
					scheduleStore,
					settings,
					legacyStores,
					channelReconciler,
					dateProvider,
					zone,
				)
				
			// random, sdkInt and tfgSchedules take their defaults here.
			return AndroidNotificationsPlatform(
				context = applicationContext,
				permissionRequester = NotificationPermissionRequester(permissions),
				channelReconciler = channelReconciler,
				delivery = delivery,
				scheduleStore = scheduleStore,
				settings = settings,
				legacyStores = legacyStores,
				executor = executor,
				currentActivity = currentActivity,
				zone = zone,
				nowEpochMillis = { dateProvider.nowEpochMillis }
			)
		}

		/**
		 * Serializes a notification's attribution context for the receiver. The source and the
		 * campaign id are always written; the custom id is included only when present.
		 */
		fun intentData(notification: LocalNotification): String =
			buildString {
				// Keys are written in a fixed order: campaign_id, source, then custom_id.
				append('{')
				NewtonsoftJson.appendString(this, "campaign_id")
				append(':')
				NewtonsoftJson.appendString(this, notification.campaignId)
				append(',')
				NewtonsoftJson.appendString(this, "source")
				append(':')
				NewtonsoftJson.appendString(this, NotificationSource.LOCAL.wireName)
				// A null or empty custom id omits the key altogether.
				if (!notification.customId.isNullOrEmpty()) {
					append(',')
					NewtonsoftJson.appendString(this, "custom_id")
					append(':')
					NewtonsoftJson.appendString(this, notification.customId)
				}
				append('}')
			}

		fun parseId(id: String): Int? {
			// Only ASCII whitespace is trimmed.
			val trimmed = id.trim(' ', '\t', '\n', '\u000B', '\u000C', '\r')
			// The regex limits input to ASCII digits with an optional sign, since toIntOrNull
			// alone would also accept other Unicode digits. Example: " +7\n" gives 7, while "1e3"
			// gives null.
			if (!ASCII_INTEGER.matches(trimmed)) return null
			// Values outside the Int range, such as "2147483648", give null.
			return trimmed.toIntOrNull()
		}

		private val ASCII_INTEGER = Regex("[+-]?[0-9]+")
	}
}
