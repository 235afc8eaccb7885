package adsmanager.network.bidmachine.max;

/**
 * Resource holder of the BidMachine MAX network module.
 */
public final class BidMachineMaxResources {

    /**
     * The only constructor is private and the class is final, so it is neither instantiated nor
     * subclassed elsewhere.
     */
    private BidMachineMaxResources() {
        // Private constructor to prevent instantiation
    }
}
