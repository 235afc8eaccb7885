package app.adservices.measurement;

/** Holder of an empty static hook. */
public abstract class MeasurementNoOpHelper {

    /**
     * Does nothing; a call only causes this class to be loaded and initialized.
     */
    public static void warmUp() {
    }
}
