/*
 * Holds ad settings supplied by a remote configuration and turns them into plain answers through
 * getters that fill in defaults. Its boxed fields use null to mean a key was not set. Each flag
 * getter treats only Boolean.TRUE as on, except the paying-user video check, which treats an unset
 * value as on. mergeData overlays a second instance field by field, copying only that instance's
 * non-null values, so a sequence of merges lets later sources override earlier ones while keeping
 * whatever they leave out. Provider names are kept per ad type in the nested ProvidersByAdType,
 * once for regular providers and once for cross-promo, and each provider's key/value setup is
 * stored under its lowercased name.
 */
package com.eldatec.libs.ads;

import com.eldatec.libs.ads.network.AdNetwork;
import com.eldatec.libs.remoteconfig.RemoteConfigCustomDataType;

import h.c.d.x.c;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class AdsConfig implements RemoteConfigCustomDataType<AdsConfig> {

  /**
   * Returned by getCrossPromoOpeningOneTimeAdTimeoutInSec whenever no timeout has been set or
   * merged in.
   */
  private static final float DEFAULT_CROSS_PROMO_OPENING_ONE_TIME_AD_TIMEOUT = 10.0f;
  /**
   * A shared zero-length array returned for any missing provider list, so callers can loop over it
   * or check its length without a null test.
   */
  private static final String[] EMPTY_PROVIDERS = new String[0];
  /**
   * A shared instance whose three arrays are all null, so each of its getters returns
   * EMPTY_PROVIDERS. The getters hand it out in place of a null regular or cross-promo provider
   * group.
   */
  private static final ProvidersByAdType EMPTY_PROVIDERS_BY_TYPE = new ProvidersByAdType();

  /**
   * Each field below stays null until a setter, the package constructor or mergeData assigns it.
   * mergeData skips null source fields, so null here means unset rather than false or zero.
   */
  private Boolean bannersAllowFirstSession;
  private Boolean bannersEnable;
  private Boolean bannersShowForPayingUser;

  private Boolean crossPromoEnable;
  private Boolean crossPromoIsPriority;
  private String crossPromoOpeningOneTimeAdCurrentCampaign;
  private Boolean crossPromoOpeningOneTimeAdEnable;
  private Float crossPromoOpeningOneTimeAdTimeoutInSec;

  private Boolean debug;
  private Boolean enable;

  private Boolean intersitialsAllowFirstSession;
  private Boolean intersitialsEnable;

  private Integer interstitialsMaxImpressionsPerSession;
  private Integer interstitialsMinIntervalSec;
  private Boolean interstitialsShowForPayingUser;

  @c("providers")
  private ProvidersByAdType regularProviders;
  /**
   * The provider group for cross-promo ads. mergeData and the getters treat it separately from
   * regularProviders, and getAllProviders lists it after them.
   */
  private ProvidersByAdType crossPromoProviders;

  /**
   * Maps a lowercased provider name to that provider's key/value settings. setProviderSetup fills
   * it, and both getProviderSetup overloads read it.
   */
  private Map<String, Map<String, String>> providersSetup;

  private Boolean useBannerPriorityList;
  private Boolean useInterstitialPriorityList;
  private Boolean useVideoAdPriorityList;

  private Boolean videosAllowFirstSession;
  private Boolean videosEnable;
  private Boolean videosShowForPayingUser;

  public AdsConfig() {
  }

  /**
   * Builds a local configuration from explicit policies and lists. Each priority flag is true only
   * when its policy is PRIORITY, and banners, interstitials and videos start disabled. enable,
   * debug, the first-session flags and the interval fields stay null, so isEnabled returns false
   * until one of them is set. Because the assigned fields are non-null, merging this instance into
   * another overrides the target's values for them.
   */
  AdsConfig(AdsController.SwitchingPolicy interstitialPolicy, AdsController.SwitchingPolicy bannerPolicy, AdsController.SwitchingPolicy videoPolicy, List<String> interstitialProviders, List<String> bannerProviders, List<String> videoProviders) {
    this.regularProviders = new ProvidersByAdType(bannerProviders, interstitialProviders, videoProviders);
    // Empty lists leave every array in this group null, so its getters return EMPTY_PROVIDERS.
    this.crossPromoProviders = new ProvidersByAdType(Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
    this.providersSetup = new HashMap();
    this.useInterstitialPriorityList = interstitialPolicy == AdsController.SwitchingPolicy.PRIORITY;
    this.useBannerPriorityList = bannerPolicy == AdsController.SwitchingPolicy.PRIORITY;
    this.useVideoAdPriorityList = videoPolicy == AdsController.SwitchingPolicy.PRIORITY;
    Boolean bool = Boolean.FALSE;
    this.intersitialsEnable = bool;
    this.bannersEnable = bool;
    this.videosEnable = bool;
    this.bannersShowForPayingUser = bool;
    this.interstitialsShowForPayingUser = bool;
    // Videos alone default to being shown to paying users, matching the null-means-true rule in
    // isVideoEnabledForPayingUser.
    this.videosShowForPayingUser = Boolean.TRUE;
  }

  /**
   * Gathers every provider name across both groups and all ad types in first-seen order: regular
   * banners, interstitials and videos, then the cross-promo ones. Duplicates collapse by exact
   * string equality, so regular banners [a, b] and interstitials [b, c] yield {a, b, c}, while "A"
   * and "a" would both be kept.
   */
  public Set<String> getAllProviders() {
    LinkedHashSet linkedHashSet = new LinkedHashSet();
    ProvidersByAdType regular = this.regularProviders;
    // A null group is skipped, which gives the same result as the shared empty group the getters
    // would return.
    if (regular != null) {
      Collections.addAll(linkedHashSet, regular.getBannerProviders());
      Collections.addAll(linkedHashSet, this.regularProviders.getInterstitialProviders());
      Collections.addAll(linkedHashSet, this.regularProviders.getVideoProviders());
    }
    ProvidersByAdType crossPromo = this.crossPromoProviders;
    if (crossPromo != null) {
      Collections.addAll(linkedHashSet, crossPromo.getBannerProviders());
      Collections.addAll(linkedHashSet, this.crossPromoProviders.getInterstitialProviders());
      Collections.addAll(linkedHashSet, this.crossPromoProviders.getVideoProviders());
    }
    return linkedHashSet;
  }

  /**
   * Uses the same ordering as the no-argument overload but covers one ad type only. It goes
   * through the null-safe getters, so a missing group contributes nothing, and any AdType outside
   * the three cases returns an empty set.
   */
  public Set<String> getAllProviders(AdType adType) {
    LinkedHashSet linkedHashSet = new LinkedHashSet();
    switch (adType) {
      case BANNER:
        Collections.addAll(linkedHashSet, getRegularProviders().getBannerProviders());
        Collections.addAll(linkedHashSet, getCrossPromoProviders().getBannerProviders());
        break;
      case INTERSTITIAL:
        Collections.addAll(linkedHashSet, getRegularProviders().getInterstitialProviders());
        Collections.addAll(linkedHashSet, getCrossPromoProviders().getInterstitialProviders());
        break;
      case VIDEO:
        Collections.addAll(linkedHashSet, getRegularProviders().getVideoProviders());
        Collections.addAll(linkedHashSet, getCrossPromoProviders().getVideoProviders());
        break;
      default:
        break;
    }
    return linkedHashSet;
  }

  /**
   * Only an explicit true selects PRIORITY; a null or false flag falls back to ROUND_ROBIN.
   */
  public AdsController.SwitchingPolicy getBannerSwitchingPolicy() {
    return Boolean.TRUE.equals(this.useBannerPriorityList) ? AdsController.SwitchingPolicy.PRIORITY : AdsController.SwitchingPolicy.ROUND_ROBIN;
  }

  public String getCrossPromoOpeningOneTimeAdCurrentCampaign() {
    return this.crossPromoOpeningOneTimeAdCurrentCampaign;
  }

  /**
   * Returns 10 seconds when unset, and passing null to the setter brings back this default.
   */
  public float getCrossPromoOpeningOneTimeAdTimeoutInSec() {
    Float timeout = this.crossPromoOpeningOneTimeAdTimeoutInSec;
    return timeout == null ? DEFAULT_CROSS_PROMO_OPENING_ONE_TIME_AD_TIMEOUT : timeout.floatValue();
  }

  /**
   * Never returns null: an unset group yields the shared empty instance, whose lists are all
   * empty.
   */
  public ProvidersByAdType getCrossPromoProviders() {
    ProvidersByAdType providersByAdType = this.crossPromoProviders;
    return providersByAdType == null ? EMPTY_PROVIDERS_BY_TYPE : providersByAdType;
  }

  /**
   * Applies the banner rule to the interstitial flag: null counts as ROUND_ROBIN.
   */
  public AdsController.SwitchingPolicy getInterstitialSwitchingPolicy() {
    return Boolean.TRUE.equals(this.useInterstitialPriorityList) ? AdsController.SwitchingPolicy.PRIORITY : AdsController.SwitchingPolicy.ROUND_ROBIN;
  }

  /**
   * Unset reads as 0. Otherwise the stored value is returned unchanged, so a negative number
   * merged in passes straight through.
   */
  public int getInterstitialsMaxImpressionsPerSession() {
    Integer maxImpressions = this.interstitialsMaxImpressionsPerSession;
    if (maxImpressions == null) {
      return 0;
    }
    return maxImpressions.intValue();
  }

  /**
   * Unset reads as 0, and any stored value is returned without range checks.
   */
  public int getInterstitialsMinIntervalSec() {
    Integer minInterval = this.interstitialsMinIntervalSec;
    if (minInterval == null) {
      return 0;
    }
    return minInterval.intValue();
  }

  /**
   * Lowercases the provider name with Locale.US, the same key setProviderSetup stores under, so a
   * network named "Foo" finds the entry stored as "foo".
   */
  public Map<String, String> getProviderSetup(AdNetwork adNetwork) {
    return getProviderSetup(adNetwork.getProviderName().toLowerCase(Locale.US));
  }

  /**
   * Looks the name up exactly as given, without lowercasing, so callers must pass the lowercased
   * form to find entries stored by setProviderSetup. An unset map or an unknown name yields an
   * empty map; otherwise the stored inner map itself is returned.
   */
  public Map<String, String> getProviderSetup(String providerName) {
    Map<String, Map<String, String>> setups = this.providersSetup;
    if (setups == null) {
      return Collections.emptyMap();
    }
    Map<String, String> setup = setups.get(providerName);
    return setup == null ? Collections.emptyMap() : setup;
  }

  public ProvidersByAdType getRegularProviders() {
    ProvidersByAdType providersByAdType = this.regularProviders;
    return providersByAdType == null ? EMPTY_PROVIDERS_BY_TYPE : providersByAdType;
  }

  public AdsController.SwitchingPolicy getVideoAdSwitchingPolicy() {
    return Boolean.TRUE.equals(this.useVideoAdPriorityList) ? AdsController.SwitchingPolicy.PRIORITY : AdsController.SwitchingPolicy.ROUND_ROBIN;
  }

  /**
   * Reads the field directly. A null cross-promo group, an empty list for the type, or an AdType
   * outside the three cases all give false.
   */
  public boolean hasCrossPromoProviders(AdType adType) {
    ProvidersByAdType providersByAdType = this.crossPromoProviders;
    if (providersByAdType != null) {
      switch (adType) {
        case BANNER:
          return this.crossPromoProviders.getBannerProviders().length > 0;
        case INTERSTITIAL:
          return this.crossPromoProviders.getInterstitialProviders().length > 0;
        case VIDEO:
          return this.crossPromoProviders.getVideoProviders().length > 0;
        default:
          break;
      }
    }
    return false;
  }

  public boolean isBannerEnabled() {
    return Boolean.TRUE.equals(this.bannersEnable);
  }

  /**
   * True only for an explicit true, so an unset value hides banners from paying users.
   */
  public boolean isBannerEnabledForPayingUser() {
    Boolean bool = this.bannersShowForPayingUser;
    return bool != null && Boolean.TRUE.equals(bool);
  }

  public boolean isBannersAllowedOnFirstSession() {
    return Boolean.TRUE.equals(this.bannersAllowFirstSession);
  }

  public boolean isCrossPromoEnabled() {
    return Boolean.TRUE.equals(this.crossPromoEnable);
  }

  public boolean isCrossPromoOpeningOneTimeAdEnable() {
    return Boolean.TRUE.equals(this.crossPromoOpeningOneTimeAdEnable);
  }

  public boolean isCrossPromoPriority() {
    return Boolean.TRUE.equals(this.crossPromoIsPriority);
  }

  public boolean isDebug() {
    return Boolean.TRUE.equals(this.debug);
  }

  public boolean isEnabled() {
    return Boolean.TRUE.equals(this.enable);
  }

  public boolean isInterstitialEnabled() {
    return Boolean.TRUE.equals(this.intersitialsEnable);
  }

  /**
   * As with banners, an unset value means interstitials are not shown to paying users.
   */
  public boolean isInterstitialEnabledForPayingUser() {
    Boolean bool = this.interstitialsShowForPayingUser;
    return bool != null && Boolean.TRUE.equals(bool);
  }

  public boolean isInterstitialsAllowedOnFirstSession() {
    return Boolean.TRUE.equals(this.intersitialsAllowFirstSession);
  }

  public boolean isVideoAdEnabled() {
    return Boolean.TRUE.equals(this.videosEnable);
  }

  /**
   * Unlike the banner and interstitial checks, an unset value counts as true. Videos are therefore
   * shown to paying users unless the config explicitly says false.
   */
  public boolean isVideoEnabledForPayingUser() {
    Boolean bool = this.videosShowForPayingUser;
    return bool == null || Boolean.TRUE.equals(bool);
  }

  public boolean isVideosAllowedOnFirstSession() {
    return Boolean.TRUE.equals(this.videosAllowFirstSession);
  }

  @Override // com.eldatec.libs.remoteconfig.RemoteConfigCustomDataType
  public void mergeData(AdsConfig adsConfig) {
    Boolean enable = adsConfig.enable;
    if (enable != null) {
      this.enable = enable;
    }
    Boolean debug = adsConfig.debug;
    if (debug != null) {
      this.debug = debug;
    }
    Boolean bannersEnable = adsConfig.bannersEnable;
    if (bannersEnable != null) {
      this.bannersEnable = bannersEnable;
    }
    Boolean bannersAllowFirstSession = adsConfig.bannersAllowFirstSession;
    if (bannersAllowFirstSession != null) {
      this.bannersAllowFirstSession = bannersAllowFirstSession;
    }
    Boolean bannersShowForPayingUser = adsConfig.bannersShowForPayingUser;
    if (bannersShowForPayingUser != null) {
      this.bannersShowForPayingUser = bannersShowForPayingUser;
    }
    Boolean intersitialsEnable = adsConfig.intersitialsEnable;
    if (intersitialsEnable != null) {
      this.intersitialsEnable = intersitialsEnable;
    }
    Boolean intersitialsAllowFirstSession = adsConfig.intersitialsAllowFirstSession;
    if (intersitialsAllowFirstSession != null) {
      this.intersitialsAllowFirstSession = intersitialsAllowFirstSession;
    }
    Boolean interstitialsShowForPayingUser = adsConfig.interstitialsShowForPayingUser;
    if (interstitialsShowForPayingUser != null) {
      this.interstitialsShowForPayingUser = interstitialsShowForPayingUser;
    }
    Integer interstitialsMinIntervalSec = adsConfig.interstitialsMinIntervalSec;
    if (interstitialsMinIntervalSec != null) {
      this.interstitialsMinIntervalSec = interstitialsMinIntervalSec;
    }
    Integer interstitialsMaxImpressionsPerSession = adsConfig.interstitialsMaxImpressionsPerSession;
    if (interstitialsMaxImpressionsPerSession != null) {
      this.interstitialsMaxImpressionsPerSession = interstitialsMaxImpressionsPerSession;
    }
    Boolean videosEnable = adsConfig.videosEnable;
    if (videosEnable != null) {
      this.videosEnable = videosEnable;
    }
    Boolean videosAllowFirstSession = adsConfig.videosAllowFirstSession;
    if (videosAllowFirstSession != null) {
      this.videosAllowFirstSession = videosAllowFirstSession;
    }
    Boolean videosShowForPayingUser = adsConfig.videosShowForPayingUser;
    if (videosShowForPayingUser != null) {
      this.videosShowForPayingUser = videosShowForPayingUser;
    }
    Boolean crossPromoEnable = adsConfig.crossPromoEnable;
    if (crossPromoEnable != null) {
      this.crossPromoEnable = crossPromoEnable;
    }
    Boolean useBannerPriorityList = adsConfig.useBannerPriorityList;
    if (useBannerPriorityList != null) {
      this.useBannerPriorityList = useBannerPriorityList;
    }
    Boolean useInterstitialPriorityList = adsConfig.useInterstitialPriorityList;
    if (useInterstitialPriorityList != null) {
      this.useInterstitialPriorityList = useInterstitialPriorityList;
    }
    Boolean useVideoAdPriorityList = adsConfig.useVideoAdPriorityList;
    if (useVideoAdPriorityList != null) {
      this.useVideoAdPriorityList = useVideoAdPriorityList;
    }
    // Provider groups and the setup map are replaced as whole objects, not merged entry by entry.
    // After this, the instance refers to the argument's own objects.
    ProvidersByAdType regularProviders = adsConfig.regularProviders;
    if (regularProviders != null) {
      this.regularProviders = regularProviders;
    }
    ProvidersByAdType crossPromoProviders = adsConfig.crossPromoProviders;
    if (crossPromoProviders != null) {
      this.crossPromoProviders = crossPromoProviders;
    }
    Map<String, Map<String, String>> providersSetup = adsConfig.providersSetup;
    if (providersSetup != null) {
      this.providersSetup = providersSetup;
    }
    Boolean crossPromoOpeningOneTimeAdEnable = adsConfig.crossPromoOpeningOneTimeAdEnable;
    if (crossPromoOpeningOneTimeAdEnable != null) {
      this.crossPromoOpeningOneTimeAdEnable = crossPromoOpeningOneTimeAdEnable;
    }
    String crossPromoOpeningOneTimeAdCurrentCampaign = adsConfig.crossPromoOpeningOneTimeAdCurrentCampaign;
    if (crossPromoOpeningOneTimeAdCurrentCampaign != null) {
      this.crossPromoOpeningOneTimeAdCurrentCampaign = crossPromoOpeningOneTimeAdCurrentCampaign;
    }
    Float crossPromoOpeningOneTimeAdTimeoutInSec = adsConfig.crossPromoOpeningOneTimeAdTimeoutInSec;
    if (crossPromoOpeningOneTimeAdTimeoutInSec != null) {
      this.crossPromoOpeningOneTimeAdTimeoutInSec = crossPromoOpeningOneTimeAdTimeoutInSec;
    }
    Boolean crossPromoIsPriority = adsConfig.crossPromoIsPriority;
    if (crossPromoIsPriority != null) {
      this.crossPromoIsPriority = crossPromoIsPriority;
    }
  }

  /**
   * Each setter stores a non-null boxed value, so a value set here always wins when this instance
   * is later merged into another.
   */
  public void setBannersAllowedOnFirstSession(boolean allowed) {
    this.bannersAllowFirstSession = Boolean.valueOf(allowed);
  }

  public void setBannersEnabled(boolean enabled) {
    this.bannersEnable = Boolean.valueOf(enabled);
  }

  public void setBannersEnabledForPayingUser(boolean enabled) {
    this.bannersShowForPayingUser = Boolean.valueOf(enabled);
  }

  public void setCrossPromoEnabled(boolean enabled) {
    this.crossPromoEnable = Boolean.valueOf(enabled);
  }

  public void setCrossPromoIsPriority(boolean priority) {
    this.crossPromoIsPriority = Boolean.valueOf(priority);
  }

  public void setCrossPromoOpeningOneTimeAdCurrentCampaign(String campaign) {
    this.crossPromoOpeningOneTimeAdCurrentCampaign = campaign;
  }

  public void setCrossPromoOpeningOneTimeAdEnable(boolean enabled) {
    this.crossPromoOpeningOneTimeAdEnable = Boolean.valueOf(enabled);
  }

  /**
   * Accepts null, which clears the timeout so the getter falls back to 10 seconds.
   */
  public void setCrossPromoOpeningOneTimeAdTimeoutInSec(Float timeoutInSec) {
    this.crossPromoOpeningOneTimeAdTimeoutInSec = timeoutInSec;
  }

  /**
   * Accepts null, after which getCrossPromoProviders returns the shared empty group and
   * hasCrossPromoProviders returns false.
   */
  public void setCrossPromoProviders(ProvidersByAdType providersByAdType) {
    this.crossPromoProviders = providersByAdType;
  }

  public void setDebug(boolean debug) {
    this.debug = Boolean.valueOf(debug);
  }

  public void setEnabled(boolean enabled) {
    this.enable = Boolean.valueOf(enabled);
  }

  public void setIntersitialsAllowedOnFirstSession(boolean allowed) {
    this.intersitialsAllowFirstSession = Boolean.valueOf(allowed);
  }

  public void setIntersitialsEnabled(boolean enabled) {
    this.intersitialsEnable = Boolean.valueOf(enabled);
  }

  public void setInterstitialsMaxImpressionsPerSession(int maxImpressions) {
    this.interstitialsMaxImpressionsPerSession = Integer.valueOf(maxImpressions);
  }

  public void setInterstitialsMinIntervalSec(int minIntervalSec) {
    this.interstitialsMinIntervalSec = Integer.valueOf(minIntervalSec);
  }

  public void setInterstitialsShowForPayingUser(boolean show) {
    this.interstitialsShowForPayingUser = Boolean.valueOf(show);
  }

  /**
   * Creates the map on first use, then stores the network's config under its Locale.US-lowercased
   * name. This replaces any earlier entry for the same name, so "Foo" and "FOO" share one slot.
   */
  void setProviderSetup(AdNetwork adNetwork) {
    if (this.providersSetup == null) {
      this.providersSetup = new HashMap<>();
    }
    this.providersSetup.put(adNetwork.getProviderName().toLowerCase(Locale.US), adNetwork.getConfig());
  }

  /**
   * Accepts null, after which getRegularProviders returns the shared empty group and
   * getAllProviders skips it.
   */
  void setRegularProviders(ProvidersByAdType providersByAdType) {
    this.regularProviders = providersByAdType;
  }

  public void setUseBannerPriorityList(boolean usePriorityList) {
    this.useBannerPriorityList = Boolean.valueOf(usePriorityList);
  }

  public void setUseInterstitialPriorityList(boolean usePriorityList) {
    this.useInterstitialPriorityList = Boolean.valueOf(usePriorityList);
  }

  public void setUseVideoAdPriorityList(boolean usePriorityList) {
    this.useVideoAdPriorityList = Boolean.valueOf(usePriorityList);
  }

  public void setVideoAdEnabled(boolean enabled) {
    this.videosEnable = Boolean.valueOf(enabled);
  }

  public void setVideoEnabledForPayingUser(boolean enabled) {
    this.videosShowForPayingUser = Boolean.valueOf(enabled);
  }

  public void setVideosAllowedOnFirstSession(boolean allowed) {
    this.videosAllowFirstSession = Boolean.valueOf(allowed);
  }

  /**
   * Holds the provider names for one group in banner, interstitial and video arrays, each of which
   * stays null when no names were given.
   */
  public static class ProvidersByAdType {
    private String[] banners;
    private String[] interstitials;
    private String[] videos;

    public ProvidersByAdType() {
    }

    /**
     * A null or empty list leaves the matching array null. Otherwise the list is copied into a new
     * array, so later changes to the list do not show here.
     */
    public ProvidersByAdType(List<String> bannerProviders, List<String> interstitialProviders, List<String> videoProviders) {
      if (bannerProviders != null && !bannerProviders.isEmpty()) {
        this.banners = bannerProviders.toArray(new String[bannerProviders.size()]);
      }
      if (interstitialProviders != null && !interstitialProviders.isEmpty()) {
        this.interstitials = interstitialProviders.toArray(new String[interstitialProviders.size()]);
      }
      if (videoProviders != null && !videoProviders.isEmpty()) {
        this.videos = videoProviders.toArray(new String[videoProviders.size()]);
      }
    }

    /**
     * Returns the stored array itself, or the shared empty array when it is unset.
     */
    public String[] getBannerProviders() {
      String[] providers = this.banners;
      return providers == null ? AdsConfig.EMPTY_PROVIDERS : providers;
    }

    public String[] getInterstitialProviders() {
      String[] providers = this.interstitials;
      return providers == null ? AdsConfig.EMPTY_PROVIDERS : providers;
    }

    public String[] getVideoProviders() {
      String[] providers = this.videos;
      return providers == null ? AdsConfig.EMPTY_PROVIDERS : providers;
    }

    /**
     * Checks, ignoring case, whether a name appears in the list for one ad type, so "FOO" matches
     * "foo". providerName must not be null because equalsIgnoreCase is called on it, and null
     * entries in the list never match. An AdType outside the three cases searches the empty array
     * and returns false.
     */
    public boolean isRegistered(String providerName, AdType adType) {
      String[] providers = AdsConfig.EMPTY_PROVIDERS;
      switch (adType) {
        case BANNER:
          providers = getBannerProviders();
          break;
        case INTERSTITIAL:
          providers = getInterstitialProviders();
          break;
        case VIDEO:
          providers = getVideoProviders();
          break;
        default:
          break;
      }
      for (String provider : providers) {
        if (providerName.equalsIgnoreCase(provider)) {
          return true;
        }
      }
      return false;
    }
  }
}
