/*
 * Holds whether an ad may be skipped and its skip offset.
 */
package io.adn.sdk.internal.thirdparty.omsdk.model

data class AdMeasurementConfiguration(
    val isSkippable: Boolean, // 是否允许跳过广告
    val skipOffset: Float, // 广告的跳过偏移时间（如果允许跳过）
)
