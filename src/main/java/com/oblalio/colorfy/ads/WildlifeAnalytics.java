/*
 * Adapts the ad library's analytics interface to the app's AnalyticsManager. Event parameters are
 * copied into a string-only map before sending.
 */
package com.oblalio.colorfy.ads;

import com.brirarix.libs.ads.core.domain.Analytics;
import com.eldatec.libs.analytics.AnalyticsManager;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class WildlifeAnalytics implements Analytics {

    private AnalyticsManager analyticsManager;

    public WildlifeAnalytics(AnalyticsManager analyticsManager) {
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void sendEvent(@NotNull String event, @NotNull Map<String,?> map) {
        Map<String, String> analMap = new HashMap<>();
        // Each value is turned into text with toString(), for example an Integer 3 becomes "3". A
        // null value therefore cannot be passed.
        for( Map.Entry<String,?> e : map.entrySet() ){
            analMap.put( e.getKey(), e.getValue().toString());
        }
        analyticsManager.sendEvent(event, analMap);
    }
}
