package com.eldatec.libs.core;

import android.content.Context;
import android.text.TextUtils;

import com.beltatia.platform.DeviceInfo;

import java.util.Locale;

/**
 * Device and app facts in the form the libraries ask for them; the values come from
 * {@link DeviceInfo}.
 */
public final class DeviceInfoRetriever {
    private DeviceInfoRetriever() {
    }

    public static String getDeviceModel() {
        return DeviceInfo.getDeviceModel();
    }

    public static String getAppVersionName(Context context) {
        return DeviceInfo.getAppVersionName(context);
    }

    /**
     * @return the version code, 0 when the package lookup failed
     */
    public static int getAppVersionCode(Context context) {
        try {
            return (int) Long.parseLong(DeviceInfo.getAppVersionCode(context));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String getLanguageCode() {
        return DeviceInfo.getLanguageCode();
    }

    /**
     * The region of the system locale (no context, so no SIM lookup): two upper-case letters,
     * "US" when the locale has none.
     */
    public static String getRegionCode() {
        String region = Locale.getDefault().getCountry();
        if (!TextUtils.isEmpty(region) && region.length() == 2
                && Character.isLetter(region.charAt(0)) && Character.isLetter(region.charAt(1))) {
            return region.toUpperCase(Locale.US);
        }
        return Locale.US.getCountry();
    }

    public static String getRegionTimezone() {
        return DeviceInfo.getRegionTimezone();
    }
}
