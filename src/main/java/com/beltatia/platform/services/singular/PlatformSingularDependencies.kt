/*
 * Gathers what the Singular service needs and fills in a default SDK adapter and a
 * preferences-backed store when none is passed.
 */
package com.beltatia.platform.services.singular

import android.content.Context

import com.beltatia.platform.api.analytics.Analytics
import com.beltatia.platform.api.identification.Identification
import com.beltatia.platform.utilities.keyvaluestorage.KeyValueStorage

class PlatformSingularDependencies(
    val context: Context,
    val identification: Identification,
    val analytics: Analytics?,
    sdk: SingularSdk? = null,
    store: KeyValueStorage? = null,
    val startGate: SingularStartGate = SingularStartGate.shared,
    val facebookIdSource: SingularFacebookIdSource = SingularFacebookIdAdapter(),
    val firebaseIdSource: SingularFirebaseIdSource = SingularFirebaseIdAdapter(),
) {
    /**
     * The default adapter is built with the same start gate that this object exposes.
     */
    val sdk: SingularSdk = sdk ?: SingularSdkAdapter(startGate)
    val store: KeyValueStorage = store ?: SingularAttributionStores.makeStore(context)
}
