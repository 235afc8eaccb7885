/*
 * Builds Android image-share intents and decides which installed apps appear as social-network
 * share targets, using remote configuration for the network ids, package and activity name
 * fragments, and share text. getExistingSocialNetworks resolves a generic ACTION_SEND image intent
 * against installed activities and turns matches into SharingNetworkInfo entries, which
 * buildIntentForSpecificSharingNetwork and getSharingTextForSharingNetwork later turn into an
 * explicit intent and its text. share instead launches a system chooser in which configured
 * networks come first, in config order, followed by every other app that accepts the intent. All
 * members are static and no state is kept between calls.
 */
package com.oblalio.colorfy.sharing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.google.android.gms.plus.PlusShare;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SharingManager {

    /**
     * Network ids as they appear in the remote-config id list; the display-name and icon switches
     * match these exact, case-sensitive strings, so "qq" would not match QQ_ID.
     */
    public static final String FACEBOOK_ID = "facebook";
    public static final String KAKAO_ID = "kakao";
    public static final String INSTAGRAM_ID = "instagram";
    public static final String WHATSAPP_ID = "whatsapp";
    public static final String WECHAT_ID = "wechat";
    public static final String TWITTER_ID = "twitter";
    public static final String PINTEREST_ID = "pinterest";
    public static final String WEIBO_ID = "weibo";
    public static final String QQ_ID = "QQ";
    public static final String LINE_ID = "line";
    public static final String GOOGLE_PLUS_ID = "googleplus";
    public static final String FACEBOOK_MESSENGER_ID = "facebookmessenger";

    /**
     * Generic share intent with no component, used for querying which activities can receive a PNG
     * image and as the base of the chooser.
     */
    private static Intent buildShareIntent(Uri imagepath, String text) {
        return createShareIntent(null, imagepath, text, false);
    }

    private static Intent buildGooglePlusIntent(Context context, Uri imagepath, String text) {

        return new PlusShare.Builder(context)
                .setType("image/*")
                .setStream(imagepath)
                .setText(AppRemoteConfig.getInstance().getSharingText())
                .getIntent();

    }

    /**
     * Google+ is picked by network id and gets a PlusShare intent; every other network gets an
     * explicit ACTION_SEND aimed at its stored component, so the network info should come from
     * getExistingSocialNetworks, where that component is set.
     */
    public static Intent buildIntentForSpecificSharingNetwork(Context context, SharingNetworkInfo network, Uri imagePath, String shareText) {

        Intent ret;

        if (GOOGLE_PLUS_ID.equals(network.getNetworkId())) {
            ret = buildGooglePlusIntent(context, imagePath, shareText);

        } else {
            ret = createShareIntent(network.getComponentName(), imagePath, shareText, true);
        }

        return ret;

    }

    /**
     * With a null component the intent is implicit and resolves by action and MIME type; with a
     * component it opens that one activity directly.
     */
    private static Intent createShareIntent(ComponentName componentName, Uri imagepath, String text, boolean includeText) {
        Intent shareIntent = new Intent();
        if (componentName != null) {
            shareIntent.setComponent(componentName);
        }
        // Lets the receiving app read the content Uri put in EXTRA_STREAM; without it a
        // provider-backed image could not be opened by the target.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The target activity is not kept in the back stack once the user leaves it, so coming
        // back to the app does not land on the share screen.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imagepath);
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        shareIntent.setType("image/png");

        return shareIntent;
    }

    /**
     * Maps a network id to the label shown to the user; any id not listed, such as one that exists
     * only in remote config, gets an empty string. A null id throws NullPointerException, since a
     * switch on a String calls hashCode.
     */
    private static String getNetworkDisplayName(String networkId) {

        String ret;

        switch (networkId) {
            case INSTAGRAM_ID:

                ret = "Instagram";
                break;

            case WHATSAPP_ID:

                ret = "Whatsapp";
                break;

            case WECHAT_ID:

                ret = "WeChat";
                break;

            case FACEBOOK_ID:

                ret = "Facebook";
                break;

            case TWITTER_ID:

                ret = "Twitter";
                break;

            case PINTEREST_ID:

                ret = "Pinterest";
                break;

            case WEIBO_ID:

                ret = "Weibo";
                break;

            case QQ_ID:

                ret = "QQ";
                break;

            case LINE_ID:

                ret = "Line";
                break;

            case KAKAO_ID:

                ret = "KakaoTalk";
                break;

            case GOOGLE_PLUS_ID:

                ret = "Google+";
                break;
            case FACEBOOK_MESSENGER_ID:

                ret = "Messenger";
                break;

            default:
                ret = "";
                break;
        }

        return ret;

    }

    /**
     * Same id mapping as getNetworkDisplayName but to a drawable; unknown ids fall back to
     * share_icon_other instead of failing.
     */
    private static int getNetworkIconResId(String networkId) {

        int ret;

        switch (networkId) {
            case INSTAGRAM_ID:

                ret = R.drawable.share_icon_instagram;
                break;

            case WHATSAPP_ID:

                ret = R.drawable.share_icon_whatsapp;
                break;

            case WECHAT_ID:

                ret = R.drawable.share_icon_wechat;
                break;

            case FACEBOOK_ID:

                ret = R.drawable.share_icon_facebook;
                break;

            case FACEBOOK_MESSENGER_ID:

                ret = R.drawable.share_icon_facebook_messenger;
                break;

            case TWITTER_ID:

                ret = R.drawable.share_icon_twitter;
                break;

            case PINTEREST_ID:

                ret = R.drawable.share_icon_pinterest;
                break;

            case WEIBO_ID:

                ret = R.drawable.share_icon_weibo;
                break;

            case QQ_ID:

                ret = R.drawable.share_icon_qq;
                break;

            case LINE_ID:

                ret = R.drawable.share_icon_line;
                break;

            case KAKAO_ID:

                ret = R.drawable.share_icon_kakaotalk;
                break;

            case GOOGLE_PLUS_ID:

                ret = R.drawable.share_network_googleplus;
                break;

            default:
                ret = R.drawable.share_icon_other;
                break;

        }

        return ret;

    }

    /**
     * The outer loop follows the remote-config id order, so the returned list keeps that order;
     * one network can yield several entries when more than one of its activities matches, and none
     * when nothing installed matches.
     */
    public static List<SharingNetworkInfo> getExistingSocialNetworks(Context context, Uri imagepath, String shareText) {

        final List<SharingNetworkInfo> resultList = new ArrayList<SharingNetworkInfo>();

        final PackageManager pm = context.getPackageManager();

        final Intent shareIntent = buildShareIntent(imagepath, shareText);

        int networkIdx = 0;

        // The id, package-name and activity-name arrays are read as parallel arrays by index; the
        // two name arrays need at least as many entries as the ids, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        String[] sharingNetworksIds = AppRemoteConfig.getInstance().getSharingNetworksIds();
        for (String networkId : sharingNetworksIds) {

            String networkPackageName = AppRemoteConfig.getInstance().getSharingNetworksPackageNames()[networkIdx];
            String networkActivityName = AppRemoteConfig.getInstance().getSharingNetworksActivityNames()[networkIdx];

            final List<ResolveInfo> resInfo = pm.queryIntentActivities(shareIntent, 0);
            if (!resInfo.isEmpty()) {
                for (ResolveInfo info : resInfo) {
                    // Matching is by substring and both parts must hold: a package fragment "foo"
                    // with activity fragment "Share" accepts package "com.foo.app" with activity
                    // "com.foo.app.ShareActivity".
                    if (info.activityInfo.packageName.contains(networkPackageName) && info.activityInfo.name.contains(networkActivityName)) {

                        ActivityInfo activityInfo=info.activityInfo;
                        if(activityInfo!=null && activityInfo.targetActivity!=null && activityInfo.targetActivity.contains("ProfilePictureShareActivity")) {
                            // Skip targets that set a profile picture instead of sharing
                            continue;
                        }

                        // The stored package name is the configured fragment, while the
                        // ComponentName uses the real package and activity name, which is what the
                        // later explicit intent needs.
                        resultList.add(new SharingNetworkInfo(getNetworkDisplayName(networkId),
                                                                networkId,
                                                                networkPackageName,
                                                                getNetworkIconResId(networkId),
                                                                new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name)
                                                                ));
                    }
                }
            }

            // Advanced once per configured id, including ids with no match, so the three arrays
            // stay aligned.
            networkIdx += 1;
        }

        return resultList;

    }

   /**
    * Returns the remote-config sharing text, replaced by the separate Instagram text when the
    * network id is INSTAGRAM_ID; the network id must not be null.
    */
   public static  String getSharingTextForSharingNetwork(SharingNetworkInfo sharingNetworkInfo)
    {
        String sharingText=AppRemoteConfig.getInstance().getSharingText();

        if(sharingNetworkInfo.getNetworkId().equals(SharingManager.INSTAGRAM_ID)){
            // Instagram uses its own sharing text
            sharingText=AppRemoteConfig.getInstance().getInstagramSharingText();
        }

        return sharingText;
    }

    /**
     * Shows a chooser in which apps matching configured package fragments are listed first, in
     * config order, followed by all other apps that accept the image.
     */
    public static void share(Context context, Uri imagepath, String shareText) {

        try {
            String[] sharingNetworksPackageNames = AppRemoteConfig.getInstance().getSharingNetworksPackageNames();

            PackageManager packageManager = context.getPackageManager();
            Intent shareIntent = buildShareIntent(imagepath, shareText);
            List<ResolveInfo> resInfo = packageManager.queryIntentActivities(shareIntent, 0);
            List<LabeledIntent> targets = new ArrayList<LabeledIntent>();
            HashMap<String,LabeledIntent> intentsMap = new HashMap<>();
            List<LabeledIntent> othersTargets = new ArrayList<LabeledIntent>();

            if (!resInfo.isEmpty()) {
                for (int i = 0; i < resInfo.size(); i++) {
                    ResolveInfo info = resInfo.get(i);

                    String packageName = info.activityInfo.packageName;
                    boolean isPriority = false;
                    String priorityPackage = "";
                    // A resolved activity is a priority target if its package contains any
                    // configured fragment; the first matching fragment in config order wins and
                    // becomes its map key.
                    for (int cont = 0; cont < sharingNetworksPackageNames.length; cont++) {
                        if (packageName.contains(sharingNetworksPackageNames[cont])) {
                            isPriority = true;
                            priorityPackage = sharingNetworksPackageNames[cont];
                            break;
                        }
                    }

                    Intent targetShareIntent = createShareIntent(new ComponentName(packageName, info.activityInfo.name), imagepath, shareText, true);
                    // Keyed by fragment, so when several activities share a fragment the last one
                    // resolved replaces the earlier ones and each configured network shows at most
                    // once; non-matching apps are all kept.
                    if (isPriority) {
                        intentsMap.put(priorityPackage, new LabeledIntent(targetShareIntent, packageName, info.loadLabel(packageManager), info.icon));
                    } else {
                        othersTargets.add(new LabeledIntent(targetShareIntent, packageName, info.loadLabel(packageManager), info.icon));
                    }
                }

                // Walking the config array rather than the map puts the priority targets in config
                // order; fragments with no installed app are skipped.
                for (String sharingNetworksPackageName : sharingNetworksPackageNames) {
                    LabeledIntent labeledIntent = intentsMap.get(sharingNetworksPackageName);
                    if (labeledIntent != null) {
                        targets.add(labeledIntent);
                    }
                }
            }

            // A chooser is used only when at least one configured network is installed; its
            // initial intents hold the priority targets followed by the others.
            if (targets.size() > 0) {
                Intent chooserIntent = Intent.createChooser(shareIntent, context.getString(R.string.share_picker));
                if (targets.size() > 0 || othersTargets.size() > 0) {
                    targets.addAll(othersTargets);
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targets.toArray(new LabeledIntent[targets.size()]));
                }
                context.startActivity(chooserIntent);
            } else {
                // With no configured network installed the plain implicit intent is started,
                // leaving the choice to the system; if nothing can handle it startActivity throws
                // ActivityNotFoundException, which the catch below reports.
                context.startActivity(shareIntent);

            }
        } catch (Exception ex) {
            // Failures are reported to analytics and logged, not rethrown, so the caller is not
            // told that the share failed.
            AppAnalytics.getInstance().onException(ex);
            ex.printStackTrace();
        }
    }

}
