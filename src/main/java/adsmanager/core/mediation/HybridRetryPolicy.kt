/*
 * Turns a retry count into a cooldown: a fixed (or zero) delay inside the immediate window, then a
 * doubling delay capped at the maximum.
 */
package adsmanager.core.mediation

import adsmanager.core.configuration.CacheConfig

/**
 * 混合组补位失败重试策略：前 N 次按固定延迟（或立即）重试，之后指数退避。
 *
 * 退避公式：base << (retry - immediateRetryWindow - 1)，位移上限 30，结果不超过最大延迟。
 * 网络错误可跳过固定等待（由 [CacheConfig.hybridNetworkErrorSkipsFixedDelay] 控制）。
 */
class HybridRetryPolicy(private val cacheConfig: CacheConfig) {

    /**
     * For example, with a window of 2, a base of 1000 and a max of 60000, retry 3 gives 1000,
     * retry 5 gives 4000, and retry 10 gives 128000, capped to 60000.
     */
    fun nextCooldownMs(retryCount: Int, isConnectionError: Boolean): Long {
        val immediateRetryWindow = cacheConfig.hybridImmediateRetryWindow
        if (retryCount <= immediateRetryWindow) {
            val fixed = cacheConfig.hybridFixedRetryDelayMs
            val skipWait = isConnectionError && cacheConfig.hybridNetworkErrorSkipsFixedDelay
            // A negative fixed delay also means retry immediately.
            return if (fixed < 0 || skipWait) 0L else fixed
        }
        val extra = minOf(retryCount - immediateRetryWindow - 1, 30)
        val base = cacheConfig.hybridRetryBaseDelayMs shl extra
        return minOf(base, cacheConfig.hybridRetryMaxDelayMs)
    }
}
