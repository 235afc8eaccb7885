/*
 * Reads available, total and threshold memory and the low-RAM flag from ActivityManager, converted
 * to mebibytes. The result is kept in a one-entry Guava LoadingCache, so repeated get() calls
 * within the expiry window reuse one reading.
 */
package com.brirarix.libs.ads.core.infrastructure.device.memory

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import com.google.common.cache.CacheBuilder
import com.google.common.cache.CacheLoader
import com.google.common.cache.LoadingCache
import com.brirarix.libs.ads.core.infrastructure.device.DeviceMemory
import java.util.concurrent.TimeUnit

class DeviceMemoryService(
		private val context: Context,
		memoryExpirationInSeconds: Long = 60L
) {

	companion object {
		const val unitConversionFactor = 1024L * 1024
		const val minimumElapsedTimeBetweenMemoryInfoUpdatesInSeconds =
				1L /* minute in seconds */ * 60
	}

	/**
	 * Entries expire memoryExpirationInSeconds after loading (60 by default), after which the next
	 * get() reloads through queryDeviceMemory.
	 */
	private val cache: LoadingCache<String, DeviceMemory> = CacheBuilder.newBuilder()
			.expireAfterWrite(
					memoryExpirationInSeconds, TimeUnit.SECONDS
			).maximumSize(
					1
			).build(object : CacheLoader<String, DeviceMemory>() {
				override fun load(key: String): DeviceMemory {
					return queryDeviceMemory()
				}
			})

	private fun queryDeviceMemory(): DeviceMemory {
		val memoryInfo = ActivityManager.MemoryInfo()
		val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
		activityManager?.getMemoryInfo(memoryInfo)
		// Integer division drops the remainder: 3,221,225,472 bytes becomes 3072, and anything
		// under 1,048,576 becomes 0.
		return DeviceMemory(
				memoryInfo.availMem / unitConversionFactor,
				memoryInfo.totalMem / unitConversionFactor,
				memoryInfo.threshold / unitConversionFactor,
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
					// Below KitKat, or with no ActivityManager, the flag is false.
					activityManager?.isLowRamDevice ?: false
				} else false
		)
	}

	fun get(): DeviceMemory {
		return cache.get("device_memory")
	}
}
