// Stand-in for the Xiaomi game center SDK (com.xiaomi.gamecenter.sdk), which is not served: only
// the members the billing library calls. A plain stand-in: no Mi account and no payment service
// exist here, so login fails and every payment is refused (unpaid).
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {
    void finishPayProcess(int code);
}
