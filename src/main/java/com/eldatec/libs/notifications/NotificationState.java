package com.eldatec.libs.notifications;

import com.eldatec.libs.core.EventManager;
import com.eldatec.libs.core.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Everything the notification library keeps between runs, saved as JSON by
 * NotificationStatePersistence: the applied config, the push registration (token, user, opt-outs,
 * registration times), the scheduled notifications ("schedules", each with its code) and the
 * notification events waiting to be sent to analytics. The customizer classes are kept by name
 * and created when first asked for.
 */
public class NotificationState {

    /**
     * Fired through EventManager each time an event is queued, so a running NotificationManager
     * sends it at once.
     */
    public static class NotificationEventAddedEvent {
        public final NotificationEvent event;

        NotificationEventAddedEvent(NotificationEvent event) {
            this.event = event;
        }
    }

    private NotificationConfig config;
    private String userId;
    private List<String> optOuts;
    private boolean debug;
    private String gcmToken;
    private long registeredOnTfg;
    private Boolean lastToggleStatus;
    private String customRemoteNotificationBuilder;
    private String appVersionIdentifierClass;
    private final List<NotificationInfo> schedules = new ArrayList<>();
    private final List<NotificationEvent> pendingEvents = new ArrayList<>();
    private transient PushNotificationCustomizer pushNotificationCustomizer;
    private transient AppVersionIdentifier appVersionIdentifier;

    public synchronized NotificationConfig getConfig() {
        return config;
    }

    public synchronized void setConfig(NotificationConfig config) {
        this.config = config;
    }

    public synchronized String getUserId() {
        return userId;
    }

    /**
     * A new user must register the token again.
     */
    public synchronized void setUserId(String userId) {
        if (userId != null && !userId.equals(this.userId)) {
            registeredOnTfg = 0L;
        }
        this.userId = userId;
    }

    public synchronized List<String> getOptOuts() {
        return optOuts;
    }

    public synchronized void setOptOuts(List<String> optOuts) {
        this.optOuts = optOuts;
    }

    public synchronized boolean isDebug() {
        return debug;
    }

    public synchronized void setDebug(boolean debug) {
        this.debug = debug;
    }

    public synchronized String getGcmToken() {
        return gcmToken;
    }

    /**
     * A new token must be registered on the push server again.
     */
    public synchronized void setGcmToken(String gcmToken) {
        if (gcmToken != null && !gcmToken.equals(this.gcmToken)) {
            registeredOnTfg = 0L;
        }
        this.gcmToken = gcmToken;
    }

    /**
     * Google hands out the token on registration, so holding one means registered there.
     */
    public synchronized boolean isRegisteredOnGoogle() {
        return gcmToken != null && !gcmToken.isEmpty();
    }

    public synchronized boolean isRegisteredOnTfg() {
        return registeredOnTfg > 0;
    }

    public synchronized long getRegisteredOnTfg() {
        return registeredOnTfg;
    }

    public synchronized void setRegisteredOnTfg(long timestamp) {
        registeredOnTfg = timestamp;
    }

    public synchronized boolean isRegistered() {
        return isRegisteredOnGoogle() && isRegisteredOnTfg();
    }

    public synchronized Boolean getLastToggleStatus() {
        return lastToggleStatus;
    }

    public synchronized void setLastToggleStatus(Boolean lastToggleStatus) {
        this.lastToggleStatus = lastToggleStatus;
    }

    public synchronized void setCustomRemoteNotificationBuilder(Class<? extends PushNotificationCustomizer> customizer) {
        customRemoteNotificationBuilder = customizer.getName();
        pushNotificationCustomizer = null;
    }

    public synchronized PushNotificationCustomizer getPushNotificationCustomizer() {
        if (pushNotificationCustomizer == null && customRemoteNotificationBuilder != null) {
            pushNotificationCustomizer = create(customRemoteNotificationBuilder, PushNotificationCustomizer.class);
        }
        return pushNotificationCustomizer;
    }

    public synchronized void setAppVersionIdentifier(Class<? extends AppVersionIdentifier> identifier) {
        appVersionIdentifierClass = identifier.getName();
        appVersionIdentifier = null;
    }

    public synchronized AppVersionIdentifier getAppVersionIdentifier() {
        if (appVersionIdentifier == null && appVersionIdentifierClass != null) {
            appVersionIdentifier = create(appVersionIdentifierClass, AppVersionIdentifier.class);
        }
        return appVersionIdentifier;
    }

    /**
     * A copy, so callers may add and remove schedules while going through it.
     */
    public synchronized List<NotificationInfo> getSchedules() {
        return new ArrayList<>(schedules);
    }

    /**
     * Replaces a schedule with the same code and time; a notification with several delays keeps one
     * schedule for each.
     */
    public synchronized NotificationState addSchedule(NotificationInfo info) {
        removeSchedule(info);
        schedules.add(info);
        return this;
    }

    public synchronized NotificationState removeSchedule(NotificationInfo info) {
        schedules.removeIf(schedule -> info.equals(schedule) && Objects.equals(schedule.getSchedule(), info.getSchedule()));
        return this;
    }

    public synchronized List<NotificationEvent> getPendingEvents() {
        return new ArrayList<>(pendingEvents);
    }

    public NotificationState addPendingEvent(NotificationEvent event) {
        synchronized (this) {
            pendingEvents.add(event);
        }
        EventManager.get().fire(new NotificationEventAddedEvent(event));
        return this;
    }

    public synchronized void clearPendingEvents() {
        pendingEvents.clear();
    }

    private static <T> T create(String className, Class<T> type) {
        try {
            return type.cast(Class.forName(className).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | RuntimeException e) {
            Logger.warn(NotificationState.class, "Can't create %s: %s", className, e);
            return null;
        }
    }
}
