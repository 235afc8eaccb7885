package adsmanager.core.configuration

import java.net.URLEncoder

/**
 * 模型参数字段白名单
 */
object ConfigParams {
    /** 白名单字段 */
    val ALLOWED_KEYS = setOf(
        // 归因
        "attribution_source",
        "attribution_campaign",
        "attribution_campaign_id",
        "attribution_creative",
        // 硬件
        "system_memory_size",
        "gpu_name"
    )
}

/**
 * Drops request parameters whose key matches an override key and appends `key=urlEncoded(value)`
 * for each override.
 *
 * @param baseParams Ordered `key=value` strings for the request.
 * @param overrides Key -> already plain (un-encoded) replacement value.
 * @return [baseParams] unchanged when [overrides] is empty, otherwise a new list.
 */
fun applyConfigParamOverrides(baseParams: List<String>, overrides: Map<String, String>): List<String> {
    if (overrides.isEmpty()) return baseParams
    // The key is the text before the first '='; an entry without '=' is matched as a whole string.
    val kept = baseParams.filterNot { overrides.containsKey(it.substringBefore('=')) }
    val overridden = overrides.map { (key, value) -> "$key=${URLEncoder.encode(value, "UTF-8")}" }
    // Overrides come after all kept params, in the map's iteration order.
    return kept + overridden
}
