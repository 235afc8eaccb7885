/*
 * Holds the app's remotely tunable settings as a singleton that pairs one config store with typed
 * getters over string keys. init must run once before getInstance; the constructor builds the
 * store, attaches debug overrides and then registers defaults, so getters find a value before any
 * remote data arrives. Key reads go through getValue, which prefers a debug override and otherwise
 * asks the store, and each getter then casts the result to the type its default set. Some getters
 * parse comma- or semicolon-separated strings into arrays or lists, and refreshes of the legacy
 * store are announced with a local broadcast.
 */
package com.oblalio.colorfy.abtests;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.dailyPalette.DailyPalettes;
import com.oblalio.colorfy.debug.DebugRcOverrides;
import com.oblalio.colorfy.discount.DiscountRemoteConfig;
import com.oblalio.colorfy.platform.PlatformConfigStore;
import com.oblalio.colorfy.platform.PlatformServices;
import com.oblalio.colorfy.resources.ResourcesManager;
import com.oblalio.colorfy.services.AppServices;
import com.oblalio.colorfy.services.ConfigStore;
import com.oblalio.colorfy.services.LegacyConfigStore;
import com.eldatec.libs.analytics.AnalyticsManager;
import com.eldatec.libs.remoteconfig.RemoteConfig;
import com.eldatec.libs.remoteconfig.UpdateCallback;
import com.eldatec.libs.remoteconfig.UpdateListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Built only through init; the private constructor and the class-level lock in init and
 * getInstance keep a single instance per process.
 */
public class AppRemoteConfig {

    /**
     * Default for RetentionLocalNotificationDays; getLocalNotificationDays returns this array as
     * stored unless the store or an override supplies another int[].
     */
    private static final int[] retentionLocalNotificationDays = new int[]{
            1, 3, 7, 10, 14, 28, 40, 56
    };
    /**
     * Default for DailyPalettesLocalNotificationDays, returned by
     * getDailyPalettesNotificationDays.
     */
    private static final int[] dailyPaletteNotificationDays = new int[]{1, 3};
    /**
     * Default for RetentionOtherLocalNotificationDays, returned by getOtherLocalNotificationDays.
     */
    private static final int[] retentionOtherNotificationDays = new int[]{
            2, 4, 7, 10, 14, 28, 40, 56
    };
    /**
     * Index-aligned with the two arrays below, so entry i of each describes the same sharing
     * target; all three hold twelve entries, and a change to one needs matching changes at the
     * same index in the others.
     */
    private static final String[] sharingNetworkIds = new String[]{
            "facebook",
            "instagram",
            "facebookmessenger",
            "whatsapp",
            "pinterest",
            "twitter",
            "googleplus",
            "wechat",
            "weibo",
            "kakao",
            "line",
            "QQ"
    };
    /**
     * Package names at the same indexes as sharingNetworkIds; some entries are full package names
     * and others only a name fragment.
     */
    private static final String[] sharingNetworkPackageNames = new String[]{
            "facebook.katana",
            "instagram",
            "facebook.orca",
            "whatsapp",
            "pinterest",
            "com.twitter.android",
            "com.google.android.apps.plus",
            "com.tencent.mm",
            "com.sina.weibo",
            "com.kakao.talk",
            "jp.naver.line.android",
            "com.tencent.mobileqq"
    };
    /**
     * Activity names at the same indexes as the arrays above; an empty string marks a target with
     * no specific activity given here.
     */
    private static final String[] sharingNetworkActivityNames = new String[]{
            "",
            "",
            "",
            "",
            "",
            "com.twitter.android.composer.ComposerActivity",
            "com.google.android.libraries.social.gateway.GatewayActivity",
            "com.tencent.mm.ui.tools.ShareImgUI",
            "",
            "",
            "jp.naver.line.android.activity.selectchat.SelectChatActivity",
            "com.tencent.mobileqq.activity.JumpActivity"
    };
    /**
     * The three store URLs below are static but are written in the constructor from the app's
     * package name, and the Rate*Link defaults copy them, so they must be set before
     * defineDefaultValues runs.
     */
    private static String webUrl;
    private static String amazonUrl;
    private static String marketUrl;
    /**
     * Default for SubscriptionOffer10RegionsPaintedCounts: twenty-five counts starting at 2 and
     * rising by 3 up to 74.
     */
    private static final int[] subscriptionOffer10RegionsPaintedCounts = new int[]{
            2, 5, 8, 11, 14, 17, 20, 23,
            26, 29, 32, 35, 38, 41, 44, 47,
            50, 53, 56, 59, 62, 65, 68, 71,
            74
    };
    /**
     * Defaults for SubscriptionOfferEnterInitial and SubscriptionOfferExitInitial, returned as
     * int[] by their getters alongside the matching Multiplier and Limit ints.
     */
    private static final int[] subscriptionOfferEnterInitial = new int[]{2, 4, 7, 11};
    private static final int[] subscriptionOfferExitInitial = new int[]{2, 5, 9, 15};
    /**
     * The single instance, written only inside init under the class lock and read under the same
     * lock by getInstance.
     */
    private static AppRemoteConfig instance;
    /**
     * The store that holds remote values and defaults; getValue falls back to it whenever the
     * debug override has nothing for a key.
     */
    private ConfigStore configStore;

    /**
     * The analyticsManager parameter is not read in this constructor body; createRemoteConfig
     * takes its analytics manager from AppAnalytics instead.
     */
    private AppRemoteConfig(final Context context, final AnalyticsManager
            analyticsManager) {

        // These URLs must exist before defineDefaultValues, which stores them as the RateLink,
        // RateAlternateLink and RateAmazonLink defaults.
        marketUrl = "market://details?id=" + context.getPackageName();
        webUrl = "http://play.google.com/store/apps/details?id=" + context.getPackageName();
        amazonUrl = "http://www.amazon.com/gp/mas/dl/android?p=" + context.getPackageName();

        // AppServices.choose receives two factories, one wrapping a RemoteConfig in a
        // LegacyConfigStore and one building a PlatformConfigStore; whatever it returns becomes
        // the store that every later read and default definition uses.
        configStore = AppServices.choose(
                () -> new LegacyConfigStore(createRemoteConfig(context)),
                () -> new PlatformConfigStore(
                        context,
                        PlatformServices.get().configuration()));

        // Attached before defaults are defined, so from the first getter call getValue can return
        // an override in place of the store's value.
        DebugRcOverrides.attach(context);
        // Runs last because it needs both the store and the URL fields set above; it receives the
        // application context, so the string resources it loads do not depend on the caller's
        // context.
        defineDefaultValues(context.getApplicationContext());
    }

    /**
     * Builds the legacy remote client for LegacyConfigStore; it is only called from the factory
     * handed to AppServices.choose.
     */
    private static RemoteConfig createRemoteConfig(final Context context) {
        // Builder chain: debug logging off, the analytics manager taken from AppAnalytics, a
        // periodic update interval, the config endpoint and a listener that reports update
        // outcomes.
        RemoteConfig rmtConfig = RemoteConfig
                .init(context)
                .withDebug(false)
                .withAnalyticsManager(AppAnalytics.getInstance().getAnalyticsManager())
                .withUpdateInterval(1200000)
                .withBaseUrl("https://config.example/config")
                .withUpdateListener(new UpdateListener() {
                    // A completed update and an update judged unnecessary both send the same local
                    // "refreshRemoteContent" broadcast, so receivers re-read their settings in
                    // either case.
                    @Override
                    public void onUpdateFinished() {
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(
                                "refreshRemoteContent"));
                    }

                    @Override
                    public void onUpdateUnnecessary() {
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(
                                "refreshRemoteContent"));
                    }

                    // A failed or started update sends no broadcast, so receivers keep showing the
                    // values they already have.
                    @Override
                    public void onUpdateFailed() {
                        //ignore
                    }

                    @Override
                    public void onUpdateStarted() {
                        //ignore
                    }
                })
                .build();
        // The callback supplies extra key/value parameters, a tenant id and a scope name, which
        // the client can attach to its requests.
        rmtConfig.registerCallback(new UpdateCallback() {
            @Override
            public Map retrieveAdditionalParams() {
                // A fresh raw HashMap is built on each call, so changes made to one returned map
                // do not carry over to the next.
                Map params = new HashMap();
                params.put("tenant_id", "YOUR_TENANT_ID");
                params.put("scope_name", "client-config");
                return params;
            }
        });
        return rmtConfig;
    }

    /**
     * The single read path for keys: a non-null debug override wins, otherwise the store's value
     * is returned; a key with no override and no stored or default value yields whatever the store
     * gives for it.
     */
    private Object getValue(String key) {
        Object value = com.oblalio.colorfy.debug.DebugRcOverrides.get(key);
        return value != null ? value : configStore.getData(key);
    }

    private void defineDefaultValues(Context context) {
        // Each default sets the type that the getters below cast to. Keys read through
        // getString(...).equals("true") are stored as the strings "true"/"false". Keys read with
        // a (boolean) cast are stored as Boolean. A remote or override value of the other type
        // throws ClassCastException in the getter.
        configStore.defineDefaultValue("IsOnline", "false");
        // The rate-popup texts come from string resources, so their defaults follow the device
        // language at the time init runs.
        configStore.defineDefaultValue("RatePopupMsg", context.getString(R.string.dummy_popupmsg));
        configStore.defineDefaultValue("RatePopupTitle", context.getString(R.string
                .dummy_popuptitle));
        configStore.defineDefaultValue("RatePopupYes", context.getString(R.string
                .dummy_popupyes));
        configStore.defineDefaultValue("RatePopupNo", context.getString(R.string
                .dummy_popupno));
        // Rate links default to the URLs built from the package name in the constructor; their
        // getters also turn a literal backslash-n into a real line break.
        configStore.defineDefaultValue("RateLink", marketUrl);
        configStore.defineDefaultValue("RateAlternateLink", webUrl);
        configStore.defineDefaultValue("RateAmazonLink", amazonUrl);
        // Numbers are stored as Integer, so getInt and the (int) casts unbox them; a remote value
        // stored as another numeric type would fail those casts.
        configStore.defineDefaultValue("RateMaxDisplays", 2);
        // A comma list kept as one string; rate10RegionsPaintedCounts parses it, and with this
        // default it returns [1, 4].
        configStore.defineDefaultValue("Rate10RegionsPaintedCounts", "1,4");
        configStore.defineDefaultValue("SharingText", "#colorfy #painteditmyself" +
                " #coloringbook #cute #beautiful #love  Get it now: http://get.example/app");
        configStore.defineDefaultValue("InstagramSharingText", "#colorfy #painteditmyself" +
                " #coloringbook #cute #beautiful #love @example_handle");
        configStore.defineDefaultValue("TutorialTouches", 9);
        configStore.defineDefaultValue("TutorialTapMilliseconds", 5000);
        // Array defaults are stored as int[] or String[] objects, and their getters cast straight
        // back to those array types.
        configStore.defineDefaultValue("RetentionLocalNotificationDays",
                retentionLocalNotificationDays);
        configStore.defineDefaultValue("RetentionLocalNotificationMessages1", context
                .getResources().getString(
                        R.string.notification_text_day_1));
        configStore.defineDefaultValue("RetentionLocalNotificationMessages2", context
                .getResources().getString(
                        R.string.notification_text_day_2));
        configStore.defineDefaultValue("RetentionLocalNotificationMessages3", context
                .getResources().getString(
                        R.string.notification_text_day_3));
        configStore.defineDefaultValue("RetentionLocalNotificationMessages4", context
                .getResources().getString(
                        R.string.notification_text_day_4));
        configStore.defineDefaultValue("RetentionLocalNotificationMessages5", context
                .getResources().getString(
                        R.string.notification_text_day_5));
        configStore.defineDefaultValue("RetentionLocalNotificationMessages6", context
                .getResources().getString(
                        R.string.notification_text_day_6));
        configStore.defineDefaultValue("DailyPalettesLocalNotificationDays",
                dailyPaletteNotificationDays);
        configStore.defineDefaultValue("RetentionOtherLocalNotificationDays",
                retentionOtherNotificationDays);
        configStore.defineDefaultValue("SharingNetworksIds", sharingNetworkIds);
        configStore.defineDefaultValue("SharingNetworksPackageNames",
                sharingNetworkPackageNames);
        configStore.defineDefaultValue("SharingNetworksActivityNames",
                sharingNetworkActivityNames);
        // String flags such as this one are read with a case-insensitive comparison to "true", so
        // "TRUE" also enables them and any other text disables them.
        configStore.defineDefaultValue("TopazEnabled", "true");
        configStore.defineDefaultValue("SubscriptionEnabled", "true");
        configStore.defineDefaultValue("SubscriptionOfferEnabled", "true");
        configStore.defineDefaultValue("SubscriptionOffer10RegionsPaintedCounts",
                subscriptionOffer10RegionsPaintedCounts);
        configStore.defineDefaultValue("SubscriptionOfferEnterInitial",
                subscriptionOfferEnterInitial);
        configStore.defineDefaultValue("SubscriptionOfferEnterMultiplier", 8);
        configStore.defineDefaultValue("SubscriptionOfferEnterLimit", 100);
        configStore.defineDefaultValue("SubscriptionOfferExitInitial",
                subscriptionOfferExitInitial);
        configStore.defineDefaultValue("SubscriptionOfferExitMultiplier", 8);
        configStore.defineDefaultValue("SubscriptionOfferExitLimit", 100);
        configStore.defineDefaultValue("DailyPalettePosition", 2);
        configStore.defineDefaultValue("ABTestMandalafyVersion", 0);
        configStore.defineDefaultValue("ABTestMandalafyReset", "false");
        configStore.defineDefaultValue("ABTestMandalafyPercentA", 30);
        configStore.defineDefaultValue("ABTestMandalafyPercentB", 30);
        configStore.defineDefaultValue("ABTestMandalafyPercentC", 30);
        configStore.defineDefaultValue("ABTestMandalafyPercentD", 10);
        configStore.defineDefaultValue("ABTestSubscriptionLayoutVersion", 0);
        configStore.defineDefaultValue("ABTestSubscriptionLayoutReset", "false");
        configStore.defineDefaultValue("ABTestSubscriptionLayoutPercentA", 50);
        configStore.defineDefaultValue("ABTestSubscriptionLayoutPercentB", 10);
        configStore.defineDefaultValue("ABTestSubscriptionLayoutPercentC", 10);
        configStore.defineDefaultValue("ABTestSubscriptionLayoutPercentD", 10);
        configStore.defineDefaultValue("ABTestSubscriptionLayoutPercentE", 10);
        configStore.defineDefaultValue("ABTestSubscriptionLayoutPercentF", 10);
        // The default is a new DiscountRemoteConfig object, and getDiscountMonthly casts the
        // stored value back to that type.
        configStore.defineDefaultValue("MonthlyDiscount", new DiscountRemoteConfig());
        configStore.defineDefaultValue("NewContentNotificationHours", 1);
        configStore.defineDefaultValue("FeedFriendsOnFirstPage", 4);
        configStore.defineDefaultValue("FeedFriendsOnNextPages", 2);
        configStore.defineDefaultValue("FeedShowButton", 2);
        configStore.defineDefaultValue("PercentageShare", 40);
        configStore.defineDefaultValue("MinimumDaysToShowVideoAds", 3);
        configStore.defineDefaultValue("ABTestAdsVersion", 0);
        configStore.defineDefaultValue("ABTestAdsReset", "false");
        configStore.defineDefaultValue("ABTestAdsPercentA", 100);
        configStore.defineDefaultValue("ABTestAdsPercentB", 0);
        configStore.defineDefaultValue("ABTestAdsPercentC", 0);
        configStore.defineDefaultValue("ABTestPricingVersion", 0);
        configStore.defineDefaultValue("ABTestPricingReset", "false");
        configStore.defineDefaultValue("ABTestPricingPercentA", 100);
        configStore.defineDefaultValue("ABTestPricingPercentB", 0);
        configStore.defineDefaultValue("ABTestPricingPercentC", 0);
        configStore.defineDefaultValue("ABTestPricingPercentD", 0);
        configStore.defineDefaultValue("ABTestPricingPercentE", 0);
        configStore.defineDefaultValue("ABTestDrawMandalaVersion", 0);
        configStore.defineDefaultValue("ABTestDrawMandalaReset", "false");
        configStore.defineDefaultValue("ABTestDrawMandalaPercentA", 100);
        configStore.defineDefaultValue("ABTestDrawMandalaPercentB", 0);
        configStore.defineDefaultValue("ABTestDrawMandalaPercentC", 0);
        configStore.defineDefaultValue("ABTestIntroductoryPriceVersion", 0);
        configStore.defineDefaultValue("ABTestIntroductoryPriceReset", "false");
        configStore.defineDefaultValue("ABTestIntroductoryPricePercentA", 100);
        configStore.defineDefaultValue("ABTestIntroductoryPricePercentB", 0);
        configStore.defineDefaultValue("ABTestIntroductoryPricePercentC", 0);
        configStore.defineDefaultValue("ABTestIntroductoryPricePercentD", 0);
        configStore.defineDefaultValue("ABTestIntroductoryPricePercentE", 0);
        // FreeImages_Ads: one entry per group, OFFLINE first; lists are comma separated and the
        // free images of the groups are separated by ';'.
        configStore.defineDefaultValue("ABTestFreeImages_AdsVersion", 0);
        configStore.defineDefaultValue("ABTestFreeImages_AdsReset", "false");
        configStore.defineDefaultValue("ABTestFreeImages_AdsPercent1", 100);
        // Groups 2 through 10 default to 0 percent, so with defaults only group 1, which gets 100,
        // receives users.
        for (int i = 2; i <= 10; i++) {
            configStore.defineDefaultValue("ABTestFreeImages_AdsPercent" + i, 0);
        }
        // These FreeImages_Ads values are strings even where they hold numbers, because
        // booleanList and intList parse them; with these defaults each getter yields a one-element
        // array, [false] or [0].
        configStore.defineDefaultValue("FreeImages_AdsIsAdsEnabled", "false");
        // An empty string splits into a single empty group, so getFreeImages_AdsFreeImages returns
        // an empty array for every group until a list is set.
        configStore.defineDefaultValue("FreeImages_AdsFreeImages", "");
        configStore.defineDefaultValue("FreeImages_AdsIsPlacementHard", "false");
        configStore.defineDefaultValue("FreeImages_AdsIsPlacementSoft", "false");
        configStore.defineDefaultValue("FreeImages_AdsMaxInterstitialsPerSession", "0");
        configStore.defineDefaultValue("FreeImages_AdsMinInterstitialsInterval", "0");
        configStore.defineDefaultValue("ABTestLockedPresetsVersion", 0);
        configStore.defineDefaultValue("ABTestLockedPresetsReset", "false");
        configStore.defineDefaultValue("ABTestLockedPresetsPercentA", 100);
        configStore.defineDefaultValue("ABTestLockedPresetsPercentB", 0);
        configStore.defineDefaultValue("ABTestLockedPresetsPercentC", 0);
        configStore.defineDefaultValue("InfluencersGallery", "");
        configStore.defineDefaultValue("InfluencersName", "");
        // These defaults call ResourcesManager.getInstance() while init runs, so that manager must
        // already be usable when init is first called.
        configStore.defineDefaultValue("InfluencersBannerTitle",
                ResourcesManager.getInstance().getLocalizedTextRes(R.string
                        .dailyart_influencers_featured_paintings_title));
        configStore.defineDefaultValue("InfluencersBannerDescription",
                ResourcesManager.getInstance().getLocalizedTextRes(R.string
                        .dailyart_influencers_featured_subtitle));
        configStore.defineDefaultValue("InfluencersBannerColor", "#F0652F");
        configStore.defineDefaultValue("InfluencersBannerAction",
                ResourcesManager.getInstance().getLocalizedTextRes(R.string
                        .dailyart_influencers_featured_button));
        configStore.defineDefaultValue("InfluencersTitle",
                ResourcesManager.getInstance().getLocalizedTextRes(R.string
                        .dailyart_influencers_banner_title));
        configStore.defineDefaultValue("InfluencersAction",
                ResourcesManager.getInstance().getLocalizedTextRes(R.string
                        .dailyart_influencers_banner_button));
        configStore.defineDefaultValue("InfluencersPositionTop", "true");
        configStore.defineDefaultValue("InfluencersPictureUrl", "");
        configStore.defineDefaultValue("InfluencersUrl", "");
        configStore.defineDefaultValue("ABTestPaywallVersion", 0);
        configStore.defineDefaultValue("ABTestPaywallReset", "false");
        configStore.defineDefaultValue("ABTestPaywallPercentA", 100);
        configStore.defineDefaultValue("ABTestPaywallPercentB", 0);
        configStore.defineDefaultValue("ABTestPaywallPercentC", 0);
        configStore.defineDefaultValue("ABTestPaywallVersion", 0);
        configStore.defineDefaultValue("ABTestPaywallReset", "false");
        configStore.defineDefaultValue("ABTestPaywallPercentA", 100);
        configStore.defineDefaultValue("ABTestPaywallPercentB", 0);
        configStore.defineDefaultValue("ABTestPaywallPercentC", 0);
        // Unlike the string flags above, these are Boolean objects and their getters use a
        // (boolean) cast, so a remote "true" string for these keys would fail the cast.
        configStore.defineDefaultValue("superAds_disableSubscription", false);
        configStore.defineDefaultValue("superAds_enablelockedImagesList", false);
        configStore.defineDefaultValue("superAds_lockedImagesList", new String[]{});
        configStore.defineDefaultValue("subscriptionVerifierURL", "https://subscriptions" +
                ".example/v1/subscription/latest/bundle/com.fungames.colorfy/player/");
        configStore.defineDefaultValue("subscriptionVerifierCredentials", "");
        configStore.defineDefaultValue("gracePeriodEnabled", false);
        configStore.defineDefaultValue("holidayOfferBeginDate", "2017-04-01 00:00:00");
        configStore.defineDefaultValue("holidayOfferLastDate", "2017-03-01 00:00:00");
        configStore.defineDefaultValue("holidayMinDSI", 2);
        configStore.defineDefaultValue("holidayNameKey", "");
        configStore.defineDefaultValue("holidayTitleKey", "");
        configStore.defineDefaultValue("holidayNameDefault", "");
        configStore.defineDefaultValue("holidayOfferColor", "#D52573");
        configStore.defineDefaultValue("dailyImageUseLocalTime", false);
        configStore.defineDefaultValue("interstitialenabled", true);
        configStore.defineDefaultValue("settingsEnabled", true);
        configStore.defineDefaultValue("settingsPrivacyPolicyLink",
                "https://legal.example/games/colorfy/legal/privacy");
        configStore.defineDefaultValue("settingsTermsOfUseLink",
                "https://legal.example/games/colorfy/legal/tos");
        configStore.defineDefaultValue("helpURL", "https://support.example/hc/en-gb/requests/new?");
        configStore.defineDefaultValue("DSAAppealURL", "https://trust.example/hc/en-gb/articles/22090207795473-Appealing-Access-or-Content-removal");
        configStore.defineDefaultValue("settingsManageSubscriptionLink",
                "https://play.google.com/store/account/subscriptions?sku=$sku&package=$packageName");
        configStore.defineDefaultValue("cheatsEnabled", false);
        configStore.defineDefaultValue("crossPromoImageID", "");
        configStore.defineDefaultValue("crossPromoCloseButtonTimer", 0);
        configStore.defineDefaultValue("crossPromoMaxShowCounter", 0);
        configStore.defineDefaultValue("crossPromoURL", "");
        configStore.defineDefaultValue("crossPromoRewardURL", "");
        configStore.defineDefaultValue("DSAEnabled", false);
        configStore.defineDefaultValue("DSABanText", "");
        configStore.defineDefaultValue("cheatForceNewBadgeEnabled", false);
        configStore.defineDefaultValue("subscriptionForcedCheat", false);
        configStore.defineDefaultValue("weeklyVolumesSecondRow", false);
        configStore.defineDefaultValue("BannerMainMenuEnabled", false);
        configStore.defineDefaultValue("BannerPaintingEnabled", false);
        configStore.defineDefaultValue("DualBannersOnTablets", false);
        configStore.defineDefaultValue("BannerBandColor", "#FFFFFF");

        // Stored as a Float; getAdLoadingPanelMs casts it to float and multiplies by 1000, turning
        // this default into 2500 milliseconds.
        configStore.defineDefaultValue("adLoadingPanelSeconds", 2.5f);
        configStore.defineDefaultValue("disableFacebookIntegration", false);
        // A comma list of country codes or "all", read by isParentalControlsEnabled; with this
        // default the check is true only when the default locale's country is BR.
        configStore.defineDefaultValue("parentalControlsCountries", "BR");

        configStore.defineDefaultValue("show_comments", true);
        configStore.defineDefaultValue("is_comment_available", true);
    }

    /**
     * Plain cast of the stored value; a null value passes through as null, while a non-String
     * value throws ClassCastException.
     */
    private String getString(String key) {
        return (String) getValue(key);
    }

    /**
     * Casting the Object to int unboxes an Integer; a null value throws NullPointerException and a
     * value of another boxed type throws ClassCastException.
     */
    private int getInt(String key) {
        return (int) getValue(key);
    }

    /**
     * Throws rather than building the instance lazily, because construction needs a Context that
     * only init receives.
     */
    public static AppRemoteConfig getInstance() {
        synchronized (AppRemoteConfig.class) {
            if (instance == null) {
                throw new IllegalStateException("Call init() first");
            }
            return instance;
        }
    }

    /**
     * Only the first call builds the instance; later calls return at once and their arguments are
     * not used, even if they pass a different context.
     */
    public static void init(final Context context,
                            final AnalyticsManager analyticsManager) {
        synchronized (AppRemoteConfig.class) {
            if (instance == null) {
                instance = new AppRemoteConfig(context, analyticsManager);
            }
        }
    }

    public boolean cheatsEnabled() {
        return (boolean) getValue("cheatsEnabled");
    }

    /**
     * For example 2.5f becomes 2500.0f and truncates to 2500; a fraction below one millisecond is
     * dropped by the int cast.
     */
    public int getAdLoadingPanelMs() {
        return (int) ((float) getValue("adLoadingPanelSeconds") * 1000);
    }

    public int getAdsAbTestPercentA() {
        return getInt("ABTestAdsPercentA");
    }

    public int getAdsAbTestPercentB() {
        return getInt("ABTestAdsPercentB");
    }

    public int getAdsAbTestPercentC() {
        return getInt("ABTestAdsPercentC");
    }

    /**
     * Each AbTestReset getter lower-cases the string and compares it to "true"; a null value would
     * throw NullPointerException before the comparison.
     */
    public boolean getAdsAbTestReset() {
        return getString("ABTestAdsReset").toLowerCase().equals("true");
    }

    public int getAdsAbTestVersion() {
        return getInt("ABTestAdsVersion");
    }

    /**
     * Replaces the two characters backslash and n with a line break, so a remote value can carry
     * line breaks inside a single string.
     */
    public String getAmazonLink() {
        return getString("RateAmazonLink").replace("\\n", "\n");
    }

    public String getBannerBandColor() {
        return (String) getValue("BannerBandColor");
    }

    public boolean getCheatForceNewBadgeEnabled() {
        return (boolean) getValue("cheatForceNewBadgeEnabled");
    }

    public String getCredentialsForSubscriptionVerifier() {
        return (String) getValue("subscriptionVerifierCredentials");
    }

    public int getCrossPromoCloseButtonTimer() {
        return (int) getValue("crossPromoCloseButtonTimer");
    }

    public String getCrossPromoImageId() {
        return (String) getValue("crossPromoImageID");
    }

    public int getCrossPromoMaxShowCounter() {
        return (int) getValue("crossPromoMaxShowCounter");
    }

    public String getCrossPromoRewardUrl() {
        return (String) getValue("crossPromoRewardURL");
    }

    public String getCrossPromoUrl() {
        return (String) getValue("crossPromoURL");
    }

    public boolean getDSAEnabled() {
        return true;
    }

    public String getDSAAppealURL() {
        return (String) getValue("DSAAppealURL");
    }

    public String getDSABanText() {
        return (String) getValue("DSABanText");
    }

    public int getDailyPalettePosition() {
        return getInt("DailyPalettePosition");
    }

    public DailyPalettes getDailyPalettes() {
        return new DailyPalettes();
    }

    public int[] getDailyPalettesNotificationDays() {
        return (int[]) getValue("DailyPalettesLocalNotificationDays");
    }

    public DiscountRemoteConfig getDiscountMonthly() {
        return (DiscountRemoteConfig) getValue("MonthlyDiscount");
    }

    public int getDrawMandalaAbTestPercentA() {
        return getInt("ABTestDrawMandalaPercentA");
    }

    public int getDrawMandalaAbTestPercentB() {
        return getInt("ABTestDrawMandalaPercentB");
    }

    public int getDrawMandalaAbTestPercentC() {
        return getInt("ABTestDrawMandalaPercentC");
    }

    public boolean getDrawMandalaAbTestReset() {
        return getString("ABTestDrawMandalaReset").toLowerCase().equals("true");
    }

    public int getDrawMandalaAbTestVersion() {
        return getInt("ABTestDrawMandalaVersion");
    }

    public String getHelpUrl() {
        return (String) getValue("helpURL");
    }

    /**
     * Parses the stored text with the pattern yyyy-MM-dd HH:mm:ss in the device's default time
     * zone; a new formatter is made on each call.
     */
    public Date getHolidayBeginDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // A cast failure or a parse failure both land in the catch below, so any bad value
            // makes this method print the stack trace and return null.
            return simpleDateFormat.parse((String) getValue("holidayOfferBeginDate"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Callers get null whenever the stored text does not parse, so they must handle a missing
        // date.
        return null;
    }

    public String getHolidayColor() {
        return (String) getValue("holidayOfferColor");
    }

    /**
     * Same parsing and null-on-failure rules as getHolidayBeginDate, applied to
     * holidayOfferLastDate.
     */
    public Date getHolidayLastDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse((String) getValue("holidayOfferLastDate"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public int getHolidayMinDSI() {
        return (int) getValue("holidayMinDSI");
    }

    public String getHolidayNameDefault() {
        return (String) getValue("holidayNameDefault");
    }

    public String getHolidayNameKey() {
        return (String) getValue("holidayNameKey");
    }

    public String getHolidayTitleKey() {
        return (String) getValue("holidayTitleKey");
    }

    public String getInfluencersAction() {
        return (String) getValue("InfluencersAction");
    }

    public String getInfluencersBannerAction() {
        return (String) getValue("InfluencersBannerAction");
    }

    public String getInfluencersBannerDescription() {
        return (String) getValue("InfluencersBannerDescription");
    }

    public String getInfluencersBannerTitle() {
        return (String) getValue("InfluencersBannerTitle");
    }

    public String getInfluencersFeaturedBannerColor() {
        return (String) getValue("InfluencersBannerColor");
    }

    public String getInfluencersFeaturedGallery() {
        return (String) getValue("InfluencersGallery");
    }

    public String getInfluencersName() {
        return (String) getValue("InfluencersName");
    }

    public String getInfluencersPictureUrl() {
        return (String) getValue("InfluencersPictureUrl");
    }

    /**
     * Stored as a string flag, so it goes through the same case-insensitive "true" comparison as
     * the other string flags.
     */
    public boolean getInfluencersPositionTop() {
        return getString("InfluencersPositionTop").toLowerCase().equals("true");
    }

    public String getInfluencersTitle() {
        return (String) getValue("InfluencersTitle");
    }

    public String getInfluencersUrl() {
        return (String) getValue("InfluencersUrl");
    }

    public String getInstagramSharingText() {
        return getString("InstagramSharingText");
    }

    public int getIntroductoryPriceAbTestPercentA() {
        return getInt("ABTestIntroductoryPricePercentA");
    }

    public int getIntroductoryPriceAbTestPercentB() {
        return getInt("ABTestIntroductoryPricePercentB");
    }

    public int getIntroductoryPriceAbTestPercentC() {
        return getInt("ABTestIntroductoryPricePercentC");
    }

    public int getIntroductoryPriceAbTestPercentD() {
        return getInt("ABTestIntroductoryPricePercentD");
    }

    public int getIntroductoryPriceAbTestPercentE() {
        return getInt("ABTestIntroductoryPricePercentE");
    }

    public boolean getIntroductoryPriceAbTestReset() {
        return getString("ABTestIntroductoryPriceReset").toLowerCase().equals("true");
    }

    public int getIntroductoryPriceAbTestVersion() {
        return getInt("ABTestIntroductoryPriceVersion");
    }

    public int[] getLocalNotificationDays() {
        return (int[]) getValue("RetentionLocalNotificationDays");
    }

    /**
     * Reads the six message keys in order 1 to 6, so index 0 of the result holds
     * RetentionLocalNotificationMessages1; a message with no value is added as null.
     */
    public String[] getLocalNotificationMsgs() {
        List<String> msgs = new ArrayList<>();

        msgs.add(getString("RetentionLocalNotificationMessages1"));
        msgs.add(getString("RetentionLocalNotificationMessages2"));
        msgs.add(getString("RetentionLocalNotificationMessages3"));
        msgs.add(getString("RetentionLocalNotificationMessages4"));
        msgs.add(getString("RetentionLocalNotificationMessages5"));
        msgs.add(getString("RetentionLocalNotificationMessages6"));

        return msgs.toArray(new String[0]);
    }

    public String[] getLockedImages() {
        return (String[]) getValue("superAds_lockedImagesList");
    }

    /**
     * The three locked-presets getters map Balance to PercentA, Control to PercentB and Test to
     * PercentC.
     */
    public int getLockedPresetsAbTestPercentBalance() {
        return getInt("ABTestLockedPresetsPercentA");
    }

    public int getLockedPresetsAbTestPercentControl() {
        return getInt("ABTestLockedPresetsPercentB");
    }

    public int getLockedPresetsAbTestPercentTest() {
        return getInt("ABTestLockedPresetsPercentC");
    }

    public boolean getLockedPresetsAbTestReset() {
        return getString("ABTestLockedPresetsReset").toLowerCase().equals("true");
    }

    public int getLockedPresetsAbTestVersion() {
        return getInt("ABTestLockedPresetsVersion");
    }

    public String getManageSubscriptionLink() {
        return (String) getValue("settingsManageSubscriptionLink");
    }

    public int getMandalafyAbTestPercentA() {
        return getInt("ABTestMandalafyPercentA");
    }

    public int getMandalafyAbTestPercentB() {
        return getInt("ABTestMandalafyPercentB");
    }

    public int getMandalafyAbTestPercentC() {
        return getInt("ABTestMandalafyPercentC");
    }

    public int getMandalafyAbTestPercentD() {
        return getInt("ABTestMandalafyPercentD");
    }

    public boolean getMandalafyAbTestReset() {
        return getString("ABTestMandalafyReset").toLowerCase().equals("true");
    }

    public int getMandalafyAbTestVersion() {
        return getInt("ABTestMandalafyVersion");
    }

    public int getMinDaysVideoAds() {
        return (int) getValue("MinimumDaysToShowVideoAds");
    }

    public int getNewContentNotificationHours() {
        return getInt("NewContentNotificationHours");
    }

    public int[] getOtherLocalNotificationDays() {
        return (int[]) getValue("RetentionOtherLocalNotificationDays");
    }

    public int getPaywallAbTestPercentA() {
        return getInt("ABTestPaywallPercentA");
    }

    public int getPaywallAbTestPercentB() {
        return getInt("ABTestPaywallPercentB");
    }

    public int getPaywallAbTestPercentC() {
        return getInt("ABTestPaywallPercentC");
    }

    public boolean getPaywallAbTestReset() {
        return getString("ABTestPaywallReset").toLowerCase().equals("true");
    }

    public int getPaywallAbTestVersion() {
        return getInt("ABTestPaywallVersion");
    }

    public int getPercentageShare() {
        return (int) getValue("PercentageShare");
    }

    public int getPricingAbTestPercentA() {
        return getInt("ABTestPricingPercentA");
    }

    public int getPricingAbTestPercentB() {
        return getInt("ABTestPricingPercentB");
    }

    public int getPricingAbTestPercentC() {
        return getInt("ABTestPricingPercentC");
    }

    public int getPricingAbTestPercentD() {
        return getInt("ABTestPricingPercentD");
    }

    public int getPricingAbTestPercentE() {
        return getInt("ABTestPricingPercentE");
    }

    public boolean getPricingAbTestReset() {
        return getString("ABTestPricingReset").toLowerCase().equals("true");
    }

    public int getPricingAbTestVersion() {
        return getInt("ABTestPricingVersion");
    }

    public String getPrivacyPolicyLink() {
        return (String) getValue("settingsPrivacyPolicyLink");
    }

    public String getRateAlternateLink() {
        return getString("RateAlternateLink").replace("\\n", "\n");
    }

    public String getRateLink() {
        return getString("RateLink").replace("\\n", "\n");
    }

    public int getRateMaxDisplays() {
        return getInt("RateMaxDisplays");
    }

    public String getRateNegativeButtonText() {
        return getString("RatePopupNo").replace("\\n", "\n");
    }

    /**
     * Besides turning literal backslash-n into line breaks, upper-cases the whole message, so the
     * stored text's letter case is not kept.
     */
    public String getRatePopupMsg() {
        return getString("RatePopupMsg").replace("\\n", "\n").toUpperCase();
    }

    public String getRatePopupTitle() {
        return getString("RatePopupTitle").replace("\\n", "\n");
    }

    public String getRatePositiveButtonText() {
        return getString("RatePopupYes").replace("\\n", "\n");
    }

    /**
     * Only a LegacyConfigStore owns a RemoteConfig; with the platform store this returns null, so
     * callers must check before using the result.
     */
    public RemoteConfig getRmtConfig() {
        if (configStore instanceof LegacyConfigStore) {
            return ((LegacyConfigStore) configStore).getRemoteConfig();
        } else {
            return null;
        }
    }

    public boolean getSettingsEnabled() {
        return (boolean) getValue("settingsEnabled");
    }

    public String[] getSharingNetworksActivityNames() {
        return (String[]) getValue("SharingNetworksActivityNames");
    }

    public String[] getSharingNetworksIds() {
        return (String[]) getValue("SharingNetworksIds");
    }

    public String[] getSharingNetworksPackageNames() {
        return (String[]) getValue("SharingNetworksPackageNames");
    }

    public String getSharingText() {
        return getString("SharingText");
    }

    public int getSocialnetworkFeedFirstPageFriends() {
        return getInt("FeedFriendsOnFirstPage");
    }

    public int getSocialnetworkFeedNextPagesFriends() {
        return getInt("FeedFriendsOnNextPages");
    }

    public int getSocialnetworkFeedShowButton() {
        return getInt("FeedShowButton");
    }

    /**
     * Same case-insensitive string-flag check as isTopazEnabled and isOnline.
     */
    public boolean isSubscriptionOfferEnabled() {
        return getString("SubscriptionOfferEnabled").toLowerCase().equals("true");
    }

    /**
     * Returned as the stored array object, so changes a caller makes to its elements could reach
     * later reads if the store hands back the same instance.
     */
    public int[] getSubscriptionOffer10RegionPaintedCounts() {
        return (int[]) getValue("SubscriptionOffer10RegionsPaintedCounts");
    }

    public int[] getSubscriptionOfferEnterInitial() {
        return (int[]) getValue("SubscriptionOfferEnterInitial");
    }

    public int getSubscriptionOfferEnterLimit() {
        return (int) getValue("SubscriptionOfferEnterLimit");
    }

    public int getSubscriptionOfferEnterMultiplier() {
        return (int) getValue("SubscriptionOfferEnterMultiplier");
    }

    public int[] getSubscriptionOfferExitInitial() {
        return (int[]) getValue("SubscriptionOfferExitInitial");
    }

    public int getSubscriptionOfferExitLimit() {
        return (int) getValue("SubscriptionOfferExitLimit");
    }

    public int getSubscriptionOfferExitMultiplier() {
        return (int) getValue("SubscriptionOfferExitMultiplier");
    }

    public String getSubscriptionVerifierURL() {
        return (String) getValue("subscriptionVerifierURL");
    }

    public String getTermsOfUseLink() {
        return (String) getValue("settingsTermsOfUseLink");
    }

    public int getTutorialTapMilliseconds() {
        return getInt("TutorialTapMilliseconds");
    }

    public int getTutorialTouches() {
        return getInt("TutorialTouches");
    }

    public boolean isBannerMainMenuEnabled() {
        return (boolean) getValue("BannerMainMenuEnabled");
    }

    public boolean isBannerPaintingEnabled() {
        return (boolean) getValue("BannerPaintingEnabled");
    }

    public boolean isCommentAvailable() {
        return (boolean) getValue("is_comment_available");
    }

    public boolean isDualBannersOnTablets() {
        return (boolean) getValue("DualBannersOnTablets");
    }

    public boolean isFacebookIntegrationDisabled() {
        return (boolean) getValue("disableFacebookIntegration");
    }

    public boolean isGracePeriodEnabled() {
        return (boolean) getValue("gracePeriodEnabled");
    }

    public boolean isInterstitialEnabled() {
        return (boolean) getValue("interstitialenabled");
    }

    public boolean isLockedImagesEnabled() {
        return (boolean) getValue("superAds_enablelockedImagesList");
    }

    public boolean isOnline() {
        return getString("IsOnline").toLowerCase().equals("true");
    }

    /**
     * True when the list is "all" in any letter case, possibly with surrounding spaces, or when
     * one of its comma-separated entries matches the default locale's country ignoring case; null
     * or empty gives false.
     */
    public boolean isParentalControlsEnabled() {
        String countries = getString("parentalControlsCountries");
        if (countries != null && !countries.isEmpty()) {
            if (countries.trim().equalsIgnoreCase("all")) {
                return true;
            } else {
                // Uses the default Locale, so the result follows the device's region setting, not
                // a location lookup.
                String currentCountryCode = Locale.getDefault().getCountry();
                // For example " br , pt" with a locale country of "PT" gives the entries " br "
                // and " pt ", and the trimmed second entry matches.
                String[] blockedCountries = countries.split(",");
                for (String blockedCountry : blockedCountries) {
                    // Each entry is trimmed before the comparison, so spaces around commas do not
                    // stop a match.
                    if (blockedCountry.trim().equalsIgnoreCase(currentCountryCode)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public boolean isSubscriptionDisabled() {
        return (boolean) getValue("superAds_disableSubscription");
    }

    public boolean isSubscriptionForcedCheat() {
        return (boolean) getValue("subscriptionForcedCheat");
    }

    public boolean isTopazEnabled() {
        return getString("TopazEnabled").toLowerCase().equals("true");
    }

    public boolean isWeeklyVolumesSecondRow() {
        return (boolean) getValue("weeklyVolumesSecondRow");
    }

    /**
     * Passes the start event to whichever store was chosen in the constructor; no reads depend on
     * it having been called.
     */
    public void onStart() {
        configStore.onStart();
    }

    /**
     * Parses the comma list into integers and returns what was parsed before any failure, never
     * null.
     */
    public List<Integer> rate10RegionsPaintedCounts() {
        List<Integer> counts = new ArrayList<>();
        try {
            // Entries are not trimmed before parsing, so "1, 4" fails on " 4" and only [1] is
            // returned.
            String[] array = getString("Rate10RegionsPaintedCounts").replace("\\n", "\n").split(",");
            for (String str : array) {
                // Integer.valueOf throws NumberFormatException for a non-number; the catch below
                // ends the loop, so "1,x,4" yields [1].
                Integer i = Integer.valueOf(str);
                if (i != null) {
                    counts.add(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return counts;
    }

    public boolean shouldShowComments() {
        return (boolean) getValue("show_comments");
    }

    public boolean useLocalTimeOnDailyImageOffer() {
        return (boolean) getValue("dailyImageUseLocalTime");
    }

    public int getFreeImages_AdsAbTestVersion() {
        return getInt("ABTestFreeImages_AdsVersion");
    }

    public boolean getFreeImages_AdsAbTestReset() {
        return getString("ABTestFreeImages_AdsReset").toLowerCase().equals("true");
    }

    public int getFreeImages_AdsAbTestPercent1() { return getInt("ABTestFreeImages_AdsPercent1"); }
    public int getFreeImages_AdsAbTestPercent2() { return getInt("ABTestFreeImages_AdsPercent2"); }
    public int getFreeImages_AdsAbTestPercent3() { return getInt("ABTestFreeImages_AdsPercent3"); }
    public int getFreeImages_AdsAbTestPercent4() { return getInt("ABTestFreeImages_AdsPercent4"); }
    public int getFreeImages_AdsAbTestPercent5() { return getInt("ABTestFreeImages_AdsPercent5"); }
    public int getFreeImages_AdsAbTestPercent6() { return getInt("ABTestFreeImages_AdsPercent6"); }
    public int getFreeImages_AdsAbTestPercent7() { return getInt("ABTestFreeImages_AdsPercent7"); }
    public int getFreeImages_AdsAbTestPercent8() { return getInt("ABTestFreeImages_AdsPercent8"); }
    public int getFreeImages_AdsAbTestPercent9() { return getInt("ABTestFreeImages_AdsPercent9"); }
    public int getFreeImages_AdsAbTestPercent10() { return getInt("ABTestFreeImages_AdsPercent10"); }

    /**
     * The three boolean-list getters share booleanList and may return null; each array has one
     * entry per comma-separated group.
     */
    public boolean[] getFreeImages_AdsIsAdsEnabled() {
        return booleanList("FreeImages_AdsIsAdsEnabled");
    }

    public boolean[] getFreeImages_AdsIsPlacementHard() {
        return booleanList("FreeImages_AdsIsPlacementHard");
    }

    public boolean[] getFreeImages_AdsIsPlacementSoft() {
        return booleanList("FreeImages_AdsIsPlacementSoft");
    }

    /**
     * Both int-list getters share intList, so a single bad entry makes the whole result null
     * rather than dropping that one entry.
     */
    public int[] getFreeImages_AdsMaxInterstitialsPerSession() {
        return intList("FreeImages_AdsMaxInterstitialsPerSession");
    }

    public int[] getFreeImages_AdsMinInterstitialsInterval() {
        return intList("FreeImages_AdsMinInterstitialsInterval");
    }

    /**
     * The group's entry of the ';' separated list, itself a comma list of image names; a group
     * past the end has none.
     */
    public String[] getFreeImages_AdsFreeImages(int group) {
        // The value holds one ';'-separated entry per group; within an entry, image names are
        // comma separated.
        String value = getString("FreeImages_AdsFreeImages");
        // The -1 limit keeps trailing empty groups, so "a;b;" has three groups and index 2 returns
        // an empty array instead of falling past the end.
        String[] groups = value == null ? new String[0] : value.split(";", -1);
        // A negative index, an index past the last group and a blank group all return an empty
        // array, never null; for "a,b;;c", group 1 is empty and group 2 is [c].
        if (group < 0 || group >= groups.length || groups[group].trim().isEmpty()) {
            return new String[0];
        }
        // Plain split drops empty names at the end, so "a,b," gives [a, b], while an empty name in
        // the middle stays as an empty string after trimming.
        String[] names = groups[group].split(",");
        for (int i = 0; i < names.length; i++) {
            names[i] = names[i].trim();
        }
        return names;
    }

    /** A comma list such as "true,false"; null when the value is missing or not a list. */
    private boolean[] booleanList(String key) {
        // Reads through getString, so a value of a type other than String fails the cast before
        // parsing begins.
        String value = getString(key);
        if (value == null) {
            return null;
        }
        // An empty string splits into one empty part, which yields [false]; plain split drops
        // empty parts at the end, so "true," yields [true].
        String[] parts = value.split(",");
        boolean[] result = new boolean[parts.length];
        for (int i = 0; i < parts.length; i++) {
            // Only "true" in any letter case, ignoring surrounding spaces, counts; "true,
            // yes,TRUE" gives [true, false, true].
            result[i] = parts[i].trim().equalsIgnoreCase("true");
        }
        return result;
    }

    /** A comma list such as "3,5"; null when the value is missing or an entry is no number. */
    private int[] intList(String key) {
        // For example "3, 5" gives [3, 5], because each entry is trimmed before parsing.
        String value = getString(key);
        if (value == null) {
            return null;
        }
        String[] parts = value.split(",");
        int[] result = new int[parts.length];
        try {
            for (int i = 0; i < parts.length; i++) {
                // Integer.parseInt accepts an optional sign but no other extra characters; a value
                // outside the int range also throws NumberFormatException.
                result[i] = Integer.parseInt(parts[i].trim());
            }
        } catch (NumberFormatException e) {
            // Any single bad entry, including the single empty part produced by "", makes the
            // whole result null, so callers cannot tell a bad list from a missing one.
            return null;
        }
        return result;
    }
}
