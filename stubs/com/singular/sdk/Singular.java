/*
 * Stand-in for the Singular attribution SDK, which is not served: events are kept in memory and
 * go nowhere.
 */
package com.singular.sdk;

import java.util.ArrayList;
import java.util.List;

public final class Singular {
    private static final List<SingularAdData> adRevenues = new ArrayList<>();

    private Singular() {}

    public static synchronized void adRevenue(SingularAdData data) {
        adRevenues.add(data);
    }

    /** The ad-revenue records reported so far. */
    public static synchronized List<SingularAdData> reportedAdRevenues() {
        return new ArrayList<>(adRevenues);
    }
}
