/*
 * Schedules, shows and cancels local notifications, and sets up push registration, settings and
 * permission requests around one shared NotificationManager instance. The full constructor does
 * several things. It stores itself as that instance and fills the persisted state through
 * NotificationStateRetriever. It starts event sending and FcmController, and applies the
 * remote-config entry "TFGNotifications", applying it again after each finished update. notify
 * checks a NotificationInfo on the single-thread executor, then either broadcasts it to
 * NotificationBroadcastReceiver at once or sets one AlarmManager alarm per delay. Each of those
 * schedules is stored in the state, where clearSchedules and reschedule find it later. The class
 * also acts as a BroadcastReceiver, registered only while GetPermissionsActivity asks for
 * permissions.
 */
package com.eldatec.libs.notifications

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.eldatec.libs.analytics.AnalyticsManager
import com.eldatec.libs.core.EventListener
import com.eldatec.libs.core.EventManager
import com.eldatec.libs.core.Logger
import com.eldatec.libs.notifications.network.NotificationApi
import com.eldatec.libs.remoteconfig.RemoteConfig
import com.eldatec.libs.remoteconfig.UpdateListener
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.JvmStatic
import me.leolin.shortcutbadger.ShortcutBadger

/**
 * Only the full constructor sets the shared instance and a NotificationApi. An object made by the
 * primary constructor alone keeps notificationApi and notificationEventSender null, so sendPush
 * sends nothing from it.
 */
class NotificationManager(context: Context)  : BroadcastReceiver() {

    /**
     * One thread runs clear and notify work in submission order. The retention notify that
     * setConfig queues later in the constructor therefore starts only after the constructor's
     * clear has run.
     */
    internal val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * The application context is kept, because this object lives on as the shared instance.
     */
    val context: Context = context.applicationContext
    private val alarmManager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    private var notificationApi: NotificationApi? = null
    internal val stateRetriever: NotificationStateRetriever = NotificationStateRetriever(context)
    internal var notificationEventSender: NotificationEventSender? = null
    constructor(context: Context,
                          userId: String?,
                          optOuts: List<String>?,
                          analyticsManager: AnalyticsManager,
                          remoteConfig: RemoteConfig,
                          defaultConfig: NotificationConfig,
                          debug: Boolean,
                          pushCustomizing: Class<out PushNotificationCustomizer>?,
                          appVersionIdentifier: Class<out AppVersionIdentifier>?,
                          notificationApi: NotificationApi):this(context){
        // A second full construction is only logged, not refused, and it replaces the shared
        // instance.
        if (Companion.instance != null) {
            Logger.warn(this, "NotificationManager constructor is being called more than once.")
        }
        Companion.instance = this
        this.notificationApi = notificationApi
        // The user settings, the event sender and FcmController are all set inside the state
        // callback. Code that reads notificationEventSender before that callback runs sees null.
        stateRetriever.getState{ state ->
            state.setUserId(userId)
            state.optOuts = optOuts
            state.setDebug(debug)
            if (pushCustomizing != null) {
                state.setCustomRemoteNotificationBuilder(pushCustomizing)
            }
            if (appVersionIdentifier != null) {
                state.setAppVersionIdentifier(appVersionIdentifier)
            }
            notificationEventSender = NotificationEventSender(analyticsManager, context)
            // Stored pending events are sent first, then the toggle status. Only after that is
            // FcmController created with this sender.
            notificationEventSender?.processPendingEvents(state)
            notificationEventSender?.publishToggleStatus(state)
            FcmController.createInstance(context, stateRetriever, notificationApi, notificationEventSender)
        }
        // Queues the wiping of shown notifications, the badge count and every stored alarm before
        // the config below can queue retention notifications.
        clear()
        // Listeners of this class are removed before one bound to this instance is added.
        EventManager.get().unregister(NotificationAnalyticsEventListener::class.java)
        EventManager.get().register(NotificationAnalyticsEventListener())
        // defaultConfig is only installed when no default exists for this key yet, so an existing
        // default is kept.
        if (!remoteConfig.hasDefaultValue("TFGNotifications")) {
            remoteConfig.defineDefaultValue("TFGNotifications", defaultConfig)
        }
        // The cast throws if the stored value is not a NotificationConfig.
        setConfig(remoteConfig.getData("TFGNotifications") as NotificationConfig)
        remoteConfig.registerListener(object : UpdateListener {
            override fun onUpdateStarted() {
            }

            override fun onUpdateFinished() {
                // setConfig is synchronized and cancels and sets alarms, so it runs on a new
                // thread instead of in the callback. A null result leaves the current config in
                // place.
                val thread = Thread {
                    val updatedData = remoteConfig.getData("TFGNotifications") as NotificationConfig?
                    if (updatedData != null){
                        setConfig(updatedData)
                    }
                }
                thread.start()
            }

            override fun onUpdateUnnecessary() {
            }

            override fun onUpdateFailed() {
            }
        })
    }

    /** The alarm of one delay of a notification: schedule sets it and clearSchedules cancels it. */
    private fun alarmRequestCode(info: NotificationInfo) = (info.code + info.schedule).hashCode()

    /**
     * Every display intent has the same action and target class, so alarms differ only by request
     * code. The JSON extra carries the whole NotificationInfo to the receiver.
     */
    internal fun createDisplayIntent(info: NotificationInfo): Intent {
        val displayIntent = Intent("com.eldatec.libs.notifications.action.DISPLAY")
        displayIntent.setClass(context, NotificationBroadcastReceiver::class.java)
        displayIntent.putExtra("com.eldatec.libs.notifications.extra.notification_info", info.toJson(context))
        return displayIntent
    }

    /**
     * Example: delayInMillis of 3600000 and 7200000 at time T give two alarms, at T+3600000 and
     * T+7200000. Two schedules are stored, each with its own request code.
     */
    internal fun displayLater(info: NotificationInfo) {
        // The code's earlier alarms are replaced, as each delay below gets an alarm of its own.
        clearSchedules(info.code)
        stateRetriever.getState{ state ->
            for (delay in info.delayInMillis) {
                info.prepareForDisplay(context, state)
                info.schedule = System.currentTimeMillis() + delay
                schedule(info)
                // A copy per delay, so each stored schedule keeps its own time.
                state.addSchedule(NotificationInfo.fromJson(info.toJson(context), context)!!)
            }
            NotificationStatePersistence.save(context, state)
        }
    }

    /**
     * Nothing is scheduled or stored; the intent goes straight to NotificationBroadcastReceiver in
     * the same shape the alarms use.
     */
    internal fun displayNow(info: NotificationInfo){
        stateRetriever.getState{ state ->
            info.prepareForDisplay(context, state)
            val displayIntent = createDisplayIntent(info)
            context.sendBroadcast(displayIntent)
        }
    }

    /**
     * An info with no schedule time gets a PendingIntent but no alarm. Any exception while setting
     * the alarm is only logged, so displayLater still stores the schedule.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    internal fun schedule(info: NotificationInfo) {
        Logger.log(this, "Scheduling notification: %s", info.code)
        val displayIntent = createDisplayIntent(info)
        // The request code comes from info.code and its time, so each delay gets its own alarm and
        // clearSchedules can rebuild a matching PendingIntent. PendingIntent matching ignores
        // extras, so the action, target class and request code must stay the same in both places.
        val pending = PendingIntent.getBroadcast(context, alarmRequestCode(info), displayIntent, NotificationUtils.pendingIntentFlag)
        try {
            val scheduleTime = info.schedule
            if(scheduleTime != null){
                // This stays false below API 31 and when the reflective call fails, so those cases
                // use the inexact alarm.
                var canScheduleExactAlarms = false
                if (Build.VERSION.SDK_INT >= 31) {
                    // looked up reflectively so older compile SDKs still build
                    try {
                        val canBeUsedMethod = alarmManager.javaClass.getMethod("canScheduleExactAlarms")
                        canScheduleExactAlarms = canBeUsedMethod.invoke(alarmManager) as Boolean
                    }
                    catch (ignored: Exception) {
                    }
                }
                if (canScheduleExactAlarms) {
                    // RTC_WAKEUP takes a wall-clock time in milliseconds and wakes the device. The
                    // AllowWhileIdle forms also fire while the device is idle.
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, scheduleTime.toLong(), pending)
                }
                else {
                    alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, scheduleTime.toLong(), pending)
                }
            }
        }
        catch (e: Exception) {
            Logger.log(this, e.message)
        }
    }

    /**
     * Runs on the caller's thread. Retention alarms are cancelled before the enabled check, so
     * turning notifications off removes them and turning them on rebuilds them from the new
     * config.
     */
    @Synchronized
    internal fun setConfig(config: NotificationConfig) {
        Logger.log(this, "Applying notification config: %s", config)
        // Example: an empty defaultTitle becomes the app's label. This lets infos without a title
        // pass the title check in notify.
        if (TextUtils.isEmpty(config.defaultTitle)) {
            config.defaultTitle = context.applicationInfo.loadLabel(context.packageManager).toString()
        }
        stateRetriever.getState{ state ->
            state.config = config
            NotificationStatePersistence.save(context, state)
        }
        clearSchedules(RETENTION_CODE)
        if (!config.isEnabled) {
            return
        }
        if (config.shouldScheduleRetentionNotifications()) {
            Logger.log(this, "Scheduling retention notifications")
            // Queued through notify, so it is checked and scheduled on the executor after this
            // method returns.
            notify(NotificationInfo()
                    .withCode(RETENTION_CODE)
                    .withSmallIcon(config.defaultIcon)
                    .withTitle(config.retentionTitle)
                    .withRandomTexts(config.retentionMessages)
                    .withDelayInDays(*config.retentionDays)
                    .withTargetMain(true))
        }
        // Registration is requested each time a config with remote enabled is applied, including
        // after remote-config updates. Without an FcmController instance this does nothing.
        if (config.isRemoteEnabled) {
            Logger.log(this, "Checking GCM registration")
            FcmController.instance?.requestRegistration()
        }
    }

    /**
     * Returns at once and leaves the work to the executor. clearSchedules(null) there cancels
     * every stored alarm, not only those of one code.
     */
    @Synchronized
    fun clear(){
        executor.execute {
            Logger.log(this, "Clearing all notifications")
            val notificationManager = NotificationManagerCompat.from(context)
            notificationManager.cancelAll()
            ShortcutBadger.removeCount(context)
            clearSchedules(null)
        }
    }

    /**
     * A null code matches every stored schedule; otherwise only schedules whose code is exactly
     * equal are cancelled.
     */
    fun clearSchedules(code: String?){
        stateRetriever.getState{ state ->
            Logger.log(this, "Clearing schedules by code: %s", code)
            for (scheduledNotification in state.schedules) {
                if (scheduledNotification == null) {
                    continue
                }
                if (code != null && code != scheduledNotification.code) {
                    continue
                }
                Logger.log(this, "Cancelling scheduled notification: %s", scheduledNotification)
                // Only action, class and request code have to match the alarm's intent. The stored
                // schedule's code and time rebuild the request code that schedule used, so cancel
                // finds that alarm.
                val intent = Intent("com.eldatec.libs.notifications.action.DISPLAY")
                intent.setClass(context, NotificationBroadcastReceiver::class.java)
                val pending = PendingIntent.getBroadcast(context, alarmRequestCode(scheduledNotification), intent, NotificationUtils.pendingIntentFlag)
                alarmManager.cancel(pending)
                // Each cancelled schedule is also removed from the state, which is saved once
                // after the loop.
                state.removeSchedule(scheduledNotification)
            }
            NotificationStatePersistence.save(context, state)
        }
    }

    /**
     * Turns remote notifications on in the stored config when a config exists, and sets
     * registeredOnTfg to 0L before requesting registration. The opt-out text is built only when
     * logging is on; opt-outs a and b give "a, b".
     */
    @Synchronized
    fun enablePush(userId: String?){
        stateRetriever.getState{ state ->
            if (Logger.isEnabled()) {
                var optOutString = ""
                if(state.optOuts != null){
                    for (optOut in state.optOuts!!) {
                        optOutString += (if (optOutString.isEmpty()) "" else ", ") + optOut
                    }
                }
                Logger.log(this, "Enabling push notifications for user: %s. With opOuts: {%s}", userId, optOutString)
            }
            val config = state.config
            config?.isRemoteEnabled = true
            state.setUserId(userId)
            state.registeredOnTfg = 0L
            NotificationStatePersistence.save(context, state)
            FcmController.instance?.requestRegistration()
        }
    }

    /**
     * A null optOuts array stores a list holding one empty string, not an empty list. The state is
     * saved by the enablePush(userId) call that follows.
     */
    @Synchronized
    fun enablePush(userId: String?, optOuts: Array<String>?){
        stateRetriever.getState{ state ->
            state.optOuts = if(optOuts!=null) optOuts.toList() else listOf("")
        }
        enablePush(userId)
    }

    /**
     * Below API 31 this returns true. On 31 and above it returns false if the reflective lookup or
     * call of canScheduleExactAlarms fails.
     */
    fun hasExactAlarmPermission(): Boolean {
        var hasPermission = true
        if (Build.VERSION.SDK_INT >= 31) {
            hasPermission = false
            try {
                val canBeUsedMethod = alarmManager.javaClass.getMethod("canScheduleExactAlarms")
                hasPermission = canBeUsedMethod.invoke(alarmManager) as Boolean
            }
            catch (ignored: Exception) {
            }
        }
        return hasPermission
    }

    /**
     * Below API 33 this returns true without asking. From 33 on it returns whether notifications
     * are enabled for the app.
     */
    fun hasPermission(): Boolean {
        var hasPermission = true
        if (Build.VERSION.SDK_INT >= 33) {
            val notificationManager = NotificationManagerCompat.from(context)
            hasPermission = notificationManager.areNotificationsEnabled()
        }
        return hasPermission
    }

    fun isBadgeSupported(): Boolean {
        return ShortcutBadger.isBadgeCounterSupported(context)
    }

    /**
     * All checks run on the executor inside the state callback, so the call returns before
     * anything is shown or scheduled. A rejected info is only logged.
     */
    fun notify(info: NotificationInfo?){
        executor.execute {
            stateRetriever.getState{ state ->
                if (info == null) {
                    Logger.warn(this, "Can't show: null NotificationInfo given")
                    return@getState
                }
                // With no config yet, notifications count as enabled. The icon check below then
                // needs a non-zero info.smallIcon, because there is no default icon.
                val notificationsEnabled =  state.config?.isEnabled ?: true
                if (!notificationsEnabled) {
                    Logger.warn(this, "Can't show: notifications are disabled")
                    return@getState
                }
                if (info.smallIcon == 0 && state.config?.defaultIcon == null) {
                    Logger.warn(this, "Can't show: NotificationInfo must have a small icon, or the config should specify a default one")
                    return@getState
                }
                if (TextUtils.isEmpty(info.code)) {
                    Logger.warn(this, "Can't show: NotificationInfo must have a code")
                    return@getState
                }
                if (info.customNotification == null) {
                    // A missing title passes when the config has a default title.
                    if (TextUtils.isEmpty(info.title)) {
                        val title = state.config?.defaultTitle
                        if (TextUtils.isEmpty(title)) {
                            Logger.warn(this, "Can't show: NotificationInfo must have a title, or the remote config should specify a default title")
                            return@getState
                        }
                    }
                    // A non-empty text or a non-empty randomTexts list is enough.
                    if (info.text == null || info.text!!.isEmpty()) {
                        if (info.randomTexts == null || info.randomTexts!!.isEmpty()) {
                            Logger.warn(this, "Can't show: NotificationInfo must have: text or randomTexts")
                            return@getState
                        }
                    }
                }
                else {
                    val customNotification = info.customNotification
                    // Custom notifications skip the title and text checks. Instead they need a
                    // package name and a non-zero remote view id.
                    if (customNotification == null || customNotification.packageName == null || customNotification.packageName.isEmpty()) {
                        Logger.warn(this, "Can't show: CustomNotification must have a package name")
                        return@getState
                    }
                    if (customNotification != null && customNotification.remoteViewId == 0) {
                        Logger.warn(this, "Can't show: CustomNotification must have a valid remote view id")
                        return@getState
                    }
                }
                // Timestamped infos go to alarms through displayLater; all others are broadcast
                // now.
                if (info.isTimestamped()) {
                    displayLater(info)
                }
                else {
                    displayNow(info)
                }
            }
        }
    }

    /**
     * Each permission request registers this receiver. The first granted or denied result
     * unregisters it again, and the outcome is only logged.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        when(intent?.action){
            "GetPermissionsActivity.permissions_granted" -> {
                context?.unregisterReceiver(this)
                Log.d("permission_request", "given")
            }
            "GetPermissionsActivity.permissions_denied" -> {
                context?.unregisterReceiver(this)
                Log.d("permission_request", "denied")
            }
        }
    }

    /**
     * Collects only the permissions still missing and does nothing when none are. The activity is
     * started with FLAG_ACTIVITY_NEW_TASK because the stored context is the application context.
     */
    fun requestAllPermissions() {
        val permissions = ArrayList<String>()
        if (Build.VERSION.SDK_INT >= 33) {
            if (!this.hasPermission()) {
                permissions.add("android.permission.POST_NOTIFICATIONS")
            }
        }
        if (Build.VERSION.SDK_INT >= 31 && !this.hasExactAlarmPermission()) {
            permissions.add("android.permission.SCHEDULE_EXACT_ALARM")
        }
        if (!permissions.isEmpty()) {
            val filter = IntentFilter()
            filter.addAction("GetPermissionsActivity.permissions_granted")
            filter.addAction("GetPermissionsActivity.permissions_denied")
            // Registered before the activity starts, so a result sent right away is still
            // received.
            context.registerReceiver(this, filter, Context.RECEIVER_EXPORTED)
            val permissionAcitivityIntent = Intent(context, GetPermissionsActivity::class.java)
            permissionAcitivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            permissionAcitivityIntent.putExtra("permissions", permissions.toTypedArray())
            context.startActivity(permissionAcitivityIntent)
        }
    }

    /**
     * Same flow as requestAllPermissions, limited to SCHEDULE_EXACT_ALARM. Below API 31
     * hasExactAlarmPermission returns true, so nothing happens.
     */
    fun requestExactAlarmPermission() {
        if (!this.hasExactAlarmPermission() && Build.VERSION.SDK_INT >= 31) {
            val filter = IntentFilter()
            filter.addAction("GetPermissionsActivity.permissions_granted")
            filter.addAction("GetPermissionsActivity.permissions_denied")
            context.registerReceiver(this, filter, Context.RECEIVER_EXPORTED)
            val permissionAcitivityIntent = Intent(context, GetPermissionsActivity::class.java)
            permissionAcitivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            permissionAcitivityIntent.putExtra("permissions", arrayOf("android.permission.SCHEDULE_EXACT_ALARM"))
            context.startActivity(permissionAcitivityIntent)
        }
    }

    /**
     * Same flow for POST_NOTIFICATIONS only, and only from API 33 on.
     */
    fun requestPermission() {
        if (!this.hasPermission() && Build.VERSION.SDK_INT >= 33) {
            val filter = IntentFilter()
            filter.addAction("GetPermissionsActivity.permissions_granted")
            filter.addAction("GetPermissionsActivity.permissions_denied")
            context.registerReceiver(this, filter, Context.RECEIVER_EXPORTED)
            val permissionAcitivityIntent = Intent(context, GetPermissionsActivity::class.java)
            permissionAcitivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            permissionAcitivityIntent.putExtra("permissions", arrayOf("android.permission.POST_NOTIFICATIONS"))
            context.startActivity(permissionAcitivityIntent)
        }
    }

    /**
     * Sets the alarm of every non-null stored schedule again and saves the state; no schedule is
     * removed here.
     */
    @Synchronized
    fun reschedule() {
        stateRetriever.getState{ state ->
            Logger.log(this, "Rescheduling notifications")
            // Each alarm is set again at its stored absolute time, which replaces the alarm of the
            // same code and time and keeps the code's other delays. A time already in the past
            // makes AlarmManager fire it straight away.
            for (scheduledNotification in state.schedules) {
                if (scheduledNotification != null) {
                    schedule(scheduledNotification)
                    state.addSchedule(scheduledNotification)
                }
            }
            NotificationStatePersistence.save(context, state)
        }
    }

    /**
     * Null arguments become an empty user id, an empty message name or an empty map. A missing
     * config gives an empty gcmAppName, and with no NotificationApi nothing is sent.
     */
    fun sendPush(toUserId: String?, messageName: String?, messageParams: Map<String, String>?){
        stateRetriever.getState{ state ->
            val config = state.config
            val gcmAppName = config?.gcmAppName ?: ""
            notificationApi?.sendPush(toUserId ?: "", messageName ?: "", messageParams ?: emptyMap(), gcmAppName)
        }
    }

    /**
     * Returning true marks a NotificationEventAddedEvent as handled once its pending events are
     * processed. Every other event returns false.
     */
    inner class NotificationAnalyticsEventListener : EventListener {
        override fun onEventReceived(event: Any): Boolean {
            if (event is NotificationState.NotificationEventAddedEvent) {
                stateRetriever.getState{ state ->
                    notificationEventSender?.processPendingEvents(state)
                }
                return true
            }
            return false
        }
    }

    companion object {
        /**
         * Set only by the full constructor; the last object constructed that way wins.
         */
        private var instance: NotificationManager? = null
        const val RETENTION_CODE = "retention"
        
        /**
         * Only returns a new builder; it does not set the shared instance itself.
         */
        @JvmStatic
        fun init(context: Context?): NotificationManagerBuilder {
            return NotificationManagerBuilder(context)
        }

        /**
         * check throws IllegalStateException while no full construction has happened, so a
         * returned value is never null.
         */
        @JvmStatic
        fun getInstance(): NotificationManager? {
            check(!(instance == null)) { "You must init the notification manager module before calling this method. Start by calling NotificationManager.init(context)." }
            return instance
        }
    }

}
