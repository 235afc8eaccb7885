/*
 * Implements SingularEntryPoint as a thin pass-through to the static Singular SDK facade. start
 * builds a SingularConfig from a SingularSdkConfig, attaches the attribution and SDID callbacks
 * and the initial global properties, and returns the result of Singular.init. The other methods
 * forward directly to Singular. event and customRevenue pick the overload without attributes when
 * the map is null or empty.
 */
package com.beltatia.platform.services.singular

import android.content.Context
import com.singular.sdk.SDIDAccessorHandler
import com.singular.sdk.Singular
import com.singular.sdk.SingularConfig
import org.json.JSONObject

internal object SingularStaticEntryPoint : SingularEntryPoint {
    override fun start(
        context: Context,
        config: SingularSdkConfig,
        globalProperties: Map<String, String>,
    ): Boolean {
        val singularConfig = SingularConfig(config.apiKey, config.apiSecret)
            .withSessionTimeoutInSec(config.sessionTimeoutSeconds)
            .withSingularDeviceAttribution { device ->
                config.deviceAttributionCallback(device.orEmpty())
            }

        // Both SDK notifications, whether the SDID was set or received, go to the same callback,
        // and a null SDID arrives there as an empty string.
        val sdidHandler = object : SDIDAccessorHandler {
            override fun didSetSdid(sdid: String?) {
                config.sdidReceivedCallback(sdid.orEmpty())
            }

            override fun sdidReceived(sdid: String?) {
                config.sdidReceivedCallback(sdid.orEmpty())
            }
        }

        // With a custom SDID, the handler is registered together with that SDID; without one, the
        // handler is attached on its own.
        if (config.customSdid != null) {
            singularConfig.withCustomSdid(config.customSdid, sdidHandler)
        } else {
            singularConfig.withSdidAccessorHandler(sdidHandler)
        }

        config.facebookAppId?.let(singularConfig::withFacebookAppId)
        // Each initial property is passed with the override flag set to true, so a key that is
        // already present is replaced.
        globalProperties.forEach { (key, value) ->
            singularConfig.withGlobalProperty(key, value, true)
        }

        return Singular.init(context, singularConfig)
    }

    override fun setCustomUserId(userId: String) {
        Singular.setCustomUserId(userId)
    }

    override fun unsetCustomUserId() {
        Singular.unsetCustomUserId()
    }

    override fun setGlobalProperty(key: String, value: String, overrideExisting: Boolean): Boolean {
        return Singular.setGlobalProperty(key, value, overrideExisting)
    }

    override fun unsetGlobalProperty(key: String) {
        Singular.unsetGlobalProperty(key)
    }

    override fun clearGlobalProperties() {
        Singular.clearGlobalProperties()
    }

    override fun globalProperties(): Map<String, String> {
        return Singular.getGlobalProperties().orEmpty()
    }

    override fun event(name: String, attributes: Map<String, Any?>?) {
        // A null or empty map takes the plain event call, so no empty JSON object is sent. A
        // non-empty map is converted to a JSONObject.
        if (attributes.isNullOrEmpty()) {
            Singular.event(name)
        } else {
            Singular.eventJSON(name, JSONObject(attributes))
        }
    }

    override fun customRevenue(
        eventName: String,
        currency: String,
        amount: Double,
        attributes: Map<String, Any?>?,
    ) {
        if (attributes.isNullOrEmpty()) {
            Singular.customRevenue(eventName, currency, amount)
        } else {
            Singular.customRevenue(eventName, currency, amount, attributes)
        }
    }
}
