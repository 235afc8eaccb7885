// Stand-in for the Singular attribution SDK (com.singular.sdk), which is not served: told the
// attribution of the device.
package com.singular.sdk;

import java.util.Map;

public interface SingularDeviceAttributionHandler {
    void onSingularDeviceAttributionReceived(Map<String, Object> attributionData);
}
