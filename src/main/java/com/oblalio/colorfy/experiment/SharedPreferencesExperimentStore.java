/*
 * Keeps the experiment state in a private SharedPreferences file named sdk_experiment. It holds
 * one JSON entry per environment under "sdk-experiment:" plus the environment name, and a single
 * blocking-path-used flag shared by all environments.
 */
package com.oblalio.colorfy.experiment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

final class SharedPreferencesExperimentStore implements ExperimentStore {
    private final SharedPreferences preferences;

    SharedPreferencesExperimentStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("sdk_experiment", Context.MODE_PRIVATE);
    }

    @Override
    public CachedExperiment load(String environment) {
        return CachedExperiment.parse(preferences.getString("sdk-experiment:" + environment, null));
    }

    @SuppressLint("ApplySharedPref")
    @Override
    public void save(String environment, CachedExperiment experiment) {
        // commit writes synchronously, so the entry is persisted before the method returns and
        // survives the process ending right after.
        preferences.edit()
                .putString("sdk-experiment:" + environment, experiment.toJson())
                .commit();
    }

    @SuppressLint("ApplySharedPref")
    @Override
    public void markBlockingPathUsed() {
        // Committed at once, so a restart after the first blocking fetch already sees the flag.
        // remove leaves this flag in place.
        preferences.edit().putBoolean("blocking-path-used", true).commit();
    }

    @Override
    public boolean isBlockingPathUsed() {
        return preferences.getBoolean("blocking-path-used", false);
    }

    @SuppressLint("ApplySharedPref")
    @Override
    public void remove(String environment) {
        preferences.edit()
                .remove("sdk-experiment:" + environment)
                .commit();
    }
}
