/*
 * Holds app-defined defaults and a downloaded payload, and answers getData from a per-key cache of
 * converted values. A flag lets only one download run at a time: registered callbacks first add
 * request parameters, the downloader reports to onPayload or to a failure, and any callback may
 * veto the new payload before it is stored. Accepting a payload swaps it in, empties the cache and
 * saves the raw text with its time. Each state change reaches listeners through a runnable posted
 * to the main looper.
 */
package com.eldatec.libs.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.eldatec.libs.analytics.AnalyticsManager;
import com.eldatec.libs.core.Logger;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Values the app defines with defaults and the server may replace. The last accepted payload (a
 * JSON object of key to value) is kept in SharedPreferences, so values survive restarts.
 * getData(key) converts the remote value to the type of the key's default: numbers, booleans,
 * strings, int and String arrays, and RemoteConfigCustomDataType objects (merged into a copy of
 * the default). A key the server leaves out, or a value that does not convert, gives the default.
 *
 * onStart() downloads only when the last update is older than the update interval; forceUpdate()
 * always downloads. Listeners are called on the main thread.
 *
 * The system property "remoteconfig.url" replaces the base URL (tests and the README point it at
 * the loopback replacement server in stubs/).
 */
public class RemoteConfig extends RemoteConfigBase {
    /**
     * Read once in the constructor; when set it wins over the builder's URL, otherwise the builder
     * value is used, which may be null.
     */
    public static final String URL_PROPERTY = "remoteconfig.url";
    private static final String PREFS_NAME = "com.eldatec.libs.remoteconfig.RemoteConfig";
    /**
     * Holds the raw response text, parsed again at construction.
     */
    private static final String PREF_PAYLOAD = "payload";
    /**
     * Time of the last accepted payload from System.currentTimeMillis; 0 when there is none, which
     * makes onStart download.
     */
    private static final String PREF_LAST_UPDATE = "last_update";
    /**
     * Used only by convert, for types other than the built-in ones; one Gson instance can be
     * shared across threads.
     */
    private static final Gson GSON = new Gson();

    private final Context context;
    private final boolean debug;
    private final long updateInterval;
    @Nullable
    private final String baseUrl;
    private final SharedPreferences preferences;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Object> defaults = new HashMap<>();
    /**
     * Result of getData per key, defaults and nulls included; cleared for one key when its default
     * changes and entirely when a payload is accepted.
     */
    private final Map<String, Object> converted = new HashMap<>();
    /**
     * Copy-on-write lists let listeners and callbacks be added or removed while notifyListeners or
     * update goes through them.
     */
    private final List<UpdateListener> listeners = new CopyOnWriteArrayList<>();
    private final List<UpdateCallback> callbacks = new CopyOnWriteArrayList<>();
    /**
     * Null when nothing was stored or the stored text does not parse.
     */
    private JSONObject payload;
    /**
     * Guarded by this; true from the start of update until finishUpdate.
     */
    private boolean updating;

    private RemoteConfig(Builder builder) {
        // The instance lives on, so it keeps the application context rather than the caller's, for
        // example an Activity.
        context = builder.context.getApplicationContext();
        debug = builder.debug;
        updateInterval = builder.updateInterval;
        baseUrl = System.getProperty(URL_PROPERTY, builder.baseUrl);
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        payload = parse(preferences.getString(PREF_PAYLOAD, null));
        if (builder.updateListener != null) {
            listeners.add(builder.updateListener);
        }
    }

    public static Builder init(Context context) {
        return new Builder(context);
    }

    public void registerListener(UpdateListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(UpdateListener listener) {
        listeners.remove(listener);
    }

    public void registerCallback(UpdateCallback callback) {
        callbacks.add(callback);
    }

    /**
     * Dropping the cached entry makes the next getData convert against the new default, e.g. a
     * default changed from 5 to "5" turns a remote 7 into "7" instead of 7.
     */
    public synchronized void defineDefaultValue(String key, Object value) {
        defaults.put(key, value);
        converted.remove(key);
    }

    public synchronized boolean hasDefaultValue(String key) {
        return defaults.containsKey(key);
    }

    /**
     * The remote value converted to the default's type, else the default; null when neither
     * exists. A key with no default gives the raw remote value.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T getData(String key) {
        // containsKey rather than a null check, so a cached null is returned without converting
        // again.
        if (converted.containsKey(key)) {
            return (T) converted.get(key);
        }
        Object defaultValue = defaults.get(key);
        Object value = defaultValue;
        // A JSON null counts as absent and gives the default.
        if (payload != null && payload.has(key) && !payload.isNull(key)) {
            Object remote = payload.opt(key);
            try {
                // Example: default 5 and remote "12" gives 12; remote "abc" makes parseInt throw,
                // the warning is logged and value stays 5.
                value = defaultValue == null ? remote : convert(remote, defaultValue);
            } catch (RuntimeException | JSONException e) {
                Logger.warn(this, "Remote value of '%s' does not fit its default: %s", key, e);
            }
        }
        // Failed conversions are cached too, so the warning is logged once per key until the cache
        // is cleared.
        converted.put(key, value);
        return (T) value;
    }

    /**
     * Downloads when the stored config is older than the update interval.
     */
    public void onStart() {
        long lastUpdate = preferences.getLong(PREF_LAST_UPDATE, 0L);
        // With an interval of 3600000 and the last update 90 minutes ago the difference is
        // 5400000, so a download starts; with the builder's default interval of 0 any elapsed time
        // is enough.
        if (System.currentTimeMillis() - lastUpdate >= updateInterval) {
            update();
        } else {
            notifyListeners(UpdateListener::onUpdateUnnecessary);
        }
    }

    public void forceUpdate() {
        update();
    }

    private void update() {
        synchronized (this) {
            // A call while a download runs returns without telling the listeners.
            if (updating) {
                return;
            }
            updating = true;
        }
        notifyListeners(UpdateListener::onUpdateStarted);
        Map<String, String> params = new HashMap<>();
        // Callbacks are asked in registration order, so a later callback's key overwrites an
        // earlier one's; a null map adds nothing.
        for (UpdateCallback callback : callbacks) {
            Map<String, String> extra = callback.retrieveAdditionalParams();
            if (extra != null) {
                params.putAll(extra);
            }
        }
        // Success goes through onPayload, which may still reject the text; an error ends the
        // update as failed and keeps the old payload.
        new RemoteConfigDownloader(context, params, new RemoteConfigSource.Listener() {
            @Override
            public void onSuccess(String response) {
                onPayload(response);
            }

            @Override
            public void onError(Exception error) {
                finishUpdate(false);
            }
        }, debug, baseUrl).start();
    }

    /**
     * Nothing is stored until the text parses as a JSON object and every callback accepts it; the
     * first refusal ends the update as failed.
     */
    void onPayload(String response) {
        JSONObject config = parse(response);
        if (config == null) {
            finishUpdate(false);
            return;
        }
        for (UpdateCallback callback : callbacks) {
            if (!callback.shouldAcceptConfig(config)) {
                Logger.log(this, "Config refused by %s", callback);
                finishUpdate(false);
                return;
            }
        }
        // Payload, cache and saved copy change under one lock, so getData never combines a new
        // payload with values cached from the old one; apply saves to disk asynchronously.
        synchronized (this) {
            payload = config;
            converted.clear();
            preferences.edit()
                    .putString(PREF_PAYLOAD, response)
                    .putLong(PREF_LAST_UPDATE, System.currentTimeMillis())
                    .apply();
        }
        finishUpdate(true);
    }

    private void finishUpdate(boolean success) {
        synchronized (this) {
            // Cleared before the listeners are told, so a listener can start the next update.
            updating = false;
        }
        notifyListeners(success ? UpdateListener::onUpdateFinished : UpdateListener::onUpdateFailed);
    }

    private interface ListenerCall {
        void call(UpdateListener listener);
    }

    private void notifyListeners(ListenerCall call) {
        // One runnable per event; the listener list is read when it runs on the main thread, not
        // when it is posted.
        mainHandler.post(() -> {
            for (UpdateListener listener : listeners) {
                call.call(listener);
            }
        });
    }

    @Nullable
    private JSONObject parse(@Nullable String json) {
        if (json == null) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            Logger.warn(this, "Invalid remote config payload: %s", e);
            return null;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Object remote, Object defaultValue) throws JSONException {
        if (defaultValue instanceof String) {
            return remote.toString();
        } else if (defaultValue instanceof Integer) {
            return remote instanceof Number ? ((Number) remote).intValue() : Integer.parseInt(remote.toString());
        } else if (defaultValue instanceof Long) {
            return remote instanceof Number ? ((Number) remote).longValue() : Long.parseLong(remote.toString());
        } else if (defaultValue instanceof Float) {
            return remote instanceof Number ? ((Number) remote).floatValue() : Float.parseFloat(remote.toString());
        } else if (defaultValue instanceof Double) {
            return remote instanceof Number ? ((Number) remote).doubleValue() : Double.parseDouble(remote.toString());
        } else if (defaultValue instanceof Boolean) {
            // Only a real boolean or the words true and false in any case pass, so "TRUE" gives
            // true and "yes" throws.
            if (remote instanceof Boolean) {
                return remote;
            }
            String text = remote.toString();
            if (!"true".equalsIgnoreCase(text) && !"false".equalsIgnoreCase(text)) {
                throw new IllegalArgumentException("not a boolean: " + text);
            }
            return Boolean.parseBoolean(text);
        } else if (defaultValue instanceof int[]) {
            // An array may also arrive as its JSON text, e.g. "[1,2]" gives {1, 2}; a non-number
            // element makes getInt throw JSONException.
            JSONArray array = remote instanceof JSONArray ? (JSONArray) remote : new JSONArray(remote.toString());
            int[] result = new int[array.length()];
            for (int i = 0; i < result.length; i++) {
                result[i] = array.getInt(i);
            }
            return result;
        } else if (defaultValue instanceof String[]) {
            JSONArray array = remote instanceof JSONArray ? (JSONArray) remote : new JSONArray(remote.toString());
            String[] result = new String[array.length()];
            for (int i = 0; i < result.length; i++) {
                result[i] = array.getString(i);
            }
            return result;
        } else if (defaultValue instanceof RemoteConfigCustomDataType) {
            Class<?> type = defaultValue.getClass();
            // The Gson round trip copies the default, so merging never alters the stored default.
            RemoteConfigCustomDataType merged =
                    (RemoteConfigCustomDataType) GSON.fromJson(GSON.toJson(defaultValue), type);
            Object remoteData = GSON.fromJson(remote.toString(), type);
            // Gson returns null for empty text or the text null, which counts as a failed
            // conversion.
            if (remoteData == null) {
                throw new IllegalArgumentException("empty value");
            }
            merged.mergeData(remoteData);
            return merged;
        } else {
            // Any other default type is parsed by Gson into the default's class.
            Object value = GSON.fromJson(remote.toString(), defaultValue.getClass());
            if (value == null) {
                throw new IllegalArgumentException("empty value");
            }
            return value;
        }
    }

    public static class Builder {
        private final Context context;
        private boolean debug;
        /**
         * Stays 0 unless set, so any elapsed time lets onStart download.
         */
        private long updateInterval;
        private String baseUrl;
        private AnalyticsManager analyticsManager;
        private UpdateListener updateListener;

        /**
         * Package-private and reached through RemoteConfig.init; a null context fails here rather
         * than in build.
         */
        Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("Context cannot be null");
            }
            this.context = context;
        }

        public Builder withDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder withAnalyticsManager(AnalyticsManager analyticsManager) {
            this.analyticsManager = analyticsManager;
            return this;
        }

        /**
         * @param updateInterval least time between two downloads started by onStart, in ms
         */
        public Builder withUpdateInterval(long updateInterval) {
            this.updateInterval = updateInterval;
            return this;
        }

        public Builder withBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder withUpdateListener(UpdateListener updateListener) {
            this.updateListener = updateListener;
            return this;
        }

        public RemoteConfig build() {
            return new RemoteConfig(this);
        }
    }
}
