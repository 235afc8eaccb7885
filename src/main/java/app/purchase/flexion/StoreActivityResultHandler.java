/*
 * Pairs a FlexionStore with an Activity as a ResultHandler; both sit in public final fields set
 * once by the constructor and never changed.
 */
package app.purchase.flexion;

import android.app.Activity;

import com.flexionmobile.fdk.ResultHandler;
import com.beltatia.platform.services.purchases.legacy.flexion.FlexionStore;

public final class StoreActivityResultHandler implements ResultHandler {
    public final FlexionStore store;
    public final Activity activity;

    public StoreActivityResultHandler(FlexionStore store, Activity activity) {
        this.store = store;
        this.activity = activity;
    }


}
