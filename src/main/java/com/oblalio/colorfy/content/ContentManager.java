package com.oblalio.colorfy.content;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.oblalio.colorfy.DialogsManager;
import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.billing.AppPurchase;
import com.oblalio.colorfy.billing.PurchaseOutcome;
import com.oblalio.colorfy.colors.ColorPack;
import com.oblalio.colorfy.content.featuredBanner.FeaturedArtInfo;
import com.oblalio.colorfy.paywall.PaywallFragment;
import com.oblalio.colorfy.preferences.SimplePreferencesDataManager;
import com.oblalio.colorfy.services.AppServices;
import com.oblalio.colorfy.services.Billing;
import com.oblalio.colorfy.subscription.DiscountABTest;
import com.oblalio.colorfy.utils.JSONReader;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's catalogue and what the user owns: galleries, paintings and their versions (kept by
 * ContentProvider), colour packs (colorpacks.json), the locked-image list, and the subscription
 * SKUs with the purchase requests, which go through AppServices' billing.
 */
public class ContentManager {

    public enum SUBSCRIPTION_TYPE {
        SUBSCRIPTION_WEEK,
        SUBSCRIPTION_MONTH,
        SUBSCRIPTION_YEAR,
        SUBSCRIPTION_INTRODUCTORY_WEEK1,
        SUBSCRIPTION_INTRODUCTORY_WEEK2,
        SUBSCRIPTION_INTRODUCTORY_MONTH1
    }

    private static final String SKU_PREFIX = "com.fungames.colorfy.subscription.";
    /** Every subscription SKU contains this; colour packs are the other products. */
    private static final String SUBSCRIPTION_MARK = ".subscription";
    private static final String DISCOUNT = ".discount1";

    private static ContentManager instance;

    private final Context context;
    private final ContentProvider provider;
    private final List<ColorPack> colorPacks = new ArrayList<>();
    private Set<String> lockedImages = new HashSet<>();

    /**
     * Only the first call builds the instance and starts loading the content; later calls do
     * nothing.
     */
    public static void init(Context context) {
        synchronized (ContentManager.class) {
            if (instance == null) {
                instance = new ContentManager(context.getApplicationContext());
            }
        }
    }

    public static ContentManager getInstance() {
        synchronized (ContentManager.class) {
            if (instance == null) {
                throw new IllegalStateException("Call init() first!");
            }
            return instance;
        }
    }

    private ContentManager(Context context) {
        this.context = context;
        this.provider = new ContentProvider(context);
        loadColorPacks();
        provider.load(context);
    }

    /**
     * colorpacks.json: {"colorpacks": [{"name", "sku", "free", "title", "colors": ["#RRGGBB", ...]}]}.
     * A missing file or array leaves no packs.
     */
    private void loadColorPacks() {
        JSONObject obj = JSONReader.readJsonFromFile(context, "colorpacks.json");
        JSONArray packs = obj != null ? obj.optJSONArray("colorpacks") : null;
        for (int i = 0; packs != null && i < packs.length(); i++) {
            JSONObject pack = packs.optJSONObject(i);
            if (pack == null) {
                continue;
            }
            List<String> colors = new ArrayList<>();
            JSONArray colorArray = pack.optJSONArray("colors");
            for (int j = 0; colorArray != null && j < colorArray.length(); j++) {
                colors.add(colorArray.optString(j).toUpperCase());
            }
            colorPacks.add(new ColorPack(pack.optString("name"), pack.optString("sku"),
                    pack.optBoolean("free", false), colors, pack.optString("title")));
        }
    }

    // ---------------------- content ----------------------

    /**
     * Parses the catalogue again, as init does (dated volumes are listed by the server time at
     * hand), and has the library redraw it.
     */
    public void reloadContent() {
        provider.load(context);
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("refreshLibrary"));
    }

    public Gallery getRootGallery() {
        return provider.getRootGallery();
    }

    public Gallery getWeeklyRootGallery() {
        return provider.getWeeklyGallery();
    }

    public FeaturedArtInfo getFeaturedArtInfo() {
        return provider.getFeaturedArtInfo();
    }

    /**
     * The influencers banner from remote config, shown only when its gallery is in the catalogue.
     */
    public FeaturedArtInfo getInfluencersArtInfo() {
        AppRemoteConfig config = AppRemoteConfig.getInstance();
        String galleryId = config.getInfluencersFeaturedGallery();
        HashMap<String, Gallery> galleries = provider.getGalleries();
        if (galleryId == null || galleryId.isEmpty() || galleries == null || galleries.get(galleryId) == null) {
            return null;
        }
        int color;
        try {
            color = Color.parseColor(config.getInfluencersFeaturedBannerColor());
        } catch (Exception e) {
            color = Color.parseColor("#F0652F");
        }
        FeaturedArtInfo info = new FeaturedArtInfo(config.getInfluencersBannerTitle(),
                config.getInfluencersBannerDescription(), color, config.getInfluencersBannerAction());
        info.setContent(galleries.get(galleryId));
        return info;
    }

    public List<ColorPack> getColorPacks() {
        return colorPacks;
    }

    public HashMap<String, PaintingImage> getPaintings() {
        return provider.getPaintingImages();
    }

    public HashMap<String, PaintingVersion> getPaintingVersions() {
        return provider.getPaintingVersions();
    }

    /**
     * The stored version of the image, or null; version 0 is the image's own name, "cat" at
     * version 2 is "cat_2".
     */
    public PaintingVersion getPainting(String imgFileName, int version) {
        HashMap<String, PaintingVersion> versions = provider.getPaintingVersions();
        if (versions == null || imgFileName == null) {
            return null;
        }
        return versions.get(version == 0 ? imgFileName : imgFileName + "_" + version);
    }

    /** The image's version with the highest number, or null when it has none. */
    public PaintingVersion getLastPaintingVersion(String imgFileName) {
        PaintingVersion last = null;
        HashMap<String, PaintingVersion> versions = provider.getPaintingVersions();
        if (versions == null) {
            return null;
        }
        for (PaintingVersion version : versions.values()) {
            if (version.getPaintingImage() != null && version.getPaintingImage().getImgFileName().equals(imgFileName)
                    && (last == null || version.getVersion() > last.getVersion())) {
                last = version;
            }
        }
        return last;
    }

    /** -1 when the image has no version, so the first new version is 0. */
    public int getLastPaintingVersionIndex(String imgFileName) {
        PaintingVersion last = getLastPaintingVersion(imgFileName);
        return last == null ? -1 : last.getVersion();
    }

    public PaintingVersion createNewPaintingVersion(PaintingImage image) {
        return provider.createNewPaintingVersion(context, image);
    }

    /** A new version of the same image that starts from a copy of the given version's history. */
    public PaintingVersion duplicatePaintingVersion(PaintingVersion paintingVersion) {
        return provider.createNewPaintingVersionWithHistory(context, paintingVersion.getPaintingImage(), paintingVersion.getHistory());
    }

    public PaintingVersion createNewDrawMandala(Bitmap bitmap) {
        return provider.generateDrawMandala(bitmap);
    }

    public PaintingVersion createNewMandalafy(Bitmap bitmap) {
        return provider.generateMandalafy(bitmap);
    }

    public PaintingVersion createNewTextify(ImageView content, ViewGroup exportedLayout) {
        return provider.generateTextify(content, exportedLayout);
    }

    public void downloadPaintingImageFromServer(LocalPaintingImage image, SimpleCallback callback) {
        provider.downloadPainting(image, callback);
    }

    public void updateContentIfNeeded() {
        provider.updateContentIfNeeded();
    }

    /** Rebuilds the locked set from remote config's list. */
    public void generateHashOfLockedImages() {
        String[] names = AppRemoteConfig.getInstance().getLockedImages();
        lockedImages = names == null ? new HashSet<String>() : new HashSet<>(Arrays.asList(names));
    }

    public boolean isImageLocked(String imgFileName) {
        return lockedImages.contains(imgFileName);
    }

    // ---------------------- subscription and purchases ----------------------

    public boolean isUserSubscribed() {
        return AppServices.billing().isUserSubscribed();
    }

    public String getPriceFromSku(String sku) {
        return AppServices.billing().getPriceFromSku(sku);
    }

    /**
     * The SKU sold for the plan. Unless the base SKU is asked for, the weekly, monthly and yearly
     * plans switch to their discount SKUs while a discount runs.
     */
    public String getSubscriptionSku(SUBSCRIPTION_TYPE type, boolean base) {
        switch (type) {
            case SUBSCRIPTION_INTRODUCTORY_WEEK1:
                return SKU_PREFIX + "weekly1.introductory1";
            case SUBSCRIPTION_INTRODUCTORY_WEEK2:
                return SKU_PREFIX + "weekly2.introductory1";
            case SUBSCRIPTION_INTRODUCTORY_MONTH1:
                return SKU_PREFIX + "month1.introductory1";
            default:
                String sku = planSku(type);
                if (!base && DiscountABTest.isDiscountActive()) {
                    sku += DISCOUNT;
                }
                return sku;
        }
    }

    /**
     * The plan's SKU for the running holiday offer (remote config's holidayNameKey, such as
     * "september"); without a holiday key, the plan's base SKU.
     */
    public String requestHolidaySKU(SUBSCRIPTION_TYPE type) {
        String holiday = AppRemoteConfig.getInstance().getHolidayNameKey();
        String sku = getSubscriptionSku(type, true);
        return holiday == null || holiday.isEmpty() ? sku : sku + "." + holiday;
    }

    private static String planSku(SUBSCRIPTION_TYPE type) {
        switch (type) {
            case SUBSCRIPTION_MONTH:
                return SKU_PREFIX + "monthly1";
            case SUBSCRIPTION_YEAR:
                return SKU_PREFIX + "yearly1";
            case SUBSCRIPTION_WEEK:
            default:
                return SKU_PREFIX + "weekly1";
        }
    }

    /**
     * Every product the app sells, for the store's product query: each plan in its base, discount
     * and holiday forms, the introductory plans, and the colour packs sold.
     */
    public List<String> getProductSkus() {
        Set<String> skus = new LinkedHashSet<>();
        for (SUBSCRIPTION_TYPE type : SUBSCRIPTION_TYPE.values()) {
            skus.add(getSubscriptionSku(type, true));
        }
        for (SUBSCRIPTION_TYPE type : Arrays.asList(SUBSCRIPTION_TYPE.SUBSCRIPTION_WEEK,
                SUBSCRIPTION_TYPE.SUBSCRIPTION_MONTH, SUBSCRIPTION_TYPE.SUBSCRIPTION_YEAR)) {
            skus.add(planSku(type) + DISCOUNT);
            skus.add(requestHolidaySKU(type));
        }
        for (ColorPack pack : colorPacks) {
            // A free pack has no SKU.
            if (!pack.getSku().isEmpty()) {
                skus.add(pack.getSku());
            }
        }
        return new ArrayList<>(skus);
    }

    public void requestSubscription(String sku, boolean introductory, Billing.PurchaseListener listener) {
        AppServices.billing().requestSubscription(sku, false, introductory, listener);
    }

    /**
     * The subscription options paywall: week, month and year plans at their current prices, each
     * button buying its plan with the listener.
     */
    public void showSubscriptionOptionsDialog(boolean freeButtonActive, final Billing.PurchaseListener listener) {
        final String week = getSubscriptionSku(SUBSCRIPTION_TYPE.SUBSCRIPTION_WEEK, false);
        final String month = getSubscriptionSku(SUBSCRIPTION_TYPE.SUBSCRIPTION_MONTH, false);
        final String year = getSubscriptionSku(SUBSCRIPTION_TYPE.SUBSCRIPTION_YEAR, false);
        DialogsManager.showSubscriptionOptions(getPriceFromSku(week), getPriceFromSku(month), getPriceFromSku(year),
                getPriceFromSku(month), freeButtonActive, false, false,
                buyListener(week, listener), buyListener(month, listener), buyListener(year, listener));
    }

    private View.OnClickListener buyListener(final String sku, final Billing.PurchaseListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSubscription(sku, false, listener);
            }
        };
    }

    /** Fills the paywall with the current plans and prices; each plan button buys its SKU. */
    public void setupPaywall(PaywallFragment paywall) {
        final String week = getSubscriptionSku(SUBSCRIPTION_TYPE.SUBSCRIPTION_WEEK, false);
        final String month = getSubscriptionSku(SUBSCRIPTION_TYPE.SUBSCRIPTION_MONTH, false);
        final String year = getSubscriptionSku(SUBSCRIPTION_TYPE.SUBSCRIPTION_YEAR, false);
        paywall.setup(getPriceFromSku(week), getPriceFromSku(year), getPriceFromSku(month), getPriceFromSku(year),
                !SimplePreferencesDataManager.getUserWasSubscribed(context),
                buyListener(week, null), buyListener(month, null), buyListener(year, null));
    }

    /** A colour pack is its own product; once bought it is unlocked for good. */
    public void requestColorPack(final ColorPack colorPack, final Billing.PurchaseListener listener) {
        AppServices.billing().requestSubscription(colorPack.getSku(), false, false, new Billing.PurchaseListener() {
            @Override
            public void onPurchaseSuccess(AppPurchase purchase, PurchaseOutcome purchaseOutcome) {
                colorPack.unlock(context);
                if (listener != null) {
                    listener.onPurchaseSuccess(purchase, purchaseOutcome);
                }
            }

            @Override
            public void onPurchaseFailed(AppPurchase purchase, PurchaseOutcome purchaseOutcome) {
                if (listener != null) {
                    listener.onPurchaseFailed(purchase, purchaseOutcome);
                }
            }
        });
    }

    /** Images are not sold one by one: a locked image or volume opens the subscription options. */
    public void requestPaintingImage(PaintingImage image, Billing.PurchaseListener listener) {
        showSubscriptionOptionsDialog(false, listener);
    }

    public void requestPaintingImage(Volume volume, Billing.PurchaseListener listener) {
        showSubscriptionOptionsDialog(false, listener);
    }

    /**
     * Applies what the store says the user owns: the subscription flag follows whether a
     * subscription is among the purchases, and each owned colour pack is unlocked.
     */
    public void restorePurchases(List<AppPurchase> purchases) {
        boolean subscribed = false;
        if (purchases != null) {
            for (AppPurchase purchase : purchases) {
                if (purchase.getSku().contains(SUBSCRIPTION_MARK)) {
                    subscribed = true;
                }
                for (ColorPack pack : colorPacks) {
                    if (purchase.getSku().equals(pack.getSku())) {
                        pack.unlock(context);
                    }
                }
            }
        }
        AppServices.billing().setUserSubscribedPersisted(subscribed);
    }
}
