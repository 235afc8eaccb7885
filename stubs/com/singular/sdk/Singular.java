// Stand-in for the Singular attribution SDK (com.singular.sdk), which is not served: it keeps the
// configuration and the global properties, accepts events and revenue (ad revenue included) without sending them, and
// never attributes a device.
package com.singular.sdk;

import android.content.Context;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONObject;

public final class Singular {
    private static final Map<String, String> globalProperties = new LinkedHashMap<>();
    private static SingularConfig config;
    private static String customUserId;

    private Singular() {
    }

    public static synchronized boolean init(Context context, SingularConfig singularConfig) {
        if (context == null || singularConfig == null) {
            return false;
        }
        config = singularConfig;
        for (Map.Entry<String, String> entry : singularConfig.globalProperties.entrySet()) {
            globalProperties.put(entry.getKey(), entry.getValue());
        }
        // Only didSetSdid is ever called here; sdidReceived, which the Singular SDK calls once its
        // servers give out a device id, is never called.
        if (singularConfig.sdidHandler != null && singularConfig.customSdid != null) {
            singularConfig.sdidHandler.didSetSdid(singularConfig.customSdid);
        }
        return true;
    }

    public static synchronized void setCustomUserId(String userId) {
        customUserId = userId;
    }

    public static synchronized void unsetCustomUserId() {
        customUserId = null;
    }

    /**
     * Any number of keys is kept here, while the Singular SDK holds at most five global properties
     * and turns down more.
     */
    public static synchronized boolean setGlobalProperty(String key, String value, boolean overrideExisting) {
        if (!overrideExisting && globalProperties.containsKey(key)) {
            return false;
        }
        globalProperties.put(key, value);
        return true;
    }

    public static synchronized void unsetGlobalProperty(String key) {
        globalProperties.remove(key);
    }

    public static synchronized void clearGlobalProperties() {
        globalProperties.clear();
    }

    public static synchronized Map<String, String> getGlobalProperties() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(globalProperties));
    }

    public static boolean event(String name) {
        return config != null && name != null;
    }

    public static boolean eventJSON(String name, JSONObject attributes) {
        return config != null && name != null;
    }

    public static boolean customRevenue(String eventName, String currency, double amount) {
        return config != null && eventName != null;
    }

    public static boolean customRevenue(String eventName, String currency, double amount, Map<String, Object> attributes) {
        return config != null && eventName != null;
    }

    /** Ad revenue reported by the ads SDK; accepted like the other revenue calls, sent nowhere. */
    public static boolean adRevenue(SingularAdData data) {
        return config != null && data != null;
    }
}
