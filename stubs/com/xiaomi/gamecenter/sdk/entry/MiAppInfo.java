// Stand-in for the Xiaomi game center SDK (com.xiaomi.gamecenter.sdk), which is not served: only
// the members the billing library calls. A plain stand-in: no Mi account and no payment service
// exist here, so login fails and every payment is refused (unpaid).
package com.xiaomi.gamecenter.sdk.entry;

public class MiAppInfo {
    private String appId;
    private String appKey;
    private MiAppType appType;

    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public String getAppKey() { return appKey; }
    public void setAppKey(String appKey) { this.appKey = appKey; }
    public MiAppType getAppType() { return appType; }
    public void setAppType(MiAppType appType) { this.appType = appType; }
}
