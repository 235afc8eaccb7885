/*
 * ResultHandler carrying only a FlexionStore reference, which the constructor stores once in a
 * public final field.
 */
package app.purchase.flexion;

import com.flexionmobile.fdk.ResultHandler;
import com.beltatia.platform.services.purchases.legacy.flexion.FlexionStore;

public final class StoreResultHandler implements ResultHandler {
    public final FlexionStore store;

    public StoreResultHandler(FlexionStore store) {
        this.store = store;
    }


}
