/*
 * PurchaseListener carrying only a FlexionStore reference, fixed at construction in a public final
 * field.
 */
package app.purchase.flexion;

import com.flexionmobile.fdk.PurchaseListener;
import com.beltatia.platform.services.purchases.legacy.flexion.FlexionStore;

public final class StorePurchaseListener implements PurchaseListener {
    public final FlexionStore store;

    public StorePurchaseListener(FlexionStore store) {
        this.store = store;
    }


}
