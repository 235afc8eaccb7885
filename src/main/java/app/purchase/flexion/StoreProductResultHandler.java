/*
 * ResultHandler holding a FlexionStore and a product ID string, both fixed at construction in
 * public final fields.
 */
package app.purchase.flexion;

import com.flexionmobile.fdk.ResultHandler;
import com.beltatia.platform.services.purchases.legacy.flexion.FlexionStore;

public final class StoreProductResultHandler implements ResultHandler {
    public final FlexionStore store;
    public final String productId;

    public StoreProductResultHandler(FlexionStore store, String productId) {
        this.store = store;
        this.productId = productId;
    }


}
