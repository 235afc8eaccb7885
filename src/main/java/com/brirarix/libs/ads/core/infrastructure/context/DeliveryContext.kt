/*
 * A process-wide singleton that holds the Android context, the Gson instance, the policy
 * compliance service and the ad event listeners for shared use. Each lateinit field must be
 * assigned before it is first read, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.brirarix.libs.ads.core.infrastructure.context

import android.content.Context
import com.google.gson.Gson
import com.brirarix.ads.BannerEventListener
import com.brirarix.ads.InterstitialEventListener
import com.brirarix.ads.NativeEventListener
import com.brirarix.ads.RewardedEventListener
import com.brirarix.libs.ads.core.domain.policies.PolicyComplianceService
import com.brirarix.libs.ads.core.infrastructure.providers.ProvidersResource

object DeliveryContext {

    lateinit var context: Context

    lateinit var gson: Gson

    /**
     * This is nullable instead of lateinit, so it starts as null and readers must handle it being
     * unset.
     */
    var providersResource: ProvidersResource? = null

    lateinit var interstitialEventListener: InterstitialEventListener

    lateinit var policyComplianceService: PolicyComplianceService

    lateinit var rewardedEventListener: RewardedEventListener

    lateinit var bannerListener: BannerEventListener

    lateinit var nativeEventListener: NativeEventListener
}
