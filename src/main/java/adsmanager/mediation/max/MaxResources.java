package adsmanager.mediation.max;

/**
 * Resource holder of the MAX mediation module.
 */
public final class MaxResources {

    /**
     * The only constructor is private and the class is final, so it is neither instantiated nor
     * subclassed elsewhere.
     */
    private MaxResources() {
        // Private constructor to prevent instantiation
    }
}
