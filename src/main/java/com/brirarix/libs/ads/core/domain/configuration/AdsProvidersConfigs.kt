/*
 * Gathers one optional config object per provider into a single mutable holder and flattens the
 * ones that are set into one list. Each field starts null, so a caller sets only the providers it
 * uses, either by constructor argument or later assignment, and then calls the list method.
 */
package com.brirarix.libs.ads.core.domain.configuration

data class AdsProvidersConfigs(
  // Ordered by alphabetical order
  var adColonyConfig: AdColonyConfig? = null,
  var adMobConfig: AdMobConfig? = null,
  var amazonConfig: AmazonConfig? = null,
  var appLovinConfig: AppLovinConfig? = null,
  var appLovinMediationConfig: AppLovinMediationConfig? = null,
  var chartboostConfig: ChartboostConfig? = null,
  var facebookConfig: FacebookConfig? = null,
  var fyberConfig: FyberConfig? = null,
  var hyprMXConfig: HyprMXConfig? = null,
  var inmobiConfig: InMobiConfig? = null,
  var ironSourceConfig: IronSourceConfig? = null,
  var maioConfig: MaioConfig? = null,
  var mintegralConfig: MintegralConfig? = null,
  var myTargetConfig: MyTargetConfig? = null,
  var oguryConfig: OguryConfig? = null,
  var smaatoConfig: SmaatoConfig? = null,
  var tapjoyConfig: TapjoyConfig? = null,
  var tikTokConfig: TikTokConfig? = null,
  var unityAds: UnityAdsConfig? = null,
  var vungleConfig: VungleConfig? = null,
  var yandexConfig: YandexConfig? = null,
  var dummyConfig: DummyConfig? = null
) {
  /**
   * Builds a new list of only the non-null fields, read at call time. The list order is not the
   * constructor order, since hyprMXConfig comes just before dummyConfig. For example, with
   * adMobConfig and hyprMXConfig set, the result is [adMob, hyprMX]; with nothing set, it is
   * empty.
   */
  fun toAdsProviderConfigList(): List<AdsProviderConfig> =
    listOfNotNull(
      adColonyConfig,
      adMobConfig,
      amazonConfig,
      appLovinConfig,
      appLovinMediationConfig,
      chartboostConfig,
      facebookConfig,
      fyberConfig,
      inmobiConfig,
      ironSourceConfig,
      maioConfig,
      mintegralConfig,
      myTargetConfig,
      oguryConfig,
      smaatoConfig,
      tapjoyConfig,
      tikTokConfig,
      unityAds,
      vungleConfig,
      yandexConfig,
      hyprMXConfig,
      dummyConfig
    )
}
