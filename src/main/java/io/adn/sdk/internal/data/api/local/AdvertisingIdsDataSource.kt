/*
 * Collects the device advertising ID and the app set ID from Google Play services and caches them
 * together as one AdvertisingInfo. Construction starts a fetch on an IO-dispatcher scope, so later
 * callers usually find the cached value. A failure in either lookup is logged and treated as
 * absent, and the other ID is still used.
 */
package io.adn.sdk.internal.data.api.local

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.appset.AppSet
import com.google.android.gms.appset.AppSetIdInfo
import io.adn.sdk.internal.common.logger.Logger
import io.adn.sdk.internal.common.utils.await
import io.adn.sdk.internal.domain.model.privacy.AdvertisingInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AdvertisingIdsDataSource(val context: Context) {
  private val scope = CoroutineScope(Dispatchers.IO)
  private var advertisingInfo: AdvertisingInfo? = null

  init {
    scope.launch {
      getAdvertisingInfo()
    }
  }

  private fun fetchAdvertisingIdInfo(): AdvertisingIdClient.Info? {
    return try {
      // This call blocks, so it must run off the main thread; the init block runs it on
      // Dispatchers.IO.
      AdvertisingIdClient.getAdvertisingIdInfo(context)
    } catch (e: Throwable) {
      Logger.e("AdvertisingDataService", e)

      null
    }
  }

  private suspend fun fetchAppSetIdInfo(): AppSetIdInfo? {
    return try {
      (AppSet.getClient(context).appSetIdInfo).await()
    } catch (e: Throwable) {
      Logger.e("AdvertisingDataService", e)

      null
    }
  }

  suspend fun getAdvertisingInfo(): AdvertisingInfo? {
    if (advertisingInfo != null) return advertisingInfo
    val advertisingIdInfo = fetchAdvertisingIdInfo()
    val appSetIdInfo = fetchAppSetIdInfo()

    // Nothing is cached when both lookups fail, so the next call retries both.
    if (advertisingIdInfo != null || appSetIdInfo != null) {
      advertisingInfo = AdvertisingInfo(
        advertisingIdInfo?.id,
        appSetIdInfo?.id,
        appSetIdInfo?.scope,
        advertisingIdInfo?.isLimitAdTrackingEnabled,
      )
    }

    return advertisingInfo
  }
}
