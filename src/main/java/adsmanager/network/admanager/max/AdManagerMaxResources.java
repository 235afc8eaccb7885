package adsmanager.network.admanager.max;

/**
 * Resource holder of the Ad Manager MAX network module.
 */
public final class AdManagerMaxResources {

    /**
     * The only constructor is private and the class is final, so it is neither instantiated nor
     * subclassed elsewhere.
     */
    private AdManagerMaxResources() {
        // Private constructor to prevent instantiation
    }
}
