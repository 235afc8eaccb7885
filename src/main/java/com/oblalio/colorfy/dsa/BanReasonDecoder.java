/*
 * Turns a numeric ban reason code into its English description, whatever the device language.
 */
package com.oblalio.colorfy.dsa;

import android.content.Context;
import android.content.res.Configuration;

import com.oblalio.colorfy.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class BanReasonDecoder {
    /**
     * Codes 0 to 10 map to reason string resources; any other code has no entry.
     */
    private static final Map<Integer, Integer> reasonStringIds = new HashMap<>();

    static {
        reasonStringIds.put(0, R.string.reason_csem);
        reasonStringIds.put(1, R.string.reason_illegal);
        reasonStringIds.put(2, R.string.reason_animal_harm);
        reasonStringIds.put(3, R.string.reason_gore);
        reasonStringIds.put(4, R.string.reason_adult);
        reasonStringIds.put(5, R.string.reason_ip_violation);
        reasonStringIds.put(6, R.string.reason_misleading);
        reasonStringIds.put(7, R.string.reason_scam);
        reasonStringIds.put(8, R.string.reason_self_promotion);
        reasonStringIds.put(9, R.string.reason_self_harm);
        reasonStringIds.put(10, R.string.reason_violence);
    }

    /**
     * Looks up the resource for the code and resolves it through a context whose configuration is
     * a copy of the current one with locale "en", so English text comes back even on a localized
     * device. An unknown code returns an empty string.
     */
    public static String getEnglishReasonString(Context context, int reason) {
        String result = "";

        Integer englishResourceId = reasonStringIds.get(reason);
        if (englishResourceId != null) {
            Configuration englishConfig = new Configuration(context.getResources().getConfiguration());
            englishConfig.setLocale(new Locale("en"));

            Context englishContext = context.createConfigurationContext(englishConfig);
            result = englishContext.getResources().getString(englishResourceId);
        }

        return result;
    }
}
