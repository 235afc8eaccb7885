/*
 * Persists app-wide user state in one private preferences store: tutorial and popup flags,
 * counters, timestamps, identifiers, per-item markers built from a key prefix plus an id, a string
 * list spread over numbered keys, and a list of InstagramItem values saved as one string. The
 * typed get/set helpers wrap each read and write, report exceptions to AppAnalytics and fall back
 * to the caller's default, so a failed read looks like a missing key. Most public methods just
 * pair a fixed key with one of these helpers. A few read a key and then overwrite or delete it, so
 * their answer changes after the first call.
 */
package com.oblalio.colorfy.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.content.PaintingVersion;
import com.oblalio.colorfy.instagram.InstagramItem;
import com.oblalio.colorfy.socialnetwork.socialdata.SocialPainting;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SimplePreferencesDataManager {
    private static String versionCodeKey = "versionCode";
    private static String subscriptionOfferPopupsSeenKey  = "subscriptionOfferPopupsSeen";
    private static String userIdKey = "userId";
    private static String socialIdKey = "socialId";
    private static String facebookIdKey = "facebookId";
    private static String lovedPrefix = "loved_";
    private static String socialPaintingIdPrefix = "socialpaintingid_";
    private static String socialFacebookPaintingSeenPrefix = "socialFacebookPaintingSeen";
    private static String usedColorpickerKey = "usedColorpicker";
    private static String lastOnlineTimeKey = "lastOnlineTime";
    private static String mandalafyFreeUsesKey = "mandalafyFreeUses";
    private static String mandalafyLastUsedKey = "mandalafyLastUsed";
    private static String drawMandalaFreeUsesKey = "drawMandalaFreeUses";
    private static String mandalafyTutorialSeenKey  = "mandalafyTutorialSeen";
    /**
     * Default returned by getDailyPaletteVoteDay when no day was stored, so callers can tell a
     * real stored day from "never".
     */
    public static final int NEVER_VOTED = -10000;
    private static String stueSeenKey = "STUESeen";

    private static String lastTimeCheckNotificationKey = "lastTimeCheckNotification";
    private static String lastTimeDailyImageKey = "lastTimeDailyImage";

    private static String showedDrawMandalaStickersTutorialKey = "showedDrawMandalaStickers";
    private static String alreadyShowedPaywallKey = "alreadyShowedPaywall";
    private static String firstSessionKey = "firstSession";
    private static String alreadyShowedGracePeriodKey = "alreadyShowedGracePeriod";
    private static String bannedNotificationSeenKey = "bannedNotificationSeen";
    private static String bannedUserKey = "bannedUser";
    private static String showedTapTutorialKey = "showedTapTutorial";

    private static String showedTutorialKey = "showedTutorial";
    private static String showedColorpickerTutorialKey = "showedColorpickerTutorial";
    private static String ratingAnsweredKey = "ratingAnswered";
    private static String ratingDisplayedKey = "ratingDisplayed";
    private static String ratingDisplayedAfterXDrawingsKey = "ratingDisplayedAfterXDrawings";
    private static String imagesEnteredKey = "imagesEntered";
    private static String imagesExitedKey = "imagesExited";
    private static String subscriptionOfferDisplayedAfterXDrawingsKey = "subscriptionOfferDisplayedAfterXDrawings";
    private static String paintedDrawingsWithMoreThan10RegionsKey = "paintedDrawingsWithMoreThan10Regions";
    private static String sharingScreenSeenKey = "sharingScreenSeen";
    private static String sharingProcessesInitializedKey = "sharingProcessesInitialized";
    private static String sharingProcessesOffsetKey = "sharingProcessesOffset";

    private static String paletteObtainedPrefix  = "paletteObtained";
    private static String galleryObtainedPrefix  = "galleryObtained";
    private static String paintingImageObtainedPrefix = "paintingImageObtained";
    private static String paintingShownAdsPrefix = "paintingShownAds";
    private static String userWasSubscribedKey = "userWasSubscribed";
    private static String instagramAccessCodeKey = "instagramAccessCode";
    private static String paintingsLovedKey = "paintingsLoved";

    /**
     * Cached store shared by every method in this class; null until the first getPreferences call.
     */
    private static SharedPreferences sharedPreferences;
    /**
     * Opens the store on first use; later calls return the cached instance and do not use the
     * context they are given.
     */
    private static SharedPreferences getPreferences(Context context)
    {
        if (sharedPreferences == null)
        {
            sharedPreferences = context.getSharedPreferences("com.oblalio.colorfy", Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    /**
     * apply() updates the in-memory copy at once and writes to disk in the background. A thrown
     * exception is reported to AppAnalytics and swallowed, so the caller gets no sign that the
     * value was not stored.
     */
    public static void setStringInfoForKey(String key, String info, Context context)
    {
        try {
            getPreferences(context).edit().putString(key, info).apply();
        } catch (Exception e) {
            AppAnalytics.getInstance().onException(e);
            e.printStackTrace();
        }
    }


    /**
     * Removing a key makes every typed getter return its default for it afterwards.
     */
    public static void removeStringInfoForKey(String key, Context context)
    {
        try {
            getPreferences(context).edit().remove(key).apply();
        } catch (Exception e) {
            AppAnalytics.getInstance().onException(e);
            e.printStackTrace();
        }
    }

    /**
     * info starts as the default so that if getString throws, for example a ClassCastException
     * because the key holds a non-string value, the default is still returned.
     */
    public static String getStringInfoForKey(String key, String defaultValue, Context context)
    {
        String info = defaultValue;
        try {
            info = getPreferences(context).getString(key, defaultValue);
        } catch (Exception e) {
            AppAnalytics.getInstance().onException(e);
            e.printStackTrace();
        }
        return info;
    }

    public static void setIntInfoForKey(String key, int info, Context context)
    {
        try {
            getPreferences(context).edit().putInt(key, info).apply();
        } catch (Exception e) {
            AppAnalytics.getInstance().onException(e);
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as getStringInfoForKey: a missing key and a failed read both give defaultValue.
     */
    public static int getIntInfoForKey(String key, int defaultValue, Context context)
    {
        int info = defaultValue;
        try {
            info = getPreferences(context).getInt(key, defaultValue);
        } catch (Exception e) {
            AppAnalytics.getInstance().onException(e);
            e.printStackTrace();
        }
        return info;
    }

    public static void setLongInfoForKey(String key, long info, Context context)
    {
        try {
            getPreferences(context).edit().putLong(key, info).apply();
        } catch (Exception e) {
            AppAnalytics.getInstance().onException(e);
            e.printStackTrace();
        }
    }
    public static long getLongInfoForKey(String key, long defaultValue, Context context)
    {
        long info = defaultValue;
        try {
            info = getPreferences(context).getLong(key, defaultValue);
        } catch (Exception e) {
            AppAnalytics.getInstance().onException(e);
            e.printStackTrace();
        }
        return info;
    }

    public static void setBooleanInfoForKey(String key, boolean info, Context context)
    {
        try {
            getPreferences(context).edit().putBoolean(key, info).apply();
        } catch (Exception e) {
            AppAnalytics.getInstance().onException(e);
            e.printStackTrace();
        }
    }

    public static boolean getBooleanInfoForKey(String key, boolean defaultValue, Context context)
    {
        boolean info = defaultValue;
        try {
            info = getPreferences(context).getBoolean(key, defaultValue);
        } catch (Exception e) {
            AppAnalytics.getInstance().onException(e);
            e.printStackTrace();
        }
        return info;
    }

    public static void setFirstVersionCode(int versionCode, Context context)
    {
        setIntInfoForKey(versionCodeKey, versionCode, context);
    }

    public static int getFirstVersionCode(Context context)
    {
        // Returns -1 when no version code has been saved yet.
        return getIntInfoForKey(versionCodeKey, -1, context);
    }

    public static int getSubscriptionOfferPopupsSeen(Context context)
    {
        // Returns -1, not 0, when nothing has been stored, so "never counted" differs from a
        // stored zero.
        return getIntInfoForKey(subscriptionOfferPopupsSeenKey, -1, context);
    }

    public static void setSubscriptionOfferPopupsSeen(int seen, Context context)
    {
        setIntInfoForKey(subscriptionOfferPopupsSeenKey, seen, context);
    }

    public static void setUserId(String id, Context context)
    {
        setStringInfoForKey(userIdKey, id, context);
    }

    public static String getUserId(Context context)
    {
        return getStringInfoForKey(userIdKey, "", context);
    }

    /**
     * The value kept under socialIdKey is the boolean passed as logged, not an identifier.
     */
    public static void setSocialId(boolean logged, Context context)
    {
        setBooleanInfoForKey(socialIdKey, logged, context);
    }

    public static boolean getSocialId(Context context)
    {
        return getBooleanInfoForKey(socialIdKey, false, context);
    }

    public static void setFacebookId(String fbId, Context context)
    {
        setStringInfoForKey(facebookIdKey, fbId, context);
    }

    public static String getFacebookId(Context context)
    {
        // Returns null when nothing is stored, unlike getUserId, which returns an empty string.
        return getStringInfoForKey(facebookIdKey, null, context);
    }

    public static void setPaintingLoved(boolean loved, SocialPainting painting, Context context)
    {
        // One key per painting, e.g. image id 42 gives the key "loved_42"; unrated paintings read
        // as false.
        setBooleanInfoForKey(lovedPrefix+painting.getImageId(), loved, context);
    }

    public static boolean getPaintingLoved(SocialPainting painting, Context context)
    {
        return getBooleanInfoForKey(lovedPrefix+painting.getImageId(), false, context);
    }



    public static String getSocialPaintingId(PaintingVersion version, Context context)
    {
        // Returns null when no social id has been saved for this version's image file.
        return getStringInfoForKey(socialPaintingIdPrefix+version.getVersionImgFileName(),null, context);
    }

    public static void setSocialPaintingId(String versionImgFileName, String socialPaintingId, Context context)
    {
        // Takes the file name directly; it matches getSocialPaintingId only when it equals the
        // version's getVersionImgFileName().
        setStringInfoForKey(socialPaintingIdPrefix+versionImgFileName, socialPaintingId, context);
    }

    public static void removeSocialPaintingId(PaintingVersion version, Context context)
    {
        removeStringInfoForKey(socialPaintingIdPrefix+version.getVersionImgFileName(), context);
    }

    public static void setSocialFacebookPaintingSeen(String imgFilename, Context context)
    {
        // Only ever written as true; a painting that was never marked has no key and reads as
        // false.
        setBooleanInfoForKey(socialFacebookPaintingSeenPrefix +imgFilename, true, context);
    }
    public static boolean getSocialFacebookPaintingSeen(String imgFilename, Context context)
    {
        return getBooleanInfoForKey(socialFacebookPaintingSeenPrefix +imgFilename, false, context );
    }


    public static void setUsedColorpicker(boolean used, Context context)
    {
        setBooleanInfoForKey(usedColorpickerKey, used, context);
    }

    public static boolean getUsedColorpicker(Context context)
    {
        return getBooleanInfoForKey(usedColorpickerKey, false, context);
    }

    public static long getLastOnlineTime(Context context)
    {
        // Returns -1 when no online time has been saved.
        return getLongInfoForKey(lastOnlineTimeKey, -1, context);
    }

    public static void setLastOnlineTime(long time, Context context)
    {
        setLongInfoForKey(lastOnlineTimeKey, time, context);
    }


    public static int getMandalafyFreeUses(Context context) {
        return getIntInfoForKey(mandalafyFreeUsesKey, 0, context);
    }

    public static void setMandalafyFreeUses(int uses, Context context) {
        setIntInfoForKey(mandalafyFreeUsesKey, uses, context);
    }

    public static int getDrawMandalaFreeUses(Context context) {
        return getIntInfoForKey(drawMandalaFreeUsesKey, 0, context);
    }

    public static void setDrawMandalaFreeUses(int uses, Context context) {
        setIntInfoForKey(drawMandalaFreeUsesKey, uses, context);
    }

    public static long getMandalafyLastUsed(Context context) {
        // Returns 0 when the feature was never used, unlike getLastOnlineTime, which defaults to
        // -1.
        return getLongInfoForKey(mandalafyLastUsedKey, 0, context);
    }

    public static void setMandalafyLastUsed(long time, Context context) {
        setLongInfoForKey(mandalafyLastUsedKey, time, context);
    }

    public static boolean getMandalafyTutorialSeen(Context context) {
        return getBooleanInfoForKey(mandalafyTutorialSeenKey, false, context);
    }

    public static void setMandalafyTutorialSeen(boolean seen, Context context) {
        setBooleanInfoForKey(mandalafyTutorialSeenKey, seen, context);
    }

    public static long getNotificationLastSeen(Context context) {
        return getLongInfoForKey(lastTimeCheckNotificationKey, 0, context);
    }

    public static void setNotificationLastSeen(long time, Context context) {
        setLongInfoForKey(lastTimeCheckNotificationKey, time, context);
    }

    public static long getDailyImageLastSeen(Context context) {
        return getLongInfoForKey(lastTimeDailyImageKey, 0, context);
    }

    public static void setDailyImageLastSeen(long time, Context context) {
        setLongInfoForKey(lastTimeDailyImageKey, time, context);
    }

    /**
     * Read-then-set: the first call returns false and stores true, so later calls return true.
     */
    public static boolean getSeenFTUE(Context context)
    {
        boolean result = getBooleanInfoForKey("SeenFTUE", false, context);
        setBooleanInfoForKey("SeenFTUE", true, context);
        return result;
    }

    public static boolean getShowedTapTutorial(Context context)
    {
        return getBooleanInfoForKey(showedTapTutorialKey, false, context);
    }

    public static boolean getSTUESeen(Context context)
    {
        return getBooleanInfoForKey(stueSeenKey, false, context);
    }

    public static void setSTUESeen(boolean seen, Context context)
    {
        setBooleanInfoForKey(stueSeenKey, seen, context);
    }

    public static void setShowedTapTutorial(boolean seen, Context context)
    {
        setBooleanInfoForKey(showedTapTutorialKey, seen, context);
    }

    public static boolean getShowedDrawMandalaStickersTutorial(Context context)
    {
        return getBooleanInfoForKey(showedDrawMandalaStickersTutorialKey, false, context);
    }

    public static void setShowedDrawMandalaStickersTutorial(boolean seen, Context context)
    {
        setBooleanInfoForKey(showedDrawMandalaStickersTutorialKey, seen, context);
    }

    public static boolean getShowedColorpickerTutorial(Context context)
    {
        return getBooleanInfoForKey(showedColorpickerTutorialKey, false, context);
    }
    public static void setShowedColorpickerTutorial(boolean seen, Context context)
    {
        setBooleanInfoForKey(showedColorpickerTutorialKey, seen, context);
    }

    public static boolean getShowedTutorial(Context context)
    {
        return getBooleanInfoForKey(showedTutorialKey, false, context);
    }

    public static void setShowedTutorial(boolean seen, Context context)
    {
        setBooleanInfoForKey(showedTutorialKey, seen, context);
    }

    public static boolean getAlreadyShowedPaywall(Context context)
    {
        return getBooleanInfoForKey(alreadyShowedPaywallKey, false, context);
    }

    public static void setAlreadyShowedPaywall(boolean seen, Context context)
    {
        setBooleanInfoForKey(alreadyShowedPaywallKey, seen, context);
    }

    public static boolean getRatingAnsweredInfo(Context context)
    {
        return getBooleanInfoForKey(ratingAnsweredKey, false, context);
    }

    public static void setRatingAnsweredInfo(boolean info, Context context)
    {
        setBooleanInfoForKey(ratingAnsweredKey, info, context);
    }

    public static int getRatingDisplayedInfo(Context context) {
        return getIntInfoForKey(ratingDisplayedKey, 0, context);
    }

    public static void setRatingDisplayedInfo(int displayed, Context context) {
        setIntInfoForKey(ratingDisplayedKey, displayed, context);
    }

    public static int getRatingDisplayedAfterXDrawingsInfo(Context context) {
        return getIntInfoForKey(ratingDisplayedAfterXDrawingsKey, 0, context);
    }

    public static void setRatingDisplayedAfterXDrawingsInfo(int displayed, Context context) {
        setIntInfoForKey(ratingDisplayedAfterXDrawingsKey, displayed, context);
    }


    public static int getImagesEntered(Context c) {
        return getIntInfoForKey(imagesEnteredKey, 0, c);
    }

    public static void setImagesEntered(int imagesEntered, Context c) {
        setIntInfoForKey(imagesEnteredKey, imagesEntered, c);
    }

    public static int getImagesExited(Context c) {
        return getIntInfoForKey(imagesExitedKey, 0, c);
    }

    public static void setImagesExited(int imagesExited, Context c) {
        setIntInfoForKey(imagesExitedKey, imagesExited, c);
    }

    public static int getSubscriptionOfferDisplayedAfterXDrawingsInfo(Context context) {
        return getIntInfoForKey(subscriptionOfferDisplayedAfterXDrawingsKey, 0, context);
    }

    public static void setSubscriptionOfferDisplayedAfterXDrawingsInfo(int displayed, Context context) {
        setIntInfoForKey(subscriptionOfferDisplayedAfterXDrawingsKey, displayed, context);
    }
    public static int getPaintedDrawingsMoreThan10Regions(Context context) {
        return getIntInfoForKey(paintedDrawingsWithMoreThan10RegionsKey, 0, context);
    }

    public static void setPaintedDrawingsMoreThan10Regions(int amount, Context context) {
        setIntInfoForKey(paintedDrawingsWithMoreThan10RegionsKey, amount, context);
    }

    public static boolean getSharingScreenSeen(Context context) {
        return getBooleanInfoForKey(sharingScreenSeenKey, false, context);
    }

    public static void setSharingScreenSeen(boolean seen, Context context) {
        setBooleanInfoForKey(sharingScreenSeenKey, seen, context);
    }

    public static boolean getAlreadyShowedGracePeriod(Context context)
    {
        return getBooleanInfoForKey(alreadyShowedGracePeriodKey, false, context);
    }

    public static void setAlreadyShowedGracePeriod(boolean seen, Context context)
    {
        setBooleanInfoForKey(alreadyShowedGracePeriodKey, seen, context);
    }

    public static boolean getBannedNotificationSeen(Context context)
    {
        return getBooleanInfoForKey(bannedNotificationSeenKey, false, context);
    }

    public static void setBannedNotificationSeen(boolean seen, Context context)
    {
        setBooleanInfoForKey(bannedNotificationSeenKey, seen, context);
    }

    public static boolean getBannedUser(Context context)
    {
        return getBooleanInfoForKey(bannedUserKey, false, context);
    }

    public static void setBannedUser(boolean banned, Context context)
    {
        setBooleanInfoForKey(bannedUserKey, banned, context);
    }

    public static void incrementSession(Context context) {
        // Read-modify-write of the session counter: an absent key reads as 0, so the first call
        // stores 1.
        setIntInfoForKey(firstSessionKey, getIntInfoForKey(firstSessionKey, 0, context)+1, context);
    }

    public static boolean isFirstSession(Context context) {
        // True only when the counter is exactly 1, after one incrementSession; before any
        // increment it reads 0, so this is false too.
        return 1 == getIntInfoForKey(firstSessionKey, 0, context);
    }

    public static long getSessionNumber(Context context)
    {
        // Defaults to 1 rather than 0, so before any incrementSession this reports 1 while
        // isFirstSession reports false.
        return getIntInfoForKey(firstSessionKey, 1, context);
    }

    public static int getSharingProcessesInitialized(Context context)
    {
        return getIntInfoForKey(sharingProcessesInitializedKey, 0, context);

    }
    public static void setSharingProcessesInitialized(int numberOfInitializations, Context context)
    {
        setIntInfoForKey(sharingProcessesInitializedKey, numberOfInitializations, context);
    }


    public static boolean getPaletteObtained(String id, Context context)
    {
        return getBooleanInfoForKey(paletteObtainedPrefix + id, false, context);
    }

    /**
     * The argument named prefix is appended after paletteObtainedPrefix, so it is the id that
     * getPaletteObtained later looks up.
     */
    public static void setPaletteObtained(String prefix, boolean obtained, Context context)
    {
        setBooleanInfoForKey(paletteObtainedPrefix + prefix, obtained, context);
    }

    public static boolean getPaintingImageObtained(String prefix, Context context)
    {
        return getBooleanInfoForKey(paintingImageObtainedPrefix + prefix, false, context);
    }

    public static void setPaintingImageObtained(String prefix, boolean obtained, Context context)
    {
        // As with palettes, the argument named prefix is the id appended to the key.
        setBooleanInfoForKey(paintingImageObtainedPrefix+prefix, obtained, context);
    }

    public static boolean getGalleriesObtained(String galleryname, Context context)
    {
        // One-shot read: the key is deleted right after it is read, so a second call returns false
        // until the key is written again.
        boolean obtained =  getBooleanInfoForKey(galleryObtainedPrefix+galleryname, false, context);
        getPreferences(context).edit().remove(galleryObtainedPrefix+galleryname).apply();
        return obtained;
    }


    public static boolean getPaintingShownAds(String prefix, Context context)
    {
        return getBooleanInfoForKey(paintingShownAdsPrefix + prefix, false, context);
    }

    /**
     * The argument named prefix is appended to paintingShownAdsPrefix, giving one flag per
     * painting id.
     */
    public static void setPaintingShownAds(String prefix, boolean shownAds, Context context)
    {
        setBooleanInfoForKey(paintingShownAdsPrefix+prefix, shownAds, context);
    }

    public static boolean getUserWasSubscribed(Context context)
    {
        return getBooleanInfoForKey(userWasSubscribedKey, false, context);

    }
    public static void setUserWasSubscribed(boolean subscribed, Context context)
    {
        setBooleanInfoForKey(userWasSubscribedKey, subscribed, context);
    }

    public static void setInstagramAccessCode(String accessCode, Context context)
    {
        setStringInfoForKey(instagramAccessCodeKey, accessCode, context);
    }

    public static String getInstagramAccessCode(Context context)
    {
        return getStringInfoForKey(instagramAccessCodeKey, "", context);
    }

    /**
     * Computes the offset once, on the first call, and stores it; every later call returns the
     * stored value and ignores its arguments.
     */
    public static int getSharingProcessOffset(int currentNumberSessions, int minimumSessions, Context context)
    {
        // -1 marks that no offset has been stored yet.
        int offset = getIntInfoForKey(sharingProcessesOffsetKey, -1, context);
        if (offset==-1)
        {
            //First time
            int localoffset = 0;
            // Finds the smallest localoffset with (initialized + localoffset) * minimumSessions >=
            // currentNumberSessions. Example: with 2 initializations, minimumSessions 3 and 10
            // sessions, 6-10 < 0 and 9-10 < 0, then 12-10 = 2 stops the loop at localoffset 2.
            while ((getSharingProcessesInitialized(context)+localoffset)*minimumSessions - currentNumberSessions<0)
            {
                localoffset++;
            }
            setIntInfoForKey(sharingProcessesOffsetKey, localoffset, context);
        }
        // Re-reads the stored value; apply has already updated the in-memory copy, so the value
        // just written is returned.
        offset = getIntInfoForKey(sharingProcessesOffsetKey, -1, context);
        return offset;
    }
    public static void setCurrentDailyPaletteColors(List<String> hexColors, Context c) {
        // Each color goes under its own numbered key, "currentDailyPalette0",
        // "currentDailyPalette1" and so on.
        saveStringList(currentDailyPaletteKey, hexColors, c);
    }

    public static ArrayList<String> getCurrentDailyPaletteColors(Context c) {
        return loadStringList(currentDailyPaletteKey, c);
    }

    public static int getDailyPaletteVote(Context c) {
        // Returns -1 when no vote has been stored.
        return getIntInfoForKey(dailyPaletteVoteKey, -1, c);
    }

    public static void setDailyPaletteVote(int vote, Context c) {
        setIntInfoForKey(dailyPaletteVoteKey, vote, c);
    }

    public static int getDailyPaletteVoteDay(Context c) {
        // Returns NEVER_VOTED when no vote day has been stored.
        return getIntInfoForKey(dailyPaletteVoteDayKey, NEVER_VOTED, c);
    }

    public static void setDailyPaletteVoteDay(int dailyPaletteVoteDay, Context c) {
        setIntInfoForKey(dailyPaletteVoteDayKey, dailyPaletteVoteDay, c);
    }

    /**
     * Declared below the methods that use them; static fields are initialized when the class
     * loads, before any method runs, so their position does not matter.
     */
    private static String currentDailyPaletteKey = "currentDailyPalette";
    private static String dailyPaletteVoteKey = "dailyPaletteVote";
    private static String dailyPaletteVoteDayKey = "dailyPaletteVoteDay";


    public static List<InstagramItem> getPaintingsLoved(Context c){
        return loadInstagramItems(paintingsLovedKey,c);
    }

    public static void setPaintingsLoved(List<InstagramItem> items, Context c){
        saveInstagramItems(paintingsLovedKey, items, c);
    }

    public static void removePaintingLoved(InstagramItem item, Context c) {
        removeInstagramItem(paintingsLovedKey,item,c);
    }

    /**
     * Reads back the single string written by saveInstagramItems: the list's toString form, "[a,
     * b]", with each element's own string form in place of a and b.
     */
    private static List loadInstagramItems(String key, Context context){
        List<InstagramItem> items = new ArrayList();
        try{
            String jsonItems = getPreferences(context).getString(key, "");
            // An absent key reads as an empty string, which gives an empty list without any
            // parsing.
            if (!jsonItems.isEmpty()) {
                // Every bracket in the text is removed, not only the outer pair, and the rest is
                // split on ", ", the separator that List.toString puts between elements.
                String edited = jsonItems.replace("[", "").replace("]", "");
                String[] itemJsons = edited.split(", ");
                Gson gson = new Gson();
                for (int i = 0; i < itemJsons.length; i++) {
                    // Each piece is parsed by Gson as one InstagramItem.
                    InstagramItem item = gson.fromJson(itemJsons[i], InstagramItem.class);
                    items.add(item);
                }
            }
        }
        catch (Exception e)
        {
            // Only the stack trace is printed; items parsed before the failure stay in the
            // returned list.
            e.printStackTrace();
        }
        return items;
    }

    /**
     * Stores the whole list as one string; an empty list removes the key, so getPaintingsLoved
     * then returns an empty list.
     */
    private static void saveInstagramItems(String key, List<InstagramItem> items,Context context){
        try {
            SharedPreferences pref = getPreferences(context);
            if (items.isEmpty())
            {
                pref.edit().remove(key).apply();
            }
            else
            {
                pref.edit().putString(key, items.toString()).apply();
            }
        } catch (Exception e) {
            AppAnalytics.getInstance().onException(e);
            e.printStackTrace();
        }
    }

    /**
     * Load, modify, save: List.remove drops only the first element equal to item, and if none is
     * equal the unchanged list is written back.
     */
    private static void removeInstagramItem(String key, InstagramItem item,Context context){
        try {
            List<InstagramItem> items = loadInstagramItems(key,context);
            items.remove(item);
            SharedPreferences pref = getPreferences(context);
            // Removing the key once the list is empty keeps the state the same as after saving an
            // empty list.
            if (items.isEmpty())
            {
                pref.edit().remove(key).apply();
            }
            else
            {
                pref.edit().putString(key, items.toString()).apply();
            }
        } catch (Exception e) {
            AppAnalytics.getInstance().onException(e);
            e.printStackTrace();
        }
    }

    /**
     * Writes element i under key + i, then deletes any higher-numbered keys left over from a
     * longer earlier list.
     */
    private static void saveStringList(String key, List<String> directions,Context context){
        try {
            SharedPreferences pref = getPreferences(context);
                for(int i=0;i<directions.size();i++) {
                    // Each element uses its own editor and apply; apply updates the in-memory copy
                    // at once, so the contains checks below see these writes.
                    pref.edit().putString(key + i, directions.get(i)).apply();
                }
                // Clears leftovers until the first missing key. Example: an old list of 5 and a
                // new list of 3 write keys 0 to 2, remove keys 3 and 4, then stop because key 5 is
                // absent.
                for(int i=directions.size();pref.contains(key + i);i++) {
                    pref.edit().remove(key + i).apply();
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads key + 0, key + 1 and so on, stopping at the first missing index, so a gap in the
     * numbering ends the list early.
     */
    private static ArrayList loadStringList(String key, Context context){
        ArrayList<String> directions = new ArrayList<String>();
        try {
            SharedPreferences pref = getPreferences(context);
            int i=0;
            String value = pref.getString(key+i,null);

            while(value!=null) {
                directions.add(value);
                i++;
                value = pref.getString(key+i,null);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        return directions;
    }

    public static boolean getNewUser(Context c) {
        // When the flag was never stored, the answer is taken as "tutorial not yet shown"; false
        // is then stored, so later calls return false.
        boolean result = getBooleanInfoForKey(newUserKey, !getShowedTutorial(c), c);
        setBooleanInfoForKey(newUserKey, false, c);
        return result;
    }

    private static String newUserKey = "newUser";

    public static boolean getNewImagesSetup(Context c) {
        // Read-then-set: the first call returns false and stores true, so later calls return true.
        boolean result = getBooleanInfoForKey(newImagesSetupKey, false, c);
        setBooleanInfoForKey(newImagesSetupKey, true, c);
        return result;
    }

    private static String newImagesSetupKey = "newImagesSetup";
}
