// Stand-in for the Xiaomi game center SDK (com.xiaomi.gamecenter.sdk), which is not served: only
// the members the billing library calls. A plain stand-in: no Mi account and no payment service
// exist here, so login fails and every payment is refused (unpaid).
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOffline;

public class MiCommplatform {
    /** Login failed: no game center service. */
    public static final int LOGIN_FAILED = -102;
    /** Payment failed: no payment service. */
    public static final int PAY_FAILED = -18003;

    private static final MiCommplatform INSTANCE = new MiCommplatform();
    private MiAppInfo appInfo;

    public static void Init(Activity activity, MiAppInfo appInfo) {
        INSTANCE.appInfo = appInfo;
    }

    public static MiCommplatform getInstance() {
        return INSTANCE;
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        listener.finishLoginProcess(LOGIN_FAILED, new MiAccountInfo());
    }

    public void miUniPayOffline(Activity activity, MiBuyInfoOffline info, OnPayProcessListener listener) {
        listener.finishPayProcess(PAY_FAILED);
    }
}
