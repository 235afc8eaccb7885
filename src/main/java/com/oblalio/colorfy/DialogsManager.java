/*
 * Static helpers that build dialog and popup fragments, configure them through setters or argument
 * bundles, and hand them to the NavigationManager singleton, which stacks them in the dialog or
 * popup container with a back-stack entry. The show methods go through addFragment, which drops
 * the fragment when the activity is not resumed; of them, only showPopup posts to the main looper
 * first. showLoves and showComment wrap fragment creation in a Runnable so it can run at once or
 * wait behind a Facebook login dialog. The showOptionsDialog and showDialog overloads pad missing
 * arguments and funnel into one method each. NavigationManager.init must have run first, since
 * getInstance throws otherwise.
 */
package com.oblalio.colorfy;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.oblalio.colorfy.UI.CommentFragmentCallback;
import com.oblalio.colorfy.UI.LovesDialog;
import com.oblalio.colorfy.UI.LovesFragmentCallback;
import com.oblalio.colorfy.UI.SocialNetworkCommentsFragment;
import com.oblalio.colorfy.UI3.dialogs.GenericDialog3;
import com.oblalio.colorfy.UI3.dialogs.OptionsDialog3;
import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.dailyPalette.OpenDailyPaletteFragment;
import com.oblalio.colorfy.dailyPalette.OpenDailyPalettePoolDialog;
import com.oblalio.colorfy.introductoryprice.IntroductoryPriceFragment;
import com.oblalio.colorfy.paywall.PaywallFragmentCBN;
import com.oblalio.colorfy.resources.ResourcesManager;
import com.oblalio.colorfy.socialnetwork.FacebookManager;
import com.oblalio.colorfy.socialnetwork.socialdata.SocialPainting;
import com.oblalio.colorfy.subscription.SubscriptionOfferView;
import com.oblalio.colorfy.views.DailyImageDialog;
import com.oblalio.colorfy.views.FacebookDialog;
import com.oblalio.colorfy.views.ImageIdDialog;
import com.oblalio.colorfy.views.PopupFragment;

import java.util.ArrayList;
import java.util.List;

public class DialogsManager {
    /**
     * Removes whatever fragment currently sits in the dialog container, so a dialog still attached
     * when the activity resumes is discarded rather than shown again. The removal is not put on
     * the back stack, and commitAllowingStateLoss lets it commit even after state has been saved.
     */
    public static void onResume(FragmentManager fragmentManager) {
        Fragment f = fragmentManager.findFragmentById(NavigationManager.DIALOG_FRAGMENT_CONTAINER);
        if (f != null) {
            fragmentManager.beginTransaction().remove(f).commitAllowingStateLoss();
        }
    }

    /**
     * Every dialog shown here is pushed onto the back stack by addFragment, so popping the whole
     * stack closes all of them at once; the call does nothing while the activity is not resumed.
     */
    public static void dismissAllDialogs(){
        NavigationManager.getInstance().popAllFragments();
    }

    /**
     * Uses a fixed default colour parsed from a hex string, so callers only pass text and
     * duration.
     */
    public static void showPopup(String text, int duration) {
        showPopup(text, duration, Color.parseColor("#F26522"));
    }

    /**
     * Null text is ignored. The work is posted to the main looper so callers on any thread can use
     * it. Text, colour and duration reach the fragment through its argument bundle under the keys
     * "popuptext", "popupcolor" and "duration". Because the posted code still goes through
     * addFragment, the popup is dropped if the activity is not resumed when it runs.
     */
    public static void showPopup(String text, int duration, int color) {
        if (text == null)
            return;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            Fragment fragment = new PopupFragment();
            Bundle arguments = new Bundle();
            arguments.putString("popuptext", text);
            arguments.putInt("popupcolor", color);
            arguments.putInt("duration", duration);
            fragment.setArguments(arguments);

            NavigationManager.getInstance().addFragment(fragment, R.anim.nav_popup_enter, R.anim.nav_popup_exit, NavigationManager.POPUP_FRAGMENT_CONTAINER);
        });
    }

    public static void showLoves(SocialPainting sp, LovesFragmentCallback callback) {
        // Wrapped in a Runnable so the same creation code can either run now or be handed to the
        // Facebook login popup as its completion.
        Runnable showFragment = new Runnable() {
            @Override
            public void run() {

                LovesDialog frag = new LovesDialog();
                frag.setPainting(sp, callback);
                NavigationManager.getInstance().addFragment(frag, R.anim.nav_dialog_enter, R.anim.nav_dialog_exit, NavigationManager.DIALOG_FRAGMENT_CONTAINER);
            }

        };
        boolean isFbLoged = FacebookManager.getInstance().isConnected();
        // The loves list opens directly when the user is connected to Facebook or remote config
        // disables Facebook integration; otherwise the login popup appears first, with a localized
        // reward message and this runnable as its completion.
        if ((isFbLoged) || (AppRemoteConfig.getInstance().isFacebookIntegrationDisabled())) {
            showFragment.run();

        } else {
            //show Facebook login before loves
            DialogsManager.showFacebookLoginPopup(ResourcesManager.getInstance().getLocalizedText("fb_reward3"), showFragment);
        }
    }

    public static void showComment(SocialPainting sp, CommentFragmentCallback callback) {
        // With comments switched off by remote config, only a short localized toast appears and
        // the method returns, so neither the comments fragment nor the Facebook prompt is shown.
        if(!AppRemoteConfig.getInstance().isCommentAvailable()){
            Toast.makeText(ResourcesManager.getInstance().getContext(), ResourcesManager.getInstance().getLocalizedText("feed_content_unavailable"), Toast.LENGTH_SHORT).show();
            return;
        }
        Runnable showFragment = new Runnable() {
            @Override
            public void run() {

                SocialNetworkCommentsFragment f = new SocialNetworkCommentsFragment();
                f.setSocialPainting(sp,callback);
                NavigationManager.getInstance().addFragment(f, R.anim.nav_dialog_enter, R.anim.nav_dialog_exit, NavigationManager.DIALOG_FRAGMENT_CONTAINER);
            }

        };
        boolean isFbLoged = FacebookManager.getInstance().isConnected();
        // Same gate as showLoves: connected or Facebook integration disabled shows comments now,
        // otherwise the login popup comes first.
        if ((isFbLoged) || (AppRemoteConfig.getInstance().isFacebookIntegrationDisabled())) {
            showFragment.run();

        } else {
            //show Facebook login before comments
            DialogsManager.showFacebookLoginPopup(ResourcesManager.getInstance().getLocalizedText("comment_tosee"), showFragment);
        }
    }

    /**
     * The completion runnable and message are set before the fragment is added; the dialog uses
     * the grow-in and fade-out animations.
     */
    public static void showFacebookLoginPopup(String message, Runnable completion) {
        FacebookDialog frag = new FacebookDialog();
        frag.setCallback(completion);
        frag.setMessage(message);
        NavigationManager.getInstance().addFragment(frag, R.anim.nav_dialog_grow_in, R.anim.nav_dialog_fade_exit, NavigationManager.DIALOG_FRAGMENT_CONTAINER);
    }

    /**
     * The ID string is handed to the dialog through setup before it is added to the dialog
     * container.
     */
    public static void showImageId(String ID) {
        ImageIdDialog frag = new ImageIdDialog();
        frag.setup(ID);
        NavigationManager.getInstance().addFragment(frag, R.anim.nav_fade_in, R.anim.nav_dialog_fade_exit, NavigationManager.DIALOG_FRAGMENT_CONTAINER);
    }

    public static void showDailyImagePopup() {
        DailyImageDialog frag = new DailyImageDialog();
        NavigationManager.getInstance().addFragment(frag, R.anim.nav_dialog_grow_in, R.anim.nav_dialog_fade_exit, NavigationManager.DIALOG_FRAGMENT_CONTAINER);
    }

    /**
     * The palette colours travel in the argument bundle under "colors", while the calling
     * OpenDailyPaletteFragment is passed directly through a setter so the dialog can reach back to
     * it.
     */
    public static void showDailyPalettePoolOpen(ArrayList<String> dailyPalette, OpenDailyPaletteFragment back) {
        OpenDailyPalettePoolDialog frag = new OpenDailyPalettePoolDialog();
        frag.setOpenDailyPaletteFragment(back);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("colors", dailyPalette);
        frag.setArguments(bundle);
        NavigationManager.getInstance().addFragment(frag, R.anim.nav_fade_in, R.anim.nav_dialog_fade_exit, NavigationManager.DIALOG_FRAGMENT_CONTAINER);

    }

    public static void showIntroductoryPricePopup() {
        Fragment fragment = new IntroductoryPriceFragment();
        NavigationManager.getInstance().addFragment(fragment, R.anim.nav_dialog_grow_in, R.anim.nav_dialog_fade_exit, NavigationManager.DIALOG_FRAGMENT_CONTAINER);
    }

    /**
     * Resolves the week, month and year SKUs, passing false for each lookup, then turns each SKU
     * into a price string through ContentManager. The monthly price is passed twice to setup, and
     * the three listeners are forwarded in week, month, year order.
     */
    public static void showSubscriptionCompose(View.OnClickListener weekPlanSelected, View.OnClickListener monthPlanSelected, View.OnClickListener yearPlanSelected) {
        String weekPlanId = ContentManager.getInstance().getSubscriptionSku(ContentManager.SUBSCRIPTION_TYPE.SUBSCRIPTION_WEEK, false);
        String monthPlanId = ContentManager.getInstance().getSubscriptionSku(ContentManager.SUBSCRIPTION_TYPE.SUBSCRIPTION_MONTH, false);

        String yearPlanId = ContentManager.getInstance().getSubscriptionSku(ContentManager.SUBSCRIPTION_TYPE.SUBSCRIPTION_YEAR, false);
        String week = ContentManager.getInstance().getPriceFromSku(weekPlanId);
        String month = ContentManager.getInstance().getPriceFromSku(monthPlanId);
        String year = ContentManager.getInstance().getPriceFromSku(yearPlanId);
        Fragment frag = new PaywallFragmentCBN();
        ((PaywallFragmentCBN) frag).setup(week, month, year, month, false, weekPlanSelected, monthPlanSelected, yearPlanSelected, false);
        NavigationManager.getInstance().addFragment(frag, R.anim.nav_fade_in, R.anim.nav_dialog_fade_exit, NavigationManager.DIALOG_FRAGMENT_CONTAINER);
    }

    /**
     * The SKU, buy listener and cancel flag go to the offer view through setup before it is added
     * with fade animations.
     */
    public static void showSubscriptionOffer(String skuSubscriptionIAP, View.OnClickListener buyListener, boolean withCancel) {
        Fragment fragment = new SubscriptionOfferView();
        ((SubscriptionOfferView) fragment).setup(skuSubscriptionIAP, buyListener, withCancel);
        NavigationManager.getInstance().addFragment(fragment, R.anim.nav_fade_in, R.anim.nav_dialog_fade_exit, NavigationManager.DIALOG_FRAGMENT_CONTAINER);
    }

    /**
     * Forwards the given prices, the recommended flag and the three listeners to a new
     * PaywallFragmentCBN, with the last setup argument fixed to false.
     */
    public static void showSubscriptionOptions(String yearlyPrice, String weeklyPrice, String monthlyPrice, String recomendedPrice, boolean freeButtonActive, boolean recomended, boolean year, View.OnClickListener freeVersionSelected, View.OnClickListener yearPlanSelected, View.OnClickListener monthlySelected) {
        Fragment fragment = new PaywallFragmentCBN();
        ((PaywallFragmentCBN) fragment).setup(yearlyPrice, weeklyPrice, monthlyPrice, recomendedPrice, recomended, freeVersionSelected, yearPlanSelected, monthlySelected, false);
        NavigationManager.getInstance().addFragment(fragment, R.anim.nav_fade_in, R.anim.nav_dialog_fade_exit, NavigationManager.DIALOG_FRAGMENT_CONTAINER);
    }

    /**
     * The shorter overloads pad the missing text and listener pairs with null and all end in the
     * list-based overload.
     */
    public static void showOptionsDialog(String text1, View.OnClickListener click1) {
        showOptionsDialog(text1, click1, null, null, null, null, null, null);
    }

    public static void showOptionsDialog(String text1, View.OnClickListener click1, String text2, View.OnClickListener click2) {
        showOptionsDialog(text1, click1, text2, click2, null, null);
    }

    public static void showOptionsDialog(String text1, View.OnClickListener click1, String text2, View.OnClickListener click2, String text3, View.OnClickListener click3) {
        showOptionsDialog(text1, click1, text2, click2, text3, click3, null, null);
    }

    /**
     * Builds two parallel lists of exactly four entries each, where index i of the texts pairs
     * with index i of the listeners. Unused slots hold null rather than being left out, so
     * showOptionsDialog("Share", l) passes texts [Share, null, null, null] and listeners [l, null,
     * null, null].
     */
    public static void showOptionsDialog(String text1, View.OnClickListener click1, String text2, View.OnClickListener click2, String text3, View.OnClickListener click3, String text4, View.OnClickListener click4) {
        List<String> textList = new ArrayList<>();
        textList.add(text1);
        textList.add(text2);
        textList.add(text3);
        textList.add(text4);
        List<View.OnClickListener> listeners = new ArrayList<>();
        listeners.add(click1);
        listeners.add(click2);
        listeners.add(click3);
        listeners.add(click4);
        showOptionsDialog(textList, listeners);
    }

    /**
     * Can also be called directly with lists of any length, as long as both lists line up by
     * index.
     */
    public static void showOptionsDialog(List<String> texts, List<View.OnClickListener> listeners) {
        Fragment f = new OptionsDialog3();
        ((OptionsDialog3) f).setup(texts, listeners);
        NavigationManager.getInstance().addFragment(f, R.anim.nav_fade_in, R.anim.nav_dialog_fade_exit, NavigationManager.DIALOG_FRAGMENT_CONTAINER);
    }

    /**
     * The showDialog overloads default the right button text and listener to null, showClose to
     * false and dismissWorks to false. For example, showDialog(t, m, "OK", c) goes through the
     * six- and seven-argument forms and arrives here as (t, m, "OK", c, null, null, false, false).
     */
    public static void showDialog(String title, String message, String textLeftButton, View.OnClickListener click1) {
        showDialog(title, message, textLeftButton, click1, null, null);
    }

    public static void showDialog(String title, String message, String textLeftButton, View.OnClickListener click1, boolean showClose) {
        showDialog(title, message, textLeftButton, click1, null, null, showClose);
    }

    public static void showDialog(String title, String message, String textLeftButton, View.OnClickListener click1, boolean showClose, boolean dismissWorks) {
        showDialog(title, message, textLeftButton, click1, null, null, showClose, dismissWorks);
    }

    public static void showDialog(String title, String message, String textLeftButton, View.OnClickListener click1, String textRightButton, View.OnClickListener click2) {
        showDialog(title, message, textLeftButton, click1, textRightButton, click2, false);
    }

    public static void showDialog(String title, String message, String textLeftButton, View.OnClickListener click1, String textRightButton, View.OnClickListener click2, boolean showClose) {
        showDialog(title, message, textLeftButton, click1, textRightButton, click2, showClose, false);
    }

    /**
     * Every variant ends here: GenericDialog3 is configured with all eight values and added to the
     * dialog container with fade animations.
     */
    public static void showDialog(String title, String message, String textLeftButton, View.OnClickListener click1, String textRightButton, View.OnClickListener click2, boolean showClose, boolean dismissWorks) {
        GenericDialog3 f = new GenericDialog3();
        f.setup(title, message, textLeftButton, click1, textRightButton, click2, showClose, dismissWorks);
        NavigationManager.getInstance().addFragment(f, R.anim.nav_fade_in, R.anim.nav_dialog_fade_exit, NavigationManager.DIALOG_FRAGMENT_CONTAINER);
    }


}
