// Stand-in for the Singular attribution SDK (com.singular.sdk), which is not served: the
// configuration the app builds before Singular.init.
package com.singular.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects Singular settings through chained with-methods that store each value in fields and
 * return this; withGlobalProperty keeps an existing key unless overrideExisting is true.
 */
public class SingularConfig {
    final String apiKey;
    final String secret;
    final Map<String, String> globalProperties = new LinkedHashMap<>();
    long sessionTimeoutSec;
    String customSdid;
    String facebookAppId;
    SDIDAccessorHandler sdidHandler;
    SingularDeviceAttributionHandler deviceAttributionHandler;

    public SingularConfig(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }

    public SingularConfig withSessionTimeoutInSec(int timeout) {
        this.sessionTimeoutSec = timeout;
        return this;
    }

    public SingularConfig withSingularDeviceAttribution(SingularDeviceAttributionHandler handler) {
        this.deviceAttributionHandler = handler;
        return this;
    }

    public SingularConfig withCustomSdid(String sdid, SDIDAccessorHandler handler) {
        this.customSdid = sdid;
        this.sdidHandler = handler;
        return this;
    }

    public SingularConfig withSdidAccessorHandler(SDIDAccessorHandler handler) {
        this.sdidHandler = handler;
        return this;
    }

    public SingularConfig withFacebookAppId(String appId) {
        this.facebookAppId = appId;
        return this;
    }

    public SingularConfig withGlobalProperty(String key, String value, boolean overrideExisting) {
        if (overrideExisting || !globalProperties.containsKey(key)) {
            globalProperties.put(key, value);
        }
        return this;
    }
}
