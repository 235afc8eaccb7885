/*
 * Serves typed config values. defineDefaultValue registers a key's default and at once overlays it
 * with the stored scope's entry, and getData reads the current value. onStart fetches a fresh
 * scope when the app version changed or the last remote fetch is more than twenty minutes old. A
 * fetch result is handled on the main looper: it replaces the in-memory JSON object, reapplies
 * every defined key, is persisted only when it came from the remote, and then triggers a local
 * refresh broadcast. The maps, the stored scope and the fetching flag are plain fields with no
 * locking.
 */
package com.oblalio.colorfy.platform;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.oblalio.colorfy.services.ConfigStore;
import com.oblalio.colorfy.services.MergeableConfig;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.beltatia.platform.api.configuration.ConfigScope;
import com.beltatia.platform.api.configuration.ConfigSource;
import com.beltatia.platform.api.configuration.Configuration;
import com.beltatia.platform.api.configuration.ConfigurationFetchArguments;
import com.beltatia.platform.api.configuration.ConfigurationScopes;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.LongSupplier;

import kotlin.Unit;

/**
 * Reads the client-config scope through the Platform SDK's Configuration and
 * serves each value converted to the type of its default.
 *
 * The scope is kept in memory; a remotely fetched one is also stored on disk.
 * On creation the stored scope is loaded, or else the legacy remote-config
 * store's data.
 */
public final class PlatformConfigStore implements ConfigStore {

    /**
     * Fetch results and the no-fetch broadcast are posted here so they run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * This serves both as the SDK fetch timeout and, multiplied by 30, as the 1,200,000 ms refresh
     * interval in isFetchDue.
     */
    public static final long FETCH_TIMEOUT_MILLIS = 40_000L;

    public static final String SCOPE = "client-config";

    public static final String REFRESH_BROADCAST = "refreshRemoteContent";

    private final Context context;
    private final Configuration configuration;
    private final LongSupplier clock;
    private final String appVersion;
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    /**
     * defaults keeps each key's registered default, whose type selects the conversion, and values
     * holds what getData returns. For a MergeableConfig both maps hold the same instance, which is
     * merged in place.
     */
    private final Map defaults = new HashMap();
    private final Map values = new HashMap();
    /**
     * Keys already logged as unreadable, so a bad value warns once per store instance rather than
     * on every refetch.
     */
    private final Set warnedKeys = new HashSet();

    /**
     * Null until a scope is loaded or fetched, and while it is null every key keeps its default.
     */
    private JsonObject storedScope;
    /**
     * Set while a fetch is outstanding. onFetchResult clears it first, on failure too, so the next
     * onStart can retry.
     */
    private boolean fetching;

    public PlatformConfigStore(Context context, Configuration configuration) {
        this(context, configuration, System::currentTimeMillis, "3.48.0");
    }

    PlatformConfigStore(Context context, Configuration configuration, LongSupplier clock, String appVersion) {
        this.context = context.getApplicationContext();
        this.configuration = configuration;
        this.clock = clock;
        this.appVersion = appVersion;
        prefs = this.context.getSharedPreferences("platform_config_store", Context.MODE_PRIVATE);
        // The scope is loaded before any default is defined, so defineDefaultValue can overlay
        // stored values immediately.
        storedScope = loadStoredScope();
    }

    @Override
    public void defineDefaultValue(String key, Object defaultValue) {
        defaults.put(key, defaultValue);
        // The default is stored as the value first, so a missing, null or unreadable entry leaves
        // the default in place.
        values.put(key, defaultValue);
        applyKey(key);
    }

    @Override
    public <T> T getData(String key) {
        // The cast is unchecked: an unknown key gives null, and a caller expecting the wrong type
        // fails with a ClassCastException at its own assignment.
        return (T) values.get(key);
    }

    @Override
    public void onStart() {
        if (fetching) {
            return;
        }
        if (!isFetchDue()) {
            // No fetch needed; still notify listeners, on the next main-loop turn.
            handler.post(this::sendRefreshBroadcast);
            return;
        }
        fetching = true;
        ConfigurationFetchArguments arguments = new ConfigurationFetchArguments(FETCH_TIMEOUT_MILLIS, Collections.emptyList());
        // The result is handled on the main thread.
        configuration.fetchScopes(Collections.singletonList(SCOPE), arguments, outcome -> {
            handler.post(() -> onFetchResult(outcome));
            return Unit.INSTANCE;
        });
    }

    private void onFetchResult(Object outcome) {
        fetching = false;
        if (!OutcomeUtils.isSuccess(outcome)) {
            Log.w("PlatformConfigStore", "fetch failed: " + OutcomeUtils.describeFailure(outcome));
            return;
        }
        ConfigScope scope = ((ConfigurationScopes) OutcomeUtils.getSuccessValue(outcome)).configScope(SCOPE);
        if (scope == null) {
            Log.w("PlatformConfigStore", "fetch returned no " + SCOPE + " scope");
            return;
        }
        boolean remote = scope.getSource() == ConfigSource.REMOTE;
        // A scope that did not come from the remote replaces only a missing stored one.
        if (!remote && storedScope != null) {
            Log.w("PlatformConfigStore", "remote fetch failed; keeping the stored " + SCOPE
                + " over the " + scope.getSource() + " one");
            return;
        }
        // A null or malformed scope, or one that is not a JSON object, leaves the current state
        // untouched and sends no broadcast.
        JsonObject parsed = parseScope(scope.getRawScopeJson());
        if (parsed == null) {
            return;
        }
        storedScope = parsed;
        // Every defined key is reapplied, and a key absent from the new scope keeps its current
        // value rather than reverting to its default.
        for (String key : (Set<String>) defaults.keySet()) {
            applyKey(key);
        }
        // Only a remote scope is persisted and stamped, so after a non-remote result isFetchDue
        // still reports a fetch as due and the next onStart fetches again.
        if (remote) {
            prefs.edit()
                .putString("scope", scope.getRawScopeJson())
                .putLong("fetched_at", clock.getAsLong())
                .putString("app_version", appVersion)
                .apply();
        }
        Log.i("PlatformConfigStore", SCOPE + " loaded from " + scope.getSource()
            + " with " + storedScope.size() + " keys");
        sendRefreshBroadcast();
    }

    private void applyKey(String key) {
        JsonElement element = storedScope != null ? storedScope.get(key) : null;
        if (element == null || element.isJsonNull()) {
            return;
        }
        try {
            values.put(key, convertValue(element, defaults.get(key)));
        } catch (RuntimeException e) {
            // Set.add returns false for a key that has already been warned about.
            if (warnedKeys.add(key)) {
                Log.w("PlatformConfigStore", "could not read '" + key + "', keeping its value", e);
            }
        }
    }

    /**
     * Converts a scope value to the Java type of the key's default. A string
     * value may itself hold JSON, which is then parsed.
     */
    private Object convertValue(JsonElement element, Object defaultValue) {
        // Without a registered default, a primitive gives its string (the number 5 gives "5") and
        // an object or array gives its JSON text.
        if (defaultValue == null) {
            return element.isJsonPrimitive() ? element.getAsString() : element.toString();
        }
        if (defaultValue instanceof MergeableConfig) {
            // The parsed object is merged into the default instance and that instance is returned,
            // so the same mutated object is both the default and the value.
            Object fetched = gson.fromJson(unwrapString(element), defaultValue.getClass());
            if (fetched != null) {
                ((MergeableConfig) defaultValue).mergeData(fetched);
            }
            return defaultValue;
        }
        if (defaultValue instanceof String) {
            return element.isJsonPrimitive() ? element.getAsString() : element.toString();
        }
        if (defaultValue instanceof Boolean) {
            return toBoolean(element);
        }
        if (defaultValue instanceof Integer) {
            // getAsInt also reads a numeric string such as "12". A non-numeric string or an object
            // throws, and applyKey then keeps the previous value.
            return element.getAsInt();
        }
        if (defaultValue instanceof Long) {
            return element.getAsLong();
        }
        if (defaultValue instanceof Float) {
            return element.getAsFloat();
        }
        if (defaultValue instanceof Double) {
            return element.getAsDouble();
        }
        if (defaultValue instanceof int[]) {
            return gson.fromJson(toJsonArray(element), int[].class);
        }
        if (defaultValue instanceof String[]) {
            return gson.fromJson(toJsonArray(element), String[].class);
        }
        // Any other type is read by Gson into the default's class, after a string holding JSON is
        // unwrapped.
        return gson.fromJson(unwrapString(element), defaultValue.getClass());
    }

    private static JsonElement unwrapString(JsonElement element) {
        // A string such as "{\"a\":1}" is parsed into that object before Gson maps it.
        return isStringPrimitive(element) ? JsonParser.parseString(element.getAsString()) : element;
    }

    private static boolean isStringPrimitive(JsonElement element) {
        return element.isJsonPrimitive() && element.getAsJsonPrimitive().isString();
    }

    private static boolean toBoolean(JsonElement element) {
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isBoolean()) {
            return element.getAsBoolean();
        }
        // "true"/"false" only. Anything else (e.g. "maybe") throws rather than
        // silently coercing to false.
        if (isStringPrimitive(element)) {
            String text = element.getAsString();
            if ("true".equalsIgnoreCase(text) || "false".equalsIgnoreCase(text)) {
                return Boolean.parseBoolean(text);
            }
        }
        throw new IllegalArgumentException("not a boolean: " + element);
    }

    private static JsonArray toJsonArray(JsonElement element) {
        if (element.isJsonArray()) {
            return element.getAsJsonArray();
        }
        // A string may hold the array as JSON text.
        if (isStringPrimitive(element)) {
            String text = element.getAsString().trim();
            if (text.startsWith("[")) {
                // For example, " [1, 2] " parses to a two-element array.
                return JsonParser.parseString(text).getAsJsonArray();
            }
            // Otherwise a comma separated list.
            JsonArray array = new JsonArray();
            // An empty or blank string gives an empty array rather than one empty element.
            if (!text.isEmpty()) {
                // "a, b ,c" yields ["a","b","c"], and because split drops trailing empty pieces,
                // "a,b," yields two elements.
                for (String value : text.split(",")) {
                    array.add(new JsonPrimitive(value.trim()));
                }
            }
            return array;
        }
        // Any other single value, such as the number 7, becomes the one-element array [7].
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    private static JsonObject parseScope(String json) {
        if (json == null) {
            return null;
        }
        try {
            // Syntax errors throw a RuntimeException, which is caught below, so a corrupt stored
            // or fetched scope becomes null.
            JsonElement parsed = JsonParser.parseString(json);
            if (!parsed.isJsonObject()) {
                Log.w("PlatformConfigStore", SCOPE + " is not a JSON object");
                return null;
            }
            return parsed.getAsJsonObject();
        } catch (RuntimeException e) {
            Log.w("PlatformConfigStore", SCOPE + " does not parse", e);
            return null;
        }
    }

    private JsonObject loadStoredScope() {
        JsonObject scope = parseScope(prefs.getString("scope", null));
        if (scope != null) {
            return scope;
        }
        // Falls back to the data of the legacy remote-config store.
        SharedPreferences legacy = context.getSharedPreferences("com.eldatec.libs.remoteconfig", Context.MODE_PRIVATE);
        // The legacy data is only read and never written back here; the store's own key takes over
        // once a remote fetch is persisted.
        return parseScope(legacy.getString("rcd", null));
    }

    private boolean isFetchDue() {
        // A first run, or a run after the version string changes, is due whatever the timestamp
        // says.
        if (!appVersion.equals(prefs.getString("app_version", ""))) {
            return true;
        }
        // Example: a fetch at 1,000,000 ms checked at 2,300,000 ms gives 1,300,000, which is more
        // than 1,200,000, so a fetch is due. A missing timestamp counts as 0.
        return clock.getAsLong() - prefs.getLong("fetched_at", 0L) > FETCH_TIMEOUT_MILLIS * 30L;
    }

    private void sendRefreshBroadcast() {
        // A local broadcast reaches only receivers registered in this process for the
        // REFRESH_BROADCAST action.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(REFRESH_BROADCAST));
    }
}
