/*
 * Collects the collaborators for an ABTestManager. A context is required up front, while the
 * analytics manager and remote config must be set through the chainable with methods before build,
 * and the listener is optional.
 */
package com.eldatec.libs.remoteconfig.abtest;

import android.content.Context;

import androidx.annotation.NonNull;

import com.eldatec.libs.analytics.AnalyticsManager;
import com.eldatec.libs.core.Logger;
import com.eldatec.libs.remoteconfig.RemoteConfig;

public class ABTestManagerBuilder {
    private final Context context;
    private AnalyticsManager analyticsManager;
    private RemoteConfig remoteConfig;
    private ABTestListener listener;

    public ABTestManagerBuilder(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }

        this.context = context;

        // Default listener only logs the outcome; it is used when withListener is never called.
        listener = new ABTestListener() {
            @Override
            public void onTestsHandled(boolean success) {
                Logger.log(ABTestListener.class, "A/B Tests handled; success=%b", success);
            }
        };
    }

    public ABTestManager build() {
        // Check for mandatory parameters
        if (analyticsManager == null) {
            throw new IllegalArgumentException("Analytics manager cannot be null");
        }
        if (remoteConfig == null) {
            throw new IllegalArgumentException("Remote config cannot be null");
        }

        return new ABTestManager(context, analyticsManager, remoteConfig, listener);
    }

    public ABTestManagerBuilder withAnalyticsManager(AnalyticsManager analyticsManager) {
        this.analyticsManager = analyticsManager;
        return this;
    }

    public ABTestManagerBuilder withListener(@NonNull ABTestListener listener) {
        this.listener = listener;
        return this;
    }

    public ABTestManagerBuilder withRemoteConfig(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
        return this;
    }
}
