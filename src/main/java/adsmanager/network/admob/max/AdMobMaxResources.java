package adsmanager.network.admob.max;

/**
 * Resource holder of the AdMob MAX network module.
 */
public final class AdMobMaxResources {

    /**
     * The only constructor is private and the class is final, so it is neither instantiated nor
     * subclassed elsewhere.
     */
    private AdMobMaxResources() {
        // Private constructor to prevent instantiation
    }
}
