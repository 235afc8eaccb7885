/*
 * Checks SharedPreferencesExperimentStore, which saves, loads and removes a CachedExperiment under
 * an environment key, and CachedExperiment.parse, which turns a stored JSON entry into one or
 * null.
 */
package com.oblalio.colorfy.experiment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The stored experiment assignment: kept per environment, and an incomplete entry counts as none.
 */
@RunWith(RobolectricTestRunner.class)
public class ExperimentStoreTest {

    @Test
    public void assignmentIsKeptPerEnvironment() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferencesExperimentStore store = new SharedPreferencesExperimentStore(context);

        store.save("prod", new CachedExperiment("p1", true));

        // Reading through a fresh store instance shows the entry was persisted to preferences
        // rather than held in the first instance.
        CachedExperiment read = new SharedPreferencesExperimentStore(context).load("prod");
        assertEquals("p1", read.playerId);
        assertTrue(read.multiArch);
        assertNull(store.load("staging"));
        store.remove("prod");
        assertNull(store.load("prod"));
    }

    @Test
    public void entryWithoutAssignmentOrPlayerReadsAsNone() {
        // An entry missing multiArch, one with an empty playerId, and text that is not JSON at all
        // each yield null instead of throwing.
        assertNull(CachedExperiment.parse("{\"playerId\":\"p1\"}"));
        assertNull(CachedExperiment.parse("{\"playerId\":\"\",\"multiArch\":true}"));
        assertNull(CachedExperiment.parse("not json"));
    }
}
