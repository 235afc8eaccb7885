package com.oblalio.colorfy.services;

/**
 * Notification state writes, implemented by both of the app's pillars and chosen in
 * {@link AppServices}.
 */
public interface LocalNotifications {
    /**
     * Created once per process by AppServices.initLocalNotifications and reached through
     * localNotifications().
     */
    void setIsNewUser(boolean newUser);
    void setUsedDailyPalette(boolean used);
    void scheduleLocalNotifications(boolean editedContent);
    void scheduleNewContentNotification();
    void clearNotifications();
}
