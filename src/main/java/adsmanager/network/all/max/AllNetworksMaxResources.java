package adsmanager.network.all.max;

/**
 * Resource holder of the all-networks MAX module.
 */
public final class AllNetworksMaxResources {

    /**
     * The only constructor is private and the class is final, so it is neither instantiated nor
     * subclassed elsewhere.
     */
    private AllNetworksMaxResources() {
        // Private constructor to prevent instantiation
    }
}
