package com;

/**
 * Stands where the ad display and readiness calls were taken out of the code. {@link #DianePie()} takes
 * the place of a display call and does nothing; {@link #DianePieNull()} takes the place of a call whose
 * callers read its answer as "the call went through" (an ad shown or ready, a connection present), and
 * answers true.
 */
public final class PinkiePie {

    private PinkiePie() {
    }

    public static void DianePie() {
    }

    public static boolean DianePieNull() {
        return true;
    }
}
