package adsmanager.mediation.max.levelplay;

/**
 * Resource holder of the LevelPlay MAX mediation module.
 */
public final class LevelPlayMaxResources {

    /**
     * The only constructor is private and the class is final, so it is neither instantiated nor
     * subclassed elsewhere.
     */
    private LevelPlayMaxResources() {
        // Private constructor to prevent instantiation
    }
}
