/*
 * Wires A/B testing into remote config and analytics. Construction loads the persisted test state,
 * adds an analytics header modifier that reports joined tests, registers an empty ABTestConfig
 * default under its tag, and registers an update callback and listener. One SharedState instance
 * is passed to both, so the state and flags changed here are the same ones they read.
 */
package com.eldatec.libs.remoteconfig.abtest;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.eldatec.libs.analytics.AnalyticsHeaderModifier;
import com.eldatec.libs.analytics.AnalyticsManager;
import com.eldatec.libs.remoteconfig.RemoteConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;


public class ABTestManager {
    static final Gson GSON = new Gson();
    private final AnalyticsManager analyticsManager;
    private final RemoteConfig remoteConfig;
    private final Context context;
    private final ABTestListener listener;
    private final SharedState sharedState = new SharedState();

    /**
     * State shared with ABTestUpdateCallback and ABTestUpdateListener.
     */
    public static class SharedState {
        public ABTestState testState;
        public boolean areUpdatesAllowed = true;
        public boolean isRetryModeEnabled;
    }

    ABTestManager(@NonNull Context context, @NonNull AnalyticsManager analyticsManager,
                  @NonNull RemoteConfig remoteConfig, @NonNull ABTestListener listener) {
        this.context = context.getApplicationContext();
        // State is loaded before the header modifier is added, so testState is already set when
        // analytics first calls editHeader.
        sharedState.testState = ABTestState.load(context);
        this.listener = listener;
        this.analyticsManager = analyticsManager;

        analyticsManager.addHeaderModifier(new ABTestAnalyticsHeaderModifier());

        this.remoteConfig = remoteConfig;
        remoteConfig.defineDefaultValue(ABTestConfig.TAG, new ABTestConfig());
        remoteConfig.registerCallback(new ABTestUpdateCallback(this.context, sharedState));
        remoteConfig.registerListener(new ABTestUpdateListener(this.context, analyticsManager,
                listener, remoteConfig, sharedState));
    }

    public static ABTestManagerBuilder init(Context context) {
        return new ABTestManagerBuilder(context);
    }

    ABTestState getState() {
        return sharedState.testState;
    }

    /**
     * Returns a copy, so later joins in the shared state do not change a collection already handed
     * out.
     */
    public Collection<ABTest> getTests() {
        return new ArrayList<ABTest>(sharedState.testState.getJoinedTests());
    }

    public boolean isUpdatesAllowed() {
        return sharedState.areUpdatesAllowed;
    }

    public void setUpdatesAllowed(boolean updatesAllowed) {
        sharedState.areUpdatesAllowed = updatesAllowed;
    }

    private class ABTestAnalyticsHeaderModifier implements AnalyticsHeaderModifier {
        @Override
        public void editHeader(Map<String, String> header) {
            for (ABTest test : sharedState.testState.getJoinedTests()) {
                if (test.isTrackable()) {
                    // Each trackable joined test adds its name mapped to version#group, e.g.
                    // version 3 in group B gives 3#B; an existing header key with that name is
                    // overwritten.
                    header.put(test.getName(), test.getVersion() + "#" + test.getGroup());
                }
            }
        }
    }
}
