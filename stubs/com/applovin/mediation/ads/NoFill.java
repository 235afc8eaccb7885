/*
 * Stand-in for the AppLovin MAX SDK, which is not served: only the members the adsmanager MAX
 * adapter calls. It loads and shows nothing real; it answers each call through the listeners on
 * the main thread as the SDK does (loads end in no fill, shows fail).
 */
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxError;

/** The answers the stand-in gives: no fill for a load, a failed display for a show. */
final class NoFill implements MaxError {
    static final int NO_FILL = 204;
    static final int AD_NOT_READY = -24;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final int code;
    private final String message;

    NoFill(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** Callbacks arrive on the main thread after the call returns, as the SDK delivers them. */
    static void post(Runnable callback) {
        MAIN.post(callback);
    }

    @Override public int getCode() { return code; }
    @Override public String getMessage() { return message; }
    @Override public int getMediatedNetworkErrorCode() { return 0; }
    @Override public String getMediatedNetworkErrorMessage() { return ""; }
    @Override public MaxAdWaterfallInfo getWaterfall() { return null; }
}
