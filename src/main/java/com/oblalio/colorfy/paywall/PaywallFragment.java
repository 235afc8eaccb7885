/*
 * Shows the subscription paywall as a dialog fragment and routes every way out of it back to the
 * main menu. A caller first checks shouldShowPaywall, then calls setup with price strings, a
 * layout choice and purchase callbacks before the view is created, because onCreateView reads
 * those fields to fill and arrange the views. onCreateView binds the views, lays them out for
 * either the alternate or the standard layout, wires the buttons, listens for a local
 * productsUpdated broadcast and starts the background motion. Each exit tap replaces the main
 * container with the menu, then runs the chosen callback half a second later; updatePrices repeats
 * the layout pass when products change.
 */
package com.oblalio.colorfy.paywall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.NavigationManager;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.UI3.MenuFragment3;
import com.oblalio.colorfy.abtests.ABTestManager;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.gdpr.GDPRManager;
import com.oblalio.colorfy.preferences.SimplePreferencesDataManager;
import com.oblalio.colorfy.utils.CyclicTransitionDrawable;
import com.oblalio.colorfy.utils.FontUtil;
import com.oblalio.colorfy.views.BaseDialogFragment;

public class PaywallFragment extends BaseDialogFragment {


    /**
     * Callbacks supplied by setup; any may be null, in which case its button only dismisses. The
     * skip listener is always the same object as the primary one.
     */
    private View.OnClickListener primaryClickListener;
    private View.OnClickListener skipClickListener;
    private View.OnClickListener secondaryClickListener;
    private View.OnClickListener tertiaryClickListener;

    /**
     * Chooses between the alternate layout (priceAlt, alternate option group) and the standard one
     * (priceB, enlarged centred titles); read by both onCreateView and updatePrices.
     */
    private boolean useAltLayout;

    private View rootView;
    /**
     * Holds this instance for the broadcast receiver, which hands it to ContentManager; set in
     * onCreateView, so it is null until the view exists.
     */
    private PaywallFragment fragment;
    /**
     * Price texts from setup: priceA fills the discount-price format string in both layouts and is
     * blanked when null or empty, priceB is shown in the standard layout and priceAlt in the
     * alternate one.
     */
    private String priceA, priceB, subtitle;
    private String priceAlt;

    private View altOptionGroup;
    private View hiddenOptionView;

    private TextView titleText;
    private View contentView;
    private View discountView;
    private TextView titleAltText;
    private View animatedView;
    private View floatingView;
    private TextView priceDisplay;
    private TextView priceText;
    private TextView subtitleText;
    private TextView bigTitleText;
    private TextView secondaryPriceText;
    private TextView secondaryTitleText;
    private TextView headerText;
    private TextView subheaderText;
    private TextView bodyText;
    private TextView buttonLabelText;
    private TextView extraLabelText;

    private View backgroundView;
    private View skipButton;
    private View secondaryButton;
    private View tertiaryButton;
    private View cancelButton;
    private View collapsePanel;
    private View slideInPanel;

    private View trialBadge;

    /**
     * Registered in onCreateView for the local productsUpdated broadcast. On each broadcast it
     * lets ContentManager reconfigure this fragment, then redraws from the current fields, so new
     * store prices reach the open paywall.
     */
    private BroadcastReceiver productsUpdatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("broadcast", "productsUpdated");
            ContentManager.getInstance().setupPaywall(fragment);
            updatePrices();
        }
    };


    /**
     * Puts a cycling drawable behind the paywall, bobs the floating view and hides the slide-in
     * panel. Runs at the end of onCreateView, after backgroundView, floatingView and slideInPanel
     * have been looked up, since it uses all three.
     */
    private void startBackgroundAnimation(){

        final CyclicTransitionDrawable itemTransitionDrawable = new CyclicTransitionDrawable(
                new Drawable[]{
                        ContextCompat.getDrawable(rootView.getContext(), R.drawable.menu_mobile_bg_shape_top),
                        ContextCompat.getDrawable(rootView.getContext(), R.drawable.redesign_background_mobile),
                        ContextCompat.getDrawable(rootView.getContext(), R.drawable.menu_mobile_bg_shape_2),
                        ContextCompat.getDrawable(rootView.getContext(), R.drawable.menu_mobile_bg_shape_3),
                        ContextCompat.getDrawable(rootView.getContext(), R.drawable.redesign_background),
                        ContextCompat.getDrawable(rootView.getContext(), R.drawable.splash_screen_background),
                        ContextCompat.getDrawable(rootView.getContext(), R.drawable.menu_mobile_bg_shape_4),
                });

        backgroundView.setBackground(itemTransitionDrawable);

        itemTransitionDrawable.startTransition(1000, 1000);

        // Moves only vertically, from 25 px above to 25 px below its laid-out place over one
        // second; REVERSE with INFINITE repeats makes it swing back and forth endlessly, and
        // fillAfter false lets the view return to its layout position if the animation is cleared.
        Animation animation = new TranslateAnimation(0, 0, -25, 25);
        animation.setDuration(1000);
        animation.setFillAfter(false);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);

        floatingView.startAnimation(animation);

        // Starts hidden so the collapse-panel tap can reveal it; the reveal animation's start
        // callback makes it visible again.
        slideInPanel.setVisibility(View.INVISIBLE);
    }

    /**
     * True only when the paywall was never shown before, the user's A/B group is PAYWALL, the user
     * has no subscription and the caller allows it. Because && short-circuits, canShowPaywall,
     * which may assign and save the A/B group, runs only for users who have not already been shown
     * the paywall.
     */
    public static boolean shouldShowPaywall(Context context, boolean canBeShown) {
        boolean alreadyPresented = SimplePreferencesDataManager.getAlreadyShowedPaywall(context);
        boolean userSubscribed = ContentManager.getInstance().isUserSubscribed();

        PaywallABTest abTest = (PaywallABTest) ABTestManager.getInstance().getTest(PaywallABTest.class);

        return !alreadyPresented && abTest.canShowPaywall() && !userSubscribed && canBeShown;
    }

    /**
     * Handles every exit: it swaps the main fragment container for MenuFragment3 with
     * commitAllowingStateLoss, so the swap goes through even after the activity saved its state,
     * then sets the intro-popup-passed flag before asking GDPRManager for its prompt.
     */
    @Override
    public void dismiss() {
        getActivity().getSupportFragmentManager().beginTransaction().replace(NavigationManager.MAIN_FRAGMENT_CONTAINER, new MenuFragment3()).commitAllowingStateLoss();
        GDPRManager.getInstance().setPassedIntroPopup(true);
        GDPRManager.getInstance().showGDPRifNeededAndPossible();
    }

    /**
     * Inflates fragment_paywall, logs a SHOW analytics event each time the view is created, binds
     * every view into its field, fills the fixed texts, then arranges prices and panels for the
     * layout chosen by setup. Needs setup to have run first: without it priceB, priceAlt and
     * subtitle are null and the buttons have no callbacks, so taps only dismiss.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppAnalytics.getInstance().onSubscriptionOptions(AppAnalytics.SubscriptionEventType.SHOW, null, null,null, "Paywall");

        rootView = inflater.inflate(R.layout.fragment_paywall, container, false);
        // Set here, before the receiver is registered, so the receiver's ContentManager call only
        // sees an instance whose views exist.
        fragment = this;


        collapsePanel = rootView.findViewById(R.id.collapsePanel);
        slideInPanel = rootView.findViewById(R.id.slideInPanel);

        headerText = rootView.findViewById(R.id.supertitle);
        headerText.setText(FontUtil.boldText(rootView.getResources().getString(R.string.paywall_header_title)));
        subheaderText = rootView.findViewById(R.id.paywall_subheader);
        bodyText = rootView.findViewById(R.id.paywall_body);


        // The results of these replace calls are not used; the body text is set unchanged
        String bodyString = rootView.getResources().getString(R.string.paywall_body);
        bodyString.replace(rootView.getResources().getString(R.string.paywall_body_no_ads), FontUtil.boldText(rootView.getResources().getString(R.string.paywall_body_no_ads)));
        bodyString.replace(rootView.getResources().getString(R.string.paywall_body_colors_patterns), FontUtil.boldText(rootView.getResources().getString(R.string.paywall_body_colors_patterns)));
        bodyString.replace(rootView.getResources().getString(R.string.paywall_body_new_every_week), FontUtil.boldText(rootView.getResources().getString(R.string.paywall_body_new_every_week)));
        bodyString.replace(rootView.getResources().getString(R.string.paywall_body_and_more), FontUtil.boldText(rootView.getResources().getString(R.string.paywall_body_and_more)));
        bodyText.setText(bodyString);

        titleText = rootView.findViewById(R.id.title);
        contentView = rootView.findViewById(R.id.paywall_content);
        discountView = rootView.findViewById(R.id.discount_text);
        titleAltText = rootView.findViewById(R.id.titleAlt);
        animatedView = rootView.findViewById(R.id.animated_view);
        trialBadge = rootView.findViewById(R.id.trial_badge);
        priceDisplay = rootView.findViewById(R.id.price_display);
        secondaryPriceText = rootView.findViewById(R.id.primary_price);
        priceText = rootView.findViewById(R.id.price_text);
        subtitleText = rootView.findViewById(R.id.subtitle_text);
        bigTitleText = rootView.findViewById(R.id.big_title);
        secondaryTitleText = rootView.findViewById(R.id.secondary_title);

        altOptionGroup = rootView.findViewById(R.id.alt_option_group);
        hiddenOptionView = rootView.findViewById(R.id.hidden_option_layout);

        buttonLabelText = rootView.findViewById(R.id.button_label_text);
        extraLabelText = rootView.findViewById(R.id.extra_label_text);
        backgroundView = rootView.findViewById(R.id.paywall_background_animation);
        skipButton = rootView.findViewById(R.id.skip_button);
        secondaryButton = rootView.findViewById(R.id.paywall_payment_button_2);
        tertiaryButton = rootView.findViewById(R.id.paywall_payment_button_3);
        cancelButton = rootView.findViewById(R.id.cancel_button);



        // Fixed titles, subtitles and labels for the visible and hidden option blocks; none
        // depends on prices, so they are set once here and updatePrices leaves them alone.
        titleText.setText(FontUtil.boldText(rootView.getResources().getString(R.string.paywall_button_title)));
        bigTitleText.setText(FontUtil.boldText(rootView.getResources().getString(R.string.paywall_button_title_free_week)));
        TextView trialPriceText = rootView.findViewById(R.id.paywall_button_subtitle);
        trialPriceText.setText(FontUtil.boldText(rootView.getResources().getString(R.string.paywall_button_subtitle_no_price)));

        titleAltText.setText(FontUtil.boldText(rootView.getResources().getString(R.string.paywall_button_title)));
        secondaryTitleText.setText(FontUtil.boldText(rootView.getResources().getString(R.string.paywall_button_title_free_week)));
        TextView subtitleTextHidden = rootView.findViewById(R.id.paywall_button_subtitle_layout_2_hidden);
        subtitleTextHidden.setText(FontUtil.boldText(rootView.getResources().getString(R.string.paywall_button_subtitle_no_price)));
        TextView informationText  = rootView.findViewById(R.id.paywall_info_text);
        informationText.setText(FontUtil.boldText(rootView.getResources().getString(R.string.paywall_info_text_no_trial)));
        TextView paywallDisclaimerText = rootView.findViewById(R.id.paywall_disclaimer_text);
        paywallDisclaimerText.setText(FontUtil.boldText(rootView.getResources().getString(R.string.paywall_disclaimer_no_trial)));
        TextView buttonLabelTextHidden = rootView.findViewById(R.id.button_label_text_hidden);
        buttonLabelTextHidden.setText(FontUtil.boldText(rootView.getResources().getString(R.string.paywall_payment_button)));
        TextView extraLabelTextHidden = rootView.findViewById(R.id.extra_label_text_hidden);
        extraLabelTextHidden.setText(FontUtil.boldText(rootView.getResources().getString(R.string.paywall_payment_button)));

        floatingView = rootView.findViewById(R.id.floating_view);



        // Same branch logic as updatePrices. Both layouts hide titleText, titleAltText and
        // hiddenOptionView and show contentView and animatedView; the alternate one also shows
        // altOptionGroup, hides lower_price_group and shows priceAlt with its own button label.
        if(useAltLayout) {
            // priceA is optional: null or "" blanks both discount-price views rather than
            // formatting the resource string with it; otherwise the same formatted text goes into
            // both.
            if(priceA != null && !priceA.equals("")) {
                priceDisplay.setText(FontUtil.boldText(String.format(rootView.getResources().getString(R.string.paywall_discount_price), priceA)));
                secondaryPriceText.setText(FontUtil.boldText(String.format(rootView.getResources().getString(R.string.paywall_discount_price), priceA)));
            } else{
                priceDisplay.setText("");
                secondaryPriceText.setText("");
            }
            priceText.setText(FontUtil.boldText(priceAlt));

            altOptionGroup.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.lower_price_group).setVisibility(View.GONE);

            buttonLabelText.setText(FontUtil.boldText(rootView.getResources().getString(R.string.paywall_paywall_button_text)));
            subtitleText.setText(FontUtil.boldText(subtitle));

            hiddenOptionView.setVisibility(View.GONE);

            titleText.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);

            titleAltText.setVisibility(View.GONE);
            animatedView.setVisibility(View.VISIBLE);
        } else {

            // Standard layout: hides the discount text and trial badge, centres both titles and
            // shows priceB.
            discountView.setVisibility(View.GONE);

            bigTitleText.setGravity(Gravity.CENTER);
            // Scales from the size the view currently has, so a 40 px title becomes 48 px here;
            // updatePrices applies the same factor to the current size again, giving 57.6 px after
            // one such call.
            bigTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, bigTitleText.getTextSize() * 1.2f);

            trialBadge.setVisibility(View.GONE);

            secondaryTitleText.setGravity(Gravity.CENTER);
            secondaryTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, secondaryTitleText.getTextSize() * 1.2f);


            if(priceA != null && !priceA.equals("")) {
                priceDisplay.setText(FontUtil.boldText(String.format(rootView.getResources().getString(R.string.paywall_discount_price), priceA)));
                secondaryPriceText.setText(FontUtil.boldText(String.format(rootView.getResources().getString(R.string.paywall_discount_price), priceA)));
            } else{
                priceDisplay.setText("");
                secondaryPriceText.setText("");
            }
            priceText.setText(FontUtil.boldText(priceB));
            subtitleText.setText(FontUtil.boldText(subtitle));

            altOptionGroup.setVisibility(View.GONE);

            hiddenOptionView.setVisibility(View.GONE);


            titleText.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);

            titleAltText.setVisibility(View.GONE);
            animatedView.setVisibility(View.VISIBLE);
        }

        // Taps on the background run the primary callback. dismiss runs at once and the callback
        // is posted 500 ms later on the main looper, so the menu replacement is queued first; the
        // clicked view is captured as final for the delayed call.
        backgroundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (primaryClickListener != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            primaryClickListener.onClick(view);
                        }
                    }, 500);
                }
                dismiss();
            }
        });

        // Runs the primary callback too, with the same dismiss-then-delay order.
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (skipClickListener != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            skipClickListener.onClick(view);
                        }
                    }, 500);
                }
                dismiss();
            }
        });

        // Second purchase option; same dismiss-now, callback-after-500-ms order, with a null
        // secondaryClickListener meaning a plain dismiss.
        secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (secondaryClickListener != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            secondaryClickListener.onClick(view);
                        }
                    }, 500);
                }
                dismiss();
            }
        });

        // Third option, same order with tertiaryClickListener.
        tertiaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (tertiaryClickListener != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tertiaryClickListener.onClick(view);
                        }
                    }, 500);
                }
                dismiss();
            }
        });

        // Only exit without a callback; it records a CANCEL subscription event before dismissing.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppAnalytics.getInstance().onSubscriptionOptions(AppAnalytics.SubscriptionEventType.CANCEL, null, null, null, "Paywall");
                dismiss();
            }
        });

        // The first tap on the collapse panel slides it up out of place and slides the hidden
        // panel in from below, both over one second; the listener then removes itself so the
        // switch happens once.
        collapsePanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int animationSpeed = 1000;

                // Heights are read at tap time, after layout, so each panel moves exactly its own
                // height; a 300 px collapse panel, for example, ends 300 px higher.
                int height1 = collapsePanel.getHeight();
                int height2 = slideInPanel.getHeight();

                Animation collapseAnimation = new TranslateAnimation(0, 0, 0, -(height1));
                collapseAnimation.setDuration(animationSpeed);
                // fillAfter keeps the collapse panel at its moved position; view animations do not
                // move the view itself, so without it the panel would reappear in place when the
                // animation ends.
                collapseAnimation.setFillAfter(true);
                collapsePanel.startAnimation(collapseAnimation);


                // Starts one panel-height below its laid-out place and ends on it; since
                // startBackgroundAnimation left it INVISIBLE, onAnimationStart shows it so it is
                // not seen before it starts moving.
                Animation onScreenRevealAnimation = new TranslateAnimation(0, 0, height2, 0);
                onScreenRevealAnimation.setDuration(animationSpeed);
                onScreenRevealAnimation.setFillAfter(true);
                onScreenRevealAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        slideInPanel.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                slideInPanel.startAnimation(onScreenRevealAnimation);

                // Removing the listener makes the reveal one-shot; a second tap would otherwise
                // restart both animations from their fixed start offsets.
                collapsePanel.setOnClickListener(null);
            }
        });

        // Registered after all views are bound, because the receiver calls updatePrices, which
        // writes to those views.
        LocalBroadcastManager.getInstance(rootView.getContext()).registerReceiver(productsUpdatedReceiver, new IntentFilter("productsUpdated"));

        startBackgroundAnimation();
        FontUtil.setDefaultLayoutFont(rootView.getContext(), rootView);



        return rootView;
    }


    /**
     * Stores prices, layout choice and callbacks for onCreateView to read; it touches no views, so
     * it is called before the fragment is shown. The click handlers read the listener fields at
     * tap time, so a later call also changes what taps do, and the next updatePrices draws its
     * prices.
     */
    public void setup(String priceA, String priceB, String subtitle, String priceAlt, boolean useAltLayout,
                      View.OnClickListener primaryClickListener, View.OnClickListener secondaryClickListener, View.OnClickListener tertiaryClickListener) {

        this.priceA = priceA;
        this.priceB = priceB;
        this.subtitle = subtitle;
        this.priceAlt = priceAlt;
        this.useAltLayout = useAltLayout;

        // The skip button shares the primary listener
        this.primaryClickListener = primaryClickListener;
        this.skipClickListener = primaryClickListener;
        this.secondaryClickListener = secondaryClickListener;
        this.tertiaryClickListener = tertiaryClickListener;

    }

    /**
     * Redraws price texts and panel visibility from the current fields using the same two branches
     * as onCreateView. It writes to views bound there, so it must only run after onCreateView; in
     * this class the productsUpdated receiver is its caller.
     */
    public void updatePrices() {

        if(useAltLayout) {

            if(priceA != null && !priceA.equals("")) {
                priceDisplay.setText(FontUtil.boldText(String.format(rootView.getResources().getString(R.string.paywall_discount_price), priceA)));
                secondaryPriceText.setText(FontUtil.boldText(String.format(rootView.getResources().getString(R.string.paywall_discount_price), priceA)));
            } else{
                priceDisplay.setText("");
                secondaryPriceText.setText("");
            }

            // In the alternate layout the main price text shows priceAlt, not priceB.
            priceText.setText(FontUtil.boldText(priceAlt));

            altOptionGroup.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.lower_price_group).setVisibility(View.GONE);

            buttonLabelText.setText(FontUtil.boldText(rootView.getResources().getString(R.string.paywall_paywall_button_text)));
            subtitleText.setText(FontUtil.boldText(subtitle));

            hiddenOptionView.setVisibility(View.GONE);

            titleText.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);

            titleAltText.setVisibility(View.GONE);
            animatedView.setVisibility(View.VISIBLE);

        } else {

            // Standard-layout pass mirroring onCreateView; the title enlargement below compounds
            // with the one applied there.
            discountView.setVisibility(View.GONE);

            bigTitleText.setGravity(Gravity.CENTER);
            bigTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, bigTitleText.getTextSize() * 1.2f);

            trialBadge.setVisibility(View.GONE);

            secondaryTitleText.setGravity(Gravity.CENTER);
            secondaryTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, secondaryTitleText.getTextSize() * 1.2f);


            if(priceA != null && !priceA.equals("")) {
                priceDisplay.setText(FontUtil.boldText(String.format(rootView.getResources().getString(R.string.paywall_discount_price), priceA)));
                secondaryPriceText.setText(FontUtil.boldText(String.format(rootView.getResources().getString(R.string.paywall_discount_price), priceA)));
            } else{
                priceDisplay.setText("");
                secondaryPriceText.setText("");
            }
            priceText.setText(FontUtil.boldText(priceB));
            subtitleText.setText(FontUtil.boldText(subtitle));

            altOptionGroup.setVisibility(View.GONE);

            hiddenOptionView.setVisibility(View.GONE);


            titleText.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);

            titleAltText.setVisibility(View.GONE);
            animatedView.setVisibility(View.VISIBLE);

        }
    }
}
