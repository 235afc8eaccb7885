/*
 * Collects per-install values into one static map, built lazily on the first getter call. Loading
 * first reads a serialized map from a file on external storage when read permission is granted and
 * storage is mounted, then overlays values from the default shared preferences, and then works out
 * the first-install and first-run flags and fills in defaults. Every getter except
 * getAdvertisingId goes through loadTopazData first. Separately, init fetches the advertising ID
 * on its own thread, and getAdvertisingId returns null until that fetch succeeds.
 */
package com.localytics.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.preference.PreferenceManager;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.eldatec.libs.core.DeviceInfoRetriever;
import com.eldatec.libs.core.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SimpleTimeZone;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TopazInfoRetriever {
    /**
     * One named thread keeps the blocking ID lookup off the caller's thread; repeated init calls
     * queue up behind each other.
     */
    private static final Executor adIdRetrieverExecutor =
            Executors.newSingleThreadExecutor(runnable -> new Thread(runnable,
                    "TopazGoogleAdIdRetriever"));

    /**
     * Allow-list checked in resolveClass for the file read; Number is listed because the boxed
     * number types carry it as a superclass descriptor. Any other class makes the read throw, so
     * the file contributes nothing.
     */
    private static final Set<String> SERIALIZED_DATA_CLASSES = new HashSet<>(Arrays.asList(
            "java.util.HashMap",
            "java.lang.String",
            "java.lang.Number",
            "java.lang.Long",
            "java.lang.Integer",
            "java.lang.Short",
            "java.lang.Byte",
            "java.lang.Double",
            "java.lang.Float",
            "java.lang.Boolean"));

    /**
     * Set by the background fetch; stays null if the lookup fails.
     */
    private static String advertisingId;
    /**
     * Null until the first load; afterwards every value in it is a String.
     */
    private static Map<String, String> topazData;
    /**
     * Formats in UTC, so an instant at 00:30 UTC gives that day's date whatever the device time
     * zone.
     */
    private static String formatDate(Date date) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        df.setTimeZone(new SimpleTimeZone(0, "UTC"));
        return df.format(date);
    }

    public static String getActivationDate(Context context) {
        loadTopazData(context);
        return topazData.get("activation_date");
    }

    public static String getAdvertisingId() {
        return advertisingId;
    }

    public static String getFirstInstallAppVersion(Context context) {
        loadTopazData(context);
        return String.format("%s (%s)", topazData.get("first_install_version_name"),
                topazData.get("first_install_version_code"));
    }

    public static String getFirstInstallId(Context context) {
        loadTopazData(context);
        return topazData.get("fiu");
    }

    public static String getLastAccessDate(Context context) {
        loadTopazData(context);
        return topazData.get("last_access");
    }

    /**
     * Reads the count straight from preferences, not from topazData, and falls back to 1 when the
     * key is absent.
     */
    public static long getSessionCount(Context context) {
        loadTopazData(context);
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getLong("session_count", 1);
    }

    protected static void init(final Context context) {
        // Once an ID is known this is a no-op; while it is null, each call queues one more lookup
        // attempt.
        if (advertisingId != null) {
            return;
        }

        adIdRetrieverExecutor.execute(() -> {
            try {
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);

                advertisingId = info.getId();
            } catch (Exception e) {
                Logger.warn(TopazInfoRetriever.class, "Couldn't get advertising ID", e);
            }
        });
    }

    public static boolean isFirstInstall(Context context) {
        loadTopazData(context);
        return "true".equals(topazData.get("FIRSTINSTALL"));
    }

    public static boolean isFirstRun(Context context) {
        loadTopazData(context);
        return "true".equals(topazData.get("FIRSTRUN"));
    }

    /**
     * Static synchronized, so concurrent getters wait and the map is built exactly once.
     */
    private static synchronized void loadTopazData(Context context) {
        if (topazData != null) {
            return;
        }

        topazData = new HashMap<>();
        Logger.log(TopazInfoRetriever.class, "Retrieving Topaz information");

        // Only these keys are copied from the file or preferences; other entries are ignored.
        String[] keys = new String[]{
                "fiu",
                "last_access",
                "activation_date",
                "FIRSTINSTALL",
                "FIRSTRUN",
                "session_count",
                "first_install_version_name",
                "first_install_version_code"
        };

        try {
            // Despite its name, this holds only the result of the read-permission check.
            final boolean isSDCardAvailable =
                    ContextCompat.checkSelfPermission(context,
                            "android.permission.READ_EXTERNAL_STORAGE")
                            == PackageManager.PERMISSION_GRANTED;

            String sdCardStatus = Environment.getExternalStorageState();

            // Both read-write and read-only mounted states allow reading the file.
            if (isSDCardAvailable && (Environment.MEDIA_MOUNTED.equals(sdCardStatus) || "mounted_ro"
                    .equals(sdCardStatus))) {
                String fullPackageName = context.getPackageName();
                String normalizedPackageName = fullPackageName.replace('.', '-');
                // Example: package com.example.app gives
                // com-example-app/com-example-appshared-pref_topaz.ser under the external storage
                // root.
                String fileName =
                        normalizedPackageName + "/" + normalizedPackageName + "shared-pref_topaz" +
                                ".ser";
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                File serializedFile = new File(externalStorageDirectory, fileName);

                if (serializedFile.exists()) {
                    HashMap fromFile;
                    FileInputStream fis = new FileInputStream(serializedFile);
                    try {
                    ObjectInputStream ois =
                            new ObjectInputStream(fis) {
                                @Override
                                protected Class<?> resolveClass(ObjectStreamClass desc)
                                        throws IOException, ClassNotFoundException {
                                    if (!SERIALIZED_DATA_CLASSES.contains(desc.getName())) {
                                        throw new InvalidClassException(desc.getName(),
                                                "Unexpected class in Topaz data");
                                    }
                                    return super.resolveClass(desc);
                                }

                                @Override
                                protected Class<?> resolveProxyClass(String[] interfaces)
                                        throws IOException {
                                    throw new InvalidClassException(
                                            "Unexpected proxy class in Topaz data");
                                }
                            };
                    // A class outside the allow-list, or a top-level object that is not a HashMap,
                    // throws here and is caught by the outer catch, so loading continues with
                    // preferences only.
                    fromFile = (HashMap) ois.readObject();

                    ois.close();
                    } finally {
                        fis.close();
                    }

                    for (String key : keys) {
                        if (fromFile.containsKey(key)) {
                            // Values are stored through String.valueOf, so a Long 5 becomes "5".
                            topazData.put(key, String.valueOf(fromFile.get(key)));
                        }
                    }
                } else {
                    Logger.warn(TopazInfoRetriever.class,
                            "Can't retrieve Topaz info: serialized file not available");
                }
            } else {
                Logger.warn(TopazInfoRetriever.class,
                        "Can't retrieve Topaz info: no permission or SD card not available");
            }
        } catch (Exception e) {
            Logger.warn(TopazInfoRetriever.class, "Can't retrieve Topaz info", e);
        }

        // Preferences are applied after the file, so they win for any key present in both.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Map<String, ?> preferencesMap = sharedPreferences.getAll();

        for (String key : keys) {
            if (preferencesMap.containsKey(key)) {
                topazData.put(key, String.valueOf(preferencesMap.get(key)));
            }
        }

        boolean isFirstInstall;
        boolean isFirstRun;

        if (topazData.containsKey("fiu")) {
            // First install means preferences hold fiu and it equals last_install; first run means
            // preferences lack fiu, even if the file supplied it. Example: fiu only in the file
            // gives isFirstInstall false and isFirstRun true.
            isFirstInstall = sharedPreferences.contains("fiu") &&
                    sharedPreferences.getString("fiu", "[fiu]")
                            .equals(sharedPreferences.getString("last_install", "[last_install]"));
            isFirstRun = !sharedPreferences.contains("fiu");
        } else {
            // Neither source has fiu, so a random UUID and today's UTC date for both dates are
            // generated; this method writes none of them back to preferences.
            isFirstInstall = true;
            isFirstRun = true;

            topazData.put("fiu", UUID.randomUUID().toString());
            topazData.put("last_access", formatDate(new Date()));
            topazData.put("activation_date", formatDate(new Date()));
        }

        // These computed flags replace any FIRSTINSTALL or FIRSTRUN values read from the file or
        // preferences.
        topazData.put("FIRSTINSTALL", String.valueOf(isFirstInstall));
        topazData.put("FIRSTRUN", String.valueOf(isFirstRun));

        if (!topazData.containsKey("session_count")) {
            topazData.put("session_count", "1");
        }

        if (!topazData.containsKey("first_install_version_name")) {
            // With no stored first-install version, the app's current version name and code fill
            // in.
            topazData.put("first_install_version_name",
                    DeviceInfoRetriever.getAppVersionName(context));
        }

        if (!topazData.containsKey("first_install_version_code")) {
            topazData.put("first_install_version_code",
                    String.valueOf(DeviceInfoRetriever.getAppVersionCode(context)));
        }

        Logger.log(TopazInfoRetriever.class, "Retrieved Topaz data: %s", topazData);
    }
}
