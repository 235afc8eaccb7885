package com.oblalio.colorfy;

/**
 * User-acquisition events: each milestone goes to the attribution client held by AdjustManager.
 */
public class UAAnalyticsManager {
    private static UAAnalyticsManager instance;

    public static synchronized UAAnalyticsManager getInstance() {
        if (instance == null) {
            instance = new UAAnalyticsManager();
        }
        return instance;
    }

    private UAAnalyticsManager() {
    }

    public void onPaintedFirstDrawing() {
        AdjustManager.getInstance().onPaintedFirstDrawing();
    }
}
