package com.beltatia.platform.services.configuration

/** Runs and schedules work for the configuration pipeline. */
public interface ConfigurationScheduler {
    /** Schedules [work] to run after [seconds]. */
    public fun schedule(seconds: Double, work: () -> Unit): () -> Unit

    /** Runs [work] in the background. */
    public fun runInBackground(work: () -> Unit)
}
