/*
 * Bundles the keys, session timeout, optional SDID and Facebook ID, and the two callbacks that
 * start hands to the Singular SDK.
 */
package com.beltatia.platform.services.singular

data class SingularSdkConfig(
    val apiKey: String,
    val apiSecret: String,
    val sessionTimeoutSeconds: Int,
    val customSdid: String?,
    val facebookAppId: String?,
    val deviceAttributionCallback: (Map<String, Any?>) -> Unit,
    val sdidReceivedCallback: (String) -> Unit,
)
