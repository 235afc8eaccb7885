/*
 * Describes one verification vendor by its key, URL and parameters.
 */
package io.adn.sdk.internal.thirdparty.omsdk.model

data class AdMeasurementVerificationResource(
    val vendorKey: String, // 验证供应商的标识
    val verificationUrl: String, // 验证供应商的URL
    val verificationParameters: String, // 验证供应商的参数
)
