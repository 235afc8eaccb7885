package com.eldatec.libs.remoteconfig.abtest;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.eldatec.libs.analytics.AnalyticsHeaderModifier;
import com.eldatec.libs.analytics.AnalyticsManager;
import com.eldatec.libs.core.Logger;
import com.eldatec.libs.remoteconfig.RemoteConfig;
import com.eldatec.libs.remoteconfig.UpdateCallback;
import com.eldatec.libs.remoteconfig.UpdateListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds test versions to remote config requests and may reject a config while updates are
 * disallowed. It saves joined tests and reports them to analytics.
 */
public class ABTestManager {
    static final Gson GSON = new Gson();
    private final AnalyticsManager analyticsManager;
    private final RemoteConfig remoteConfig;
    private final Context context;
    private final ABTestListener listener;
    private ABTestState state;
    private boolean updatesAllowed;
    private boolean retryModeEnabled;

    ABTestManager(@NonNull Context context, @NonNull AnalyticsManager analyticsManager,
                  @NonNull RemoteConfig remoteConfig, @NonNull ABTestListener listener) {
        // Keeps the application context so the manager does not hold on to an Activity.
        this.context = context.getApplicationContext();
        state = ABTestState.load(context);
        updatesAllowed = true;
        this.listener = listener;
        this.analyticsManager = analyticsManager;

        analyticsManager.addHeaderModifier(new ABTestAnalyticsHeaderModifier());

        this.remoteConfig = remoteConfig;
        // The default value makes hasDefaultValue(TAG) true later in onUpdateFinished.
        remoteConfig.defineDefaultValue(ABTestConfig.TAG, new ABTestConfig());
        remoteConfig.registerCallback(new ABTestUpdateCallback());
        remoteConfig.registerListener(new ABTestUpdateListener(this.context));
    }

    public static ABTestManagerBuilder init(Context context) {
        return new ABTestManagerBuilder(context);
    }

    ABTestState getState() {
        return state;
    }

    public Collection<ABTest> getTests() {
        // Returns a copy, so changes to the list do not reach the state.
        return new ArrayList<ABTest>(state.getJoinedTests());
    }

    public boolean isUpdatesAllowed() {
        return updatesAllowed;
    }

    public void setUpdatesAllowed(boolean updatesAllowed) {
        this.updatesAllowed = updatesAllowed;
    }

    private class ABTestUpdateCallback extends UpdateCallback {
        @Override
        public Map<String, String> retrieveAdditionalParams() {
            List<ABTest> tests = new ArrayList<ABTest>();
            // Skipped tests are sent too, with the negative versions set by
            // handleIntermediateConfig. For example, version 4 is sent as "abt[name]=-4".
            tests.addAll(state.getJoinedTests());
            tests.addAll(state.getSkippedTests());

            Map<String, String> additionalParams = new HashMap<String, String>();

            for (ABTest test : tests) {
                additionalParams.put("abt[" + test.getName() + "]", String.valueOf(test.getVersion()));
            }

            Logger.log(ABTestManager.this, "Remote config params set: %s", additionalParams);

            return additionalParams;
        }

        @Override
        public boolean shouldAcceptConfig(final JSONObject config) {
            boolean shouldAccept = true;

            // Applies only while updates are disallowed and no retry is running. A config with
            // tests is rejected, its new tests are saved as skipped, and retry mode starts so the
            // next request carries them.
            if (!isUpdatesAllowed() && !retryModeEnabled && config.has(ABTestConfig.TAG)) {
                String abTestJson;
                try {
                    abTestJson = config.getString(ABTestConfig.TAG);
                } catch (JSONException e) {
                    // A value that cannot be read as a string becomes an unchecked exception.
                    throw new RuntimeException(e);
                }

                ABTestConfig abTestConfig = GSON.fromJson(abTestJson, ABTestConfig.class);
                if (abTestConfig.hasTests()) {
                    state.handleIntermediateConfig(abTestConfig);

                    ABTestState.save(context, state);

                    retryModeEnabled = true;
                    shouldAccept = false;
                }
            }

            return shouldAccept;
        }
    }

    private class ABTestUpdateListener implements UpdateListener {
        private static final String SHARED_PREFS_NAME =
                "com.eldatec.libs.abtest.ABTestManager.ABTestUpdateListener";
        private final SharedPreferences sharedPrefs;
        private final Gson GSON = new Gson();
        /**
         * This counter is never reset, so across the listener's lifetime at most two forced
         * updates follow failures in retry mode.
         */
        private int retryCount = 3;

        private ABTestUpdateListener(Context context) {
            sharedPrefs = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        }

        @Override
        public void onUpdateStarted() {
        }

        @Override
        public void onUpdateFailed() {
            if (retryModeEnabled) {
                // Counts down from 3: the first two failures force another update, and the third
                // ends retry mode and reports failure. Failures outside retry mode are ignored.
                if (--retryCount > 0) {
                    remoteConfig.forceUpdate();
                } else {
                    retryModeEnabled = false;
                    listener.onTestsHandled(false);
                }
            }
        }

        @Override
        public void onUpdateFinished() {
            // Any finished update ends retry mode, whether or not it carries tests.
            retryModeEnabled = false;

            ABTestConfig abTestConfig = remoteConfig.hasDefaultValue(ABTestConfig.TAG) ?
                    (ABTestConfig) remoteConfig.getData(ABTestConfig.TAG) : null;

            if (abTestConfig != null && abTestConfig.hasTests()) {
                state.handleFinalConfig(abTestConfig);

                ABTestState.save(context, state);

                for (ABTest test : abTestConfig.getTests()) {
                    String name = test.getName();
                    int version = test.getVersion();
                    String group = test.getGroup();

                    if (test.isTrackable()) {
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("name", name != null ? name : "(undef)");
                        params.put("version", Integer.toString(version));
                        params.put("group", group != null ? group : "(undef)");

                        // The event name plus the JSON of params is stored in prefs. This way the
                        // same name, version and group is sent only once, even across launches.
                        if (!eventAlreadySent("ABTestAttribution", params)) {
                            analyticsManager.sendEvent("ABTestAttribution", params);
                            recordEventSent("ABTestAttribution", params);
                        }
                    }
                }

                listener.onTestsHandled(true);
            } else {
                Logger.log(ABTestManager.this, "No tests to handle");
                listener.onTestsHandled(true);
            }
        }

        @Override
        public void onUpdateUnnecessary() {
            listener.onTestsHandled(true);
        }

        private String getSerializedEvent(String eventName, Map<String, String> params) {
            return eventName + GSON.toJson(params);
        }

        private void recordEventSent(String eventName, Map<String, String> params) {
            String serializedEvent = getSerializedEvent(eventName, params);
            sharedPrefs.edit().putBoolean(serializedEvent, true).apply();
        }

        private boolean eventAlreadySent(String eventName, Map<String, String> params) {
            String serializedEvent = getSerializedEvent(eventName, params);
            return sharedPrefs.getBoolean(serializedEvent, false);
        }
    }

    private class ABTestAnalyticsHeaderModifier implements AnalyticsHeaderModifier {
        @Override
        public void editHeader(Map<String, String> header) {
            // The key is the test name and the value is "version#group", for example "3#B".
            // Skipped tests never appear here.
            for (ABTest test : state.getJoinedTests()) {
                if (test.isTrackable()) {
                    header.put(test.getName(), test.getVersion() + "#" + test.getGroup());
                }
            }
        }
    }
}
