/*
 * Writes the assignment's sdkVariant and source under two fixed keys into any map it is given.
 * Acting as both a header modifier and a per-event modifier, it puts them on every analytics
 * event. AppServices reads testGroup and source to set matching crash-report keys, so crashes and
 * events carry the same tags.
 */
package com.oblalio.colorfy.services;

import com.oblalio.colorfy.experiment.ExperimentAssignment;
import com.eldatec.libs.analytics.AnalyticsEventModifier;
import com.eldatec.libs.analytics.AnalyticsHeaderModifier;

import java.util.Map;

/**
 * Propagates the experiment assignment onto every analytics event via the SDK's
 * header/parameter modifiers.
 */
public final class ExperimentTags implements AnalyticsEventModifier, AnalyticsHeaderModifier {

    public static final String KEY_TEST_GROUP = "platform-sdk-test-group";
    public static final String KEY_TEST_GROUP_SOURCE = "platform-sdk-test-group-source";

    private final String sdkVariant;
    private final String source;

    public ExperimentTags(ExperimentAssignment assignment) {
        this.sdkVariant = assignment.sdkVariant;
        this.source = assignment.source;
    }

    /**
     * Changes the given map in place and returns that same map. Existing values under the two keys
     * are overwritten, so a header that already holds a test group ends up with this assignment's
     * value.
     */
    public Map<String, String> applyTo(Map<String, String> properties) {
        properties.put(KEY_TEST_GROUP, sdkVariant);
        properties.put(KEY_TEST_GROUP_SOURCE, source);
        return properties;
    }

    @Override
    public void editHeader(Map<String, String> header) {
        applyTo(header);
    }

    @Override
    public void editParameters(String eventName, Map<String, String> parameters) {
        applyTo(parameters);
    }

    public String testGroup() {
        return sdkVariant;
    }

    public String source() {
        return source;
    }
}
