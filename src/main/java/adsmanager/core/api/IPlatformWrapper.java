package adsmanager.core.api;

import java.util.Map;

/**
 * The app's analytics stack as the Ads SDK sees it: install and session facts, and the channel
 * its analytics events are sent through. {@link PlatformWrapperBuilder} binds one implementation.
 */
public interface IPlatformWrapper {

    int getSessionCount();

    void setSessionCount(int count);

    /** Activation date in seconds since the epoch, 0 when unknown. */
    int getActivateDateTimestamp();

    void setActivateDateTimestamp(int timestamp);

    boolean isFirstSession();

    String getFirstInstallId();

    void setFirstInstallId(String firstInstallId);

    void sendAnalyticsEvent(String name, Map<String, String> parameters);
}
