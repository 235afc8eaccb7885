/*
 * Tracks which A/B tests were joined and which were skipped, each map keyed by test name, and
 * persists the whole object as JSON in private shared preferences. A final config moves its tests
 * into the joined set. An intermediate config marks every test not already joined as skipped by
 * making its version negative.
 */
package com.eldatec.libs.remoteconfig.abtest;

import android.content.Context;
import android.content.SharedPreferences;

import com.eldatec.libs.core.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ABTestState {
    public static final String PREFS_NAME = "ABTestState";
    private static final String CONTENT_PREF = "content";

    private Map<String, ABTest> joinedTests = new HashMap<String, ABTest>();
    private Map<String, ABTest> skippedTests = new HashMap<String, ABTest>();

    static ABTestState load(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        // With no saved content a fresh empty state is returned.
        if (prefs.contains(CONTENT_PREF)) {
            return ABTestManager.GSON.fromJson(prefs.getString(CONTENT_PREF, null),
                    ABTestState.class);
        } else {
            return new ABTestState();
        }
    }

    static void save(Context context, ABTestState state) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(CONTENT_PREF, ABTestManager.GSON.toJson(state))
                .apply();
    }

    /**
     * Returns the map's live values view, so callers see later changes; ABTestManager copies it
     * before handing it out.
     */
    public Collection<ABTest> getJoinedTests() {
        return joinedTests.values();
    }

    public Collection<ABTest> getSkippedTests() {
        return skippedTests.values();
    }

    /**
     * A joined test wins over a skipped one with the same name; the result is null if neither map
     * has it.
     */
    public ABTest getTest(String name) {
        ABTest test = joinedTests.get(name);
        if (test == null) {
            test = skippedTests.get(name);
        }
        return test;
    }

    void handleFinalConfig(ABTestConfig finalConfig) {
        List<ABTest> tests = finalConfig.getTests();

        Logger.log(this, "Joining: %s", tests);

        for (ABTest newTest : tests) {
            joinedTests.put(newTest.getName(), newTest);
            skippedTests.remove(newTest.getName());
        }
    }

    void handleIntermediateConfig(ABTestConfig intermediateConfig) {
        List<ABTest> tests = new ArrayList<ABTest>(intermediateConfig.getTests());

        Logger.log(this, "Checking: %s", tests);

        // removeAll relies on ABTest equality to drop tests already joined; the rest are skipped.
        tests.removeAll(getJoinedTests());

        Logger.log(this, "Skipping: %s", tests);

        for (ABTest test : tests) {
            // Flag as skipped so it can be informed as AB Test params to RC endpoint.
            test.setVersion(-Math.abs(test.getVersion()));
            skippedTests.put(test.getName(), test);
        }
    }
}
