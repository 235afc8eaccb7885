/*
 * Wraps another DeviceInfoService with a single-entry Guava cache, so repeated get() calls reuse
 * one DeviceInfo until it expires. Every call uses the same fixed key. On a miss or after expiry,
 * the loader blocks on the wrapped service's Single. A failed load is not stored, so the next call
 * tries again.
 */
package com.brirarix.libs.ads.core.infrastructure.device

import com.google.common.cache.CacheBuilder
import com.google.common.cache.CacheLoader
import com.google.common.cache.LoadingCache
import io.reactivex.Single
import java.util.concurrent.TimeUnit

internal class CachingDeviceInfoService(private val deviceInfoService: DeviceInfoService,
                                        deviceInfoExpirationTimeInMillis: Long) : DeviceInfoService {

  /**
   * Expiry counts from the time of writing: with 60000 ms, a call 30 s after a load returns the
   * same instance, and a call after 60 s triggers a reload.
   */
  private val cache: LoadingCache<String, DeviceInfo> =
    CacheBuilder.newBuilder()
      .expireAfterWrite(deviceInfoExpirationTimeInMillis, TimeUnit.MILLISECONDS)
      .maximumSize(1)
      .build<String, DeviceInfo>(object : CacheLoader<String, DeviceInfo>() {
        override fun load(key: String): DeviceInfo {
          // blockingGet runs on the thread that calls cache.get; Guava makes concurrent callers
          // for the same key wait on a single load.
          return deviceInfoService.get().blockingGet()
        }
      })

  override fun get(): Single<DeviceInfo> {
    // fromCallable defers the lookup, and any blocking load, until subscription; a loader error
    // reaches the subscriber wrapped in Guava's execution exception.
    return Single.fromCallable { cache.get(CacheKey) }
  }

  companion object {
    private val CacheKey = "key"
  }
}
