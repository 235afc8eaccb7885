package com.oblalio.colorfy.experiment;

import android.content.Context;

/**
 * Override of the experiment arm. Inert in this build: {@link #get} always returns {@code null}.
 */
public final class DebugExperimentOverride {

    /**
     * Returns the forced arm, or {@code null} when there is no override to apply.
     */
    public static Boolean get(Context context) {
        return null;
    }

    /**
     * Does nothing. get keeps returning null, so the resolver never takes the forced path.
     */
    public static void set(Context context, boolean multiArch) {
    }

    public static void clear(Context context) {
    }
}
