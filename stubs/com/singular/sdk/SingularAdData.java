/*
 * Stand-in for the Singular attribution SDK, which is not served: the ad-revenue record the
 * adsmanager analytics hands to Singular.adRevenue.
 */
package com.singular.sdk;

import java.util.HashMap;
import java.util.Map;

public class SingularAdData {
    private final Map<String, Object> values = new HashMap<>();

    public SingularAdData(String adPlatform, String currency, double revenue) {
        values.put("ad_platform", adPlatform);
        values.put("ad_currency", currency);
        values.put("ad_revenue", revenue);
    }

    public SingularAdData withAdType(String adType) {
        values.put("ad_type", adType);
        return this;
    }

    public Map<String, Object> getValues() {
        return new HashMap<>(values);
    }
}
