// Stand-in for the Xiaomi game center SDK (com.xiaomi.gamecenter.sdk), which is not served: only
// the members the billing library calls. A plain stand-in: no Mi account and no payment service
// exist here, so login fails and every payment is refused (unpaid).
package com.xiaomi.gamecenter.sdk.entry;

public class MiBuyInfoOffline {
    private String cpOrderId;
    private String productCode;
    private int count;

    public String getCpOrderId() { return cpOrderId; }
    public void setCpOrderId(String cpOrderId) { this.cpOrderId = cpOrderId; }
    public String getProductCode() { return productCode; }
    public void setProductCode(String productCode) { this.productCode = productCode; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
}
