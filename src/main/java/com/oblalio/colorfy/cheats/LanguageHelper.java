/*
 * Builds a locale from the language and the optional country, and sets it as the JVM default and
 * as the configuration of both the activity's and the application's resources; nothing here
 * recreates the activity.
 */
package com.oblalio.colorfy.cheats;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Cheat menu helper: switches the app's language (and optional country) so resources load in it
 * once the activity is recreated.
 */
public class LanguageHelper {

    public static void applyLanguage(Activity activity, String language, String country) {
        if (activity == null || language == null) {
            return;
        }
        // "EN" with "us" gives en_US; a null country gives a language-only locale.
        Locale locale = country == null ? new Locale(language.toLowerCase(Locale.ROOT))
                : new Locale(language.toLowerCase(Locale.ROOT), country.toUpperCase(Locale.ROOT));
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        // A copy, so the current configuration changes only through updateConfiguration.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        Resources appResources = activity.getApplicationContext().getResources();
        appResources.updateConfiguration(configuration, appResources.getDisplayMetrics());
    }
}
