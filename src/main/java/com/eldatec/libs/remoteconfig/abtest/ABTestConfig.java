/*
 * Holds the A/B test list stored under the TAG key and merges an incoming config by replacing the
 * whole list.
 */
package com.eldatec.libs.remoteconfig.abtest;

import com.eldatec.libs.remoteconfig.RemoteConfigCustomDataType;

import java.util.List;

public class ABTestConfig implements RemoteConfigCustomDataType<ABTestConfig> {
    static final String TAG = "TFGABTests";

    private List<ABTest> tests;

    public List<ABTest> getTests() {
        return tests;
    }

    public boolean hasTests() {
        return tests != null && !tests.isEmpty();
    }

    @Override
    public void mergeData(ABTestConfig mergedConfig) {
        // A null incoming list keeps the current tests, while an empty one replaces them.
        if (mergedConfig.tests != null) {
            this.tests = mergedConfig.tests;
        }
    }
}
