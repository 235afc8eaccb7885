// Stand-in for the Singular attribution SDK (com.singular.sdk), which is not served: told the
// Singular device id.
package com.singular.sdk;

public interface SDIDAccessorHandler {
    void didSetSdid(String sdid);

    void sdidReceived(String sdid);
}
