package adsmanager.core.configuration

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
