package adsmanager.network.facebook.max;

/**
 * Resource holder of the Facebook MAX network module.
 */
public final class FacebookMaxResources {

    /**
     * The only constructor is private and the class is final, so it is neither instantiated nor
     * subclassed elsewhere.
     */
    private FacebookMaxResources() {
        // Private constructor to prevent instantiation
    }
}
