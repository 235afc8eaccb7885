package adsmanager.network.bigo.max;

/**
 * Resource holder of the Bigo MAX network module.
 */
public final class BigoMaxResources {

    /**
     * The only constructor is private and the class is final, so it is neither instantiated nor
     * subclassed elsewhere.
     */
    private BigoMaxResources() {
        // Private constructor to prevent instantiation
    }
}
