/*
 * Holds the dependencies and settings that the purchases store code shares. Context, analytics,
 * listener, identification, networking and telemetry come in through the constructor. Store type,
 * enabled services, product types, payload builder and the current-activity supplier are assigned
 * afterwards as internal vars. deviceId and tenantId are lambdas, so each read reflects the
 * present identification and any pushed override.
 */
package com.beltatia.platform.services.purchases

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.beltatia.platform.api.identification.Identification
import com.beltatia.platform.api.networking.Networking
import com.beltatia.platform.api.telemetry.Telemetry
import com.eldatec.libs.analytics.AnalyticsManager as IAnalyticsManager
import com.beltatia.platform.services.purchases.analytics.PurchasesAnalytics
import com.beltatia.platform.services.purchases.external.ExternalPurchases

class PurchasesStoreSettings(
    val context: Context,
    val analyticsManager: IAnalyticsManager,
    var purchasesListener: PurchasesListener,
    var identification: Identification,
    var networking: Networking,
    val telemetry: Telemetry?,
    // late-bound: reads identification.deviceId when no override is pushed
    private val pushedDeviceId: () -> String? = { null },
) {
    internal var analytics: PurchasesAnalytics? = null
    internal var currentActivity: () -> Activity? = { null }
    internal var enabledServices: Set<String> = emptySet()
    internal var externalPurchases: ExternalPurchases = ExternalPurchases.NONE
    internal var payloadBuilder: PayloadBuilder = PayloadBuilder.EMPTY
    internal var productTypes: Map<String, Int> = emptyMap()
    internal val productTypeRegistry: ProductTypeRegistry = ProductTypeRegistry()
    internal var type: PurchasesStoreType = PurchasesStoreType.GOOGLE
    // This is a reassignable var whose default posts each runnable to the main looper, so work is
    // queued even when the caller is already on the UI thread.
    var runOnUiThread: (Runnable) -> Unit = { runnable ->
        Handler(Looper.getMainLooper()).post(runnable)
    }

    // The pushed value wins whenever it is non-null. Otherwise identification.deviceId is read at
    // call time, so replacing identification changes the result.
    val deviceId: () -> String = { pushedDeviceId() ?: identification.deviceId }
    val tenantId: () -> String = { identification.tenantId }
}
