package io.adn.sdk.internal.thirdparty.omsdk.omid

import android.content.Context
import com.iab.omid.library.voodooio.Omid
import io.adn.sdk.internal.domain.repository.AdMeasurementInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This class is responsible for initializing the OMID SDK
 *
 * @param appContext The context of the application
 * @constructor Create a new instance of the OmidInitializer class
 */
internal class OmidInitializer(private val appContext: Context) : AdMeasurementInitializer {

    /**
     * This method initializes the OMID SDK.
     *
     * The activation itself is run on the main dispatcher.
     */
    override suspend fun initialize() {
        // Omid.activate runs on the main dispatcher, so initialize can be called from any
        // coroutine context. The call suspends until activation returns.
        withContext(Dispatchers.Main) {
            Omid.activate(appContext)
        }
    }
}
