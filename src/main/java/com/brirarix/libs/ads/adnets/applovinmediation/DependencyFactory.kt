/*
 * Gathers construction of the AppLovin SDK objects and the BannerView wrapper in one stateless
 * class that callers receive as a dependency. Each method returns a new object, except
 * createMaxRewardedAd, which goes through the SDK's getInstance factory instead of a constructor.
 */
package com.brirarix.libs.ads.adnets.applovinmediation

import android.app.Activity
import android.content.Context

import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings

class DependencyFactory {

        fun createAppLovinSdkSettings(context: Context) =
                AppLovinSdkSettings(context)

        /**
         * Relies on BannerView's defaults, so the result holds a new banner-format MaxAdView for
         * this placement.
         */
        fun createBannerView(activity: Activity, placementId: String) =
                BannerView(activity, placementId)

        fun createMaxInterstitialAd(placementId: String, appLovinSdk: AppLovinSdk, activity: Activity) =
                MaxInterstitialAd(placementId, appLovinSdk, activity)

        /**
         * Uses MaxRewardedAd.getInstance with the placement ID, SDK and activity rather than a
         * constructor.
         */
        fun createMaxRewardedAd(placementId: String, appLovinSdk: AppLovinSdk, activity: Activity): MaxRewardedAd =
                MaxRewardedAd.getInstance(placementId, appLovinSdk, activity)

        fun createMaxNativeAdLoader(placementId: String, appLovinSdk: AppLovinSdk, context: Context) =
                MaxNativeAdLoader(placementId, appLovinSdk, context)

        /**
         * Builds the native view from the binder, which supplies the layout for the ad's parts.
         */
        fun createMaxNativeAdView(viewBinder: MaxNativeAdViewBinder, context: Context) =
                MaxNativeAdView(viewBinder, context)

}
