/*
 * Builds the remote config request URL from a base plus query parameters. The base is either a
 * given endpoint or a fixed production or staging host followed by /config. After it come a fixed
 * set of URL-encoded app, device and analytics parameters and then any caller-supplied extras. The
 * last URL built is kept in a static field that get() returns. getAuthProperty separately produces
 * an HTTP Basic authorization value from one of two built-in encrypted strings. Every member is
 * static and the constructor is private, so the class is never instantiated.
 */
package com.eldatec.libs.remoteconfig;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.eldatec.libs.analytics.AnalyticsInfoRetriever;
import com.eldatec.libs.core.Cipher;
import com.eldatec.libs.core.DeviceInfoRetriever;
import com.eldatec.libs.core.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class RemoteConfigUrl {
    /**
     * Last URL produced by get(context, ...); null until the first build, and each new build
     * overwrites it for every caller.
     */
    private static String URL;

    private RemoteConfigUrl() {
    }

    /**
     * Returns an empty string for null or empty input, and also when UTF-8 encoding fails, so
     * callers never append the text null.
     */
    private static String encode(String string) {
        String encodedString = "";
        if (!TextUtils.isEmpty(string)) {
            try {
                encodedString = URLEncoder.encode(string, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Logger.warn(RemoteConfigUrl.class, e);
            }
        }

        return encodedString;
    }

    public static String get() {
        return URL;
    }

    /**
     * Reads versionName of the context's own package; a missing attribute becomes unknown, and a
     * package that cannot be found is rethrown unchecked.
     */
    static String getAppVersion(Context context) {
        PackageManager pm = context.getPackageManager();

        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            String versionName = packageInfo.versionName;

            if (versionName == null) {
                Logger.warn(RemoteConfigUrl.class,
                        "versionName was null--is a versionName attribute set in the Android Manifest?");
                versionName = "unknown";
            }

            return versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Decrypts the staging or production string with Cipher, Base64-encodes its bytes on one line,
     * and prefixes Basic, the form of an HTTP Basic Authorization value.
     */
    static String getAuthProperty(boolean isTest) {
        StringBuilder sb = new StringBuilder();
        if (isTest) {
            sb.append("Basic ").append(Base64.encodeToString(Cipher.decrypt("bGe0+dYMdBe6KwUAFBA5eA==").getBytes(),
                    Base64.NO_WRAP));
        } else {
            sb.append("Basic ").append(Base64.encodeToString(Cipher.decrypt(
                    "DUqmyGSGcff6x3zk0IcEkUN6XP2AVFv7Ik9asTzqUus=").getBytes(), Base64.NO_WRAP));
        }

        return sb.toString();
    }

    static String getQueryBasicParameters(Context context) {
        StringBuilder builder = new StringBuilder();

        String bundleId = context.getPackageName();

        int buildNumber = DeviceInfoRetriever.getAppVersionCode(context);
        String gameVersion = DeviceInfoRetriever.getAppVersionName(context);
        String libVersion = getAppVersion(context);
        String region = DeviceInfoRetriever.getRegionCode();
        String language = DeviceInfoRetriever.getLanguageCode();
        String deviceType = DeviceInfoRetriever.getDeviceModel();

        String userInstallId = AnalyticsInfoRetriever.getAdvertisingId(context);
        String activationDate = AnalyticsInfoRetriever.getActivationDate(context);
        String idfiu = AnalyticsInfoRetriever.getFirstInstallId(context);
        boolean isFirstRun = AnalyticsInfoRetriever.isFirstRun(context);

        // Cuts the version at the first hyphen when at least one character precedes it, e.g.
        // 2.3.1-beta becomes 2.3.1; a leading hyphen or none leaves it unchanged.
        int trimPos = gameVersion.indexOf('-');
        if (trimPos > 0) {
            gameVersion = gameVersion.substring(0, trimPos);
        }

        builder.append("bundle_id=").append(encode(bundleId));
        builder.append("&platform=").append(encode("android"));
        // The int build number and, below, the boolean fresh_install flag are appended as plain
        // text, so they need no encoding.
        builder.append("&build_n=").append(buildNumber);
        builder.append("&game_v=").append(encode(gameVersion));
        builder.append("&lib_v=").append(encode(libVersion));
        builder.append("&os_v=").append(encode(Build.VERSION.RELEASE));
        builder.append("&region=").append(encode(region));
        builder.append("&language=").append(encode(language));
        builder.append("&device_type=").append(encode(deviceType));
        builder.append("&adid=").append(encode(userInstallId));
        builder.append("&activation_date=").append(encode(activationDate));
        builder.append("&fiu=").append(encode(idfiu));
        builder.append("&fresh_install=").append(isFirstRun);

        return builder.toString();
    }

    static String get(Context context, @Nullable Map<String, String> additionalParams, boolean isTest) {
        return get(context, additionalParams, isTest, null);
    }

    static String get(Context context, @Nullable Map<String, String> additionalParams,
                                  boolean isTest, @Nullable String endpoint) {
        StringBuilder builder = new StringBuilder();

        if (endpoint != null) {
            builder.append(endpoint);
            builder.append(endpoint.contains("?") ? "&" : "?");
        } else {
            builder.append(isTest ? "https://rc-stag.remoteconfig.example" : "https://rc.remoteconfig.example");
            builder.append("/config?");
        }

        builder.append(getQueryBasicParameters(context));

        if (additionalParams != null) {
            // Extras follow the basic parameters in the map's iteration order; only values are
            // encoded, keys are appended exactly as given.
            for (Map.Entry<String, String> entry : additionalParams.entrySet()) {
                builder.append("&");
                builder.append(entry.getKey());
                builder.append('=');
                builder.append(encode(entry.getValue()));
            }
        }

        URL = builder.toString();

        return URL;
    }
}
