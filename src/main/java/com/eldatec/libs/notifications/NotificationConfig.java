/*
 * The app builds the default config with chained setters. The remote block arrives as a second
 * instance, whose non-null fields mergeData copies over. The getters apply the defaults for unset
 * values: enabled and show-remote count as true, while remote and retention count as false. Arrays
 * are replaced whole, never merged element by element. They are held by reference, so a merge
 * shares the other config's array.
 */
package com.eldatec.libs.notifications;

import androidx.annotation.NonNull;

import com.eldatec.libs.remoteconfig.RemoteConfigCustomDataType;

import java.util.Arrays;

/**
 * Notification settings, given by the app as the default and replaced key by key by the
 * "TFGNotifications" remote config block. The setters chain. Boxed values are null while unset,
 * so a merge only takes what the server sent and display preparation only overrides what the
 * config defines.
 */
public class NotificationConfig implements RemoteConfigCustomDataType<NotificationConfig> {
    /**
     * A null value means unset, which isEnabled treats as on.
     */
    private Boolean enabled;
    /**
     * A null value means unset, which isRemoteEnabled treats as off.
     */
    private Boolean remoteEnabled;
    private Boolean showRemoteNotifications;
    private Boolean retentionEnabled;
    /**
     * Boxed so that an unset icon stays null, both through a merge and when read by
     * getDefaultIcon.
     */
    private Integer defaultIcon;
    private String defaultTitle;
    private String retentionTitle;
    /**
     * Replaced as a whole array by a merge, together with retentionDays in the same way.
     */
    private String[] retentionMessages;
    private int[] retentionDays;
    private String gcmProjectNumber;
    private String gcmAppName;
    /**
     * Null means no pattern is defined.
     */
    private long[] vibrationPattern;
    /**
     * Exposed as a raw Boolean, so null means the config does not decide.
     */
    private Boolean wakeUp;
    private Boolean soundEnabled;
    /**
     * lightColorArgb, lightOnMs and lightOffMs are set together through setLights, and any of them
     * may be null.
     */
    private Integer lightColorArgb;
    private Integer lightOnMs;
    private Integer lightOffMs;
    private String channelID;

    public boolean isEnabled() {
        // Only an explicit false turns notifications off.
        return enabled == null || enabled;
    }

    public NotificationConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public boolean isRemoteEnabled() {
        // Only an explicit true turns remote notifications on.
        return remoteEnabled != null && remoteEnabled;
    }

    public NotificationConfig setRemoteEnabled(boolean remoteEnabled) {
        this.remoteEnabled = remoteEnabled;
        return this;
    }

    /**
     * Push messages are shown unless the config turns them off.
     */
    public boolean shouldShowRemoteNotifications() {
        return showRemoteNotifications == null || showRemoteNotifications;
    }

    public NotificationConfig setShowRemoteNotifications(boolean showRemoteNotifications) {
        this.showRemoteNotifications = showRemoteNotifications;
        return this;
    }

    /**
     * Retention notifications need to be on, and need days and messages to pick from.
     */
    public boolean shouldScheduleRetentionNotifications() {
        // For example, retention enabled with days {1, 3} but an empty message array returns
        // false.
        return retentionEnabled != null && retentionEnabled
                && retentionDays != null && retentionDays.length > 0
                && retentionMessages != null && retentionMessages.length > 0;
    }

    public NotificationConfig setRetentionEnabled(boolean retentionEnabled) {
        this.retentionEnabled = retentionEnabled;
        return this;
    }

    public Integer getDefaultIcon() {
        return defaultIcon;
    }

    /**
     * The int is autoboxed, so once set, this setter cannot put the icon back to unset.
     */
    public NotificationConfig setDefaultIcon(int defaultIcon) {
        this.defaultIcon = defaultIcon;
        return this;
    }

    public String getDefaultTitle() {
        return defaultTitle;
    }

    public NotificationConfig setDefaultTitle(String defaultTitle) {
        this.defaultTitle = defaultTitle;
        return this;
    }

    public String getRetentionTitle() {
        return retentionTitle;
    }

    public NotificationConfig setRetentionTitle(String retentionTitle) {
        this.retentionTitle = retentionTitle;
        return this;
    }

    public String[] getRetentionMessages() {
        return retentionMessages;
    }

    public NotificationConfig setRetentionMessages(String[] retentionMessages) {
        this.retentionMessages = retentionMessages;
        return this;
    }

    public int[] getRetentionDays() {
        return retentionDays;
    }

    public NotificationConfig setRetentionDays(int[] retentionDays) {
        this.retentionDays = retentionDays;
        return this;
    }

    public String getGcmProjectNumber() {
        return gcmProjectNumber;
    }

    public NotificationConfig setGcmProjectNumber(String gcmProjectNumber) {
        this.gcmProjectNumber = gcmProjectNumber;
        return this;
    }

    public String getGcmAppName() {
        return gcmAppName;
    }

    public NotificationConfig setGcmAppName(String gcmAppName) {
        this.gcmAppName = gcmAppName;
        return this;
    }

    public long[] getVibrationPattern() {
        return vibrationPattern;
    }

    public NotificationConfig setVibrationPattern(long[] vibrationPattern) {
        this.vibrationPattern = vibrationPattern;
        return this;
    }

    public Boolean getWakeUp() {
        return wakeUp;
    }

    /**
     * Takes a Boolean, so passing null returns the value to unset.
     */
    public NotificationConfig setWakeUp(Boolean wakeUp) {
        this.wakeUp = wakeUp;
        return this;
    }

    public Boolean isSoundEnabled() {
        return soundEnabled;
    }

    public NotificationConfig setSoundEnabled(Boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
        return this;
    }

    public Integer getLightColorArgb() {
        return lightColorArgb;
    }

    public Integer getLightOnMs() {
        return lightOnMs;
    }

    public Integer getLightOffMs() {
        return lightOffMs;
    }

    /**
     * All three values are replaced together, so passing null for one clears it even if it was set
     * before.
     */
    public NotificationConfig setLights(Integer colorArgb, Integer onMs, Integer offMs) {
        this.lightColorArgb = colorArgb;
        this.lightOnMs = onMs;
        this.lightOffMs = offMs;
        return this;
    }

    public String getChannelID() {
        return channelID;
    }

    public NotificationConfig setChannelID(String channelID) {
        this.channelID = channelID;
        return this;
    }

    /**
     * Takes every value the other config sets.
     */
    @Override
    public void mergeData(NotificationConfig other) {
        // Each field is copied only when the other config sets it. A remote block carrying only
        // enabled=false leaves the title, days and the rest as they were. A merge can never clear
        // a value back to null.
        if (other.enabled != null) enabled = other.enabled;
        if (other.remoteEnabled != null) remoteEnabled = other.remoteEnabled;
        if (other.showRemoteNotifications != null) showRemoteNotifications = other.showRemoteNotifications;
        if (other.retentionEnabled != null) retentionEnabled = other.retentionEnabled;
        if (other.defaultIcon != null) defaultIcon = other.defaultIcon;
        if (other.defaultTitle != null) defaultTitle = other.defaultTitle;
        if (other.retentionTitle != null) retentionTitle = other.retentionTitle;
        // The other config's array reference is taken, not a copy, so later changes to that array
        // also show here.
        if (other.retentionMessages != null) retentionMessages = other.retentionMessages;
        if (other.retentionDays != null) retentionDays = other.retentionDays;
        if (other.gcmProjectNumber != null) gcmProjectNumber = other.gcmProjectNumber;
        if (other.gcmAppName != null) gcmAppName = other.gcmAppName;
        if (other.vibrationPattern != null) vibrationPattern = other.vibrationPattern;
        if (other.wakeUp != null) wakeUp = other.wakeUp;
        if (other.soundEnabled != null) soundEnabled = other.soundEnabled;
        if (other.lightColorArgb != null) lightColorArgb = other.lightColorArgb;
        if (other.lightOnMs != null) lightOnMs = other.lightOnMs;
        if (other.lightOffMs != null) lightOffMs = other.lightOffMs;
        if (other.channelID != null) channelID = other.channelID;
    }

    @NonNull
    @Override
    public String toString() {
        // Shows the effective values of enabled and remote, so an unset field prints as its
        // default rather than null.
        return "NotificationConfig[enabled=" + isEnabled() + ", remote=" + isRemoteEnabled()
                + ", retentionDays=" + Arrays.toString(retentionDays) + ", app=" + gcmAppName + "]";
    }
}
