package adsmanager.core.configuration

/**
 * 配置错误信息
 */
sealed class ConfigError(message: String, cause: Throwable? = null) : Exception(message, cause) {
    /** API 返回错误字符串 */
    class ApiResponseError(message: String) : ConfigError("API response error: $message")

    /** 网络错误 */
    class NetworkError(cause: Throwable) : ConfigError("Network error", cause)

    /** 配置未找到 */
    class NotFound(val cmError: String) : ConfigError("Configuration not found: $cmError")

    /** 无数据 */
    object NoData : ConfigError("No data received")

    /** 解码错误 */
    class DecodingError(cause: Throwable) : ConfigError("Decoding error", cause)
}
