package com.oblalio.colorfy.experiment;

interface ExperimentStore {
    CachedExperiment load(String environment);

    /**
     * Stores the assignment under a key that includes the environment.
     */
    void save(String environment, CachedExperiment experiment);

    /**
     * The blocking-path flag is per installation: it takes no environment and no player id.
     */
    boolean isBlockingPathUsed();

    void markBlockingPathUsed();

    /**
     * Removes the stored assignment for the environment.
     */
    void remove(String environment);
}
