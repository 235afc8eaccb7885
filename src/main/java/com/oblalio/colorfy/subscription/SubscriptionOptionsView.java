/*
 * Shows a dialog of subscription choices whose wording, prices and panels depend on values handed
 * in through setup. setup only stores the prices, three flags and three click listeners in fields;
 * onCreateView inflates the layout, reads those fields once to pick one of three layouts (intro
 * offer, discount without intro, plain), wires the buttons and starts a cycling background. setup
 * therefore has to run before the view is created, since nothing refreshes the views afterwards.
 * Each option button dismisses the dialog at once and runs its listener half a second later on the
 * main thread.
 */
package com.oblalio.colorfy.subscription;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.utils.CyclicTransitionDrawable;
import com.oblalio.colorfy.utils.FontUtil;
import com.oblalio.colorfy.views.BaseDialogFragment;

public class SubscriptionOptionsView extends BaseDialogFragment {

    private TextView headerText;
    private TextView footerText;

    private TextView trialTitle;
    private TextView descriptionText;
    private TextView titleText;
    private TextView priceText;
    private TextView monthlyText;
    private TextView yearlyText;
    private TextView promoLabel;

    private View discountPanel;
    private View extraPanel;
    private View promoPanel;
    private View trialPanel;

    private View backgroundView;
    private View secondOptionView;
    private View thirdOptionView;

    /**
     * Price strings shown as given after bold formatting; outside the intro-offer branch a null or
     * empty priceNote leaves the price text blank.
     */
    private String priceNote;
    private String monthlyPrice;
    private String yearlyPrice;
    private String promoPrice;

    /**
     * Flags that choose the layout: introOffer takes precedence over showDiscount, and showNotice
     * only swaps the notice text afterwards.
     */
    private boolean introOffer;
    private boolean showDiscount;
    private boolean showNotice;

    /**
     * Listeners for the three option buttons; any may be null, in which case that button only
     * dismisses the dialog.
     */
    private View.OnClickListener onFirstClick;
    private View.OnClickListener onSecondClick;
    private View.OnClickListener onThirdClick;

    private View rootView;
    private View trialBadge;

    /**
     * Builds a seven-frame background from fixed drawables and hands it to
     * CyclicTransitionDrawable; it reads rootView's context, so it can only run after inflation in
     * onCreateView.
     */
    private void startBackgroundCycle(){
        Drawable[] drawables = new Drawable[]{
                ContextCompat.getDrawable(rootView.getContext(), R.drawable.g_happy_yellow),
                ContextCompat.getDrawable(rootView.getContext(), R.drawable.m_blue),
                ContextCompat.getDrawable(rootView.getContext(), R.drawable.g_blue),
                ContextCompat.getDrawable(rootView.getContext(), R.drawable.g_gold),
                ContextCompat.getDrawable(rootView.getContext(), R.drawable.m_different),
                ContextCompat.getDrawable(rootView.getContext(), R.drawable.m_yellow),
                ContextCompat.getDrawable(rootView.getContext(), R.drawable.g_purple)
        };

        CyclicTransitionDrawable crossfader = new CyclicTransitionDrawable(drawables);

        backgroundView.setBackground(crossfader);

        crossfader.startTransition(1000,1000);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        rootView = inflater.inflate(R.layout.fragment_subscription_options, container, false);
        //region declarations
        trialBadge = rootView.findViewById(R.id.subscription_options_badge_layout);

        trialTitle = (TextView) rootView.findViewById(R.id.subscription_options_trial_days_text);
        descriptionText = (TextView) rootView.findViewById(R.id.subscription_options_notice_text);

        titleText = (TextView) rootView.findViewById(R.id.subscription_options_main_text);
        discountPanel = rootView.findViewById(R.id.subscription_options_highlighted_option_text);

        extraPanel = rootView.findViewById(R.id.subscription_options_information_layout);
        priceText = (TextView) rootView.findViewById(R.id.subscription_options_price_text);

        monthlyText = (TextView) rootView.findViewById(R.id.subscription_options_monthly_price_text);
        yearlyText = (TextView) rootView.findViewById(R.id.subscription_options_yearlyprice_text);
        headerText = (TextView) rootView.findViewById(R.id.subscription_options_header_text);
        footerText = (TextView) rootView.findViewById(R.id.subscription_options_footer_text);

        promoPanel = rootView.findViewById(R.id.subsription_options_discount_panel);
        trialPanel = rootView.findViewById(R.id.subscription_options_trial_panel);

        promoLabel = (TextView) rootView.findViewById(R.id.subscription_options_discount_text);

        backgroundView = rootView.findViewById(R.id.subscription_options_background);
        secondOptionView = rootView.findViewById(R.id.subscription_options_second_putton);
        thirdOptionView = rootView.findViewById(R.id.subscription_options_third_button);

        View cancelButton = rootView.findViewById(R.id.subscription_options_close_button);

        //endregion

        titleText.setText(FontUtil.boldText(rootView.getResources().getString(R.string.subscription_options_main_text)));
        // The header gets the default title here; the intro-offer branch below replaces it with
        // priceNote.
        headerText.setText(FontUtil.boldText(rootView.getResources().getString(R.string.subscription_options_title_text)));
        ((TextView) rootView.findViewById(R.id.subscription_options_highlight_text)).setText(FontUtil.boldText(rootView.getResources().getString(R.string.subscription_options_highlight_text)));

        ((TextView) rootView.findViewById(R.id.subscription_options_description_text2)).setText( FontUtil.boldText(rootView.getResources().getString(R.string.subscription_options_description2)));

        ((TextView) rootView.findViewById(R.id.subscription_options_header_text2)).setText( FontUtil.boldText(rootView.getResources().getString(R.string.subscription_options_title_tex3)));
        ((TextView) rootView.findViewById(R.id.subscription_options_discount_text2)).setText( FontUtil.boldText(rootView.getResources().getString(R.string.subscription_price_month_text)));
        ((TextView) rootView.findViewById(R.id.subscription_options_yearlyprice_text2)).setText( FontUtil.boldText(rootView.getResources().getString(R.string.subscription_price_month_text)));

        // Intro offer: shows the trial badge and title, puts priceNote in the header and the
        // regular monthly and yearly prices in their slots, and hides the discount panel;
        // showDiscount then only swaps the monthly price for promoPrice and reveals the promo
        // label.
        if (introOffer){
            trialBadge.setVisibility(View.VISIBLE);
            trialTitle.setVisibility(View.VISIBLE);
            trialTitle.setText(getString(R.string.subscription_options_days_trial_text));
            descriptionText.setText(getString(R.string.subscription_options_extended_description));

            headerText.setText(FontUtil.boldText(priceNote));
            monthlyText.setText(FontUtil.boldText(monthlyPrice));
            yearlyText.setText(FontUtil.boldText(yearlyPrice));

            promoPanel.setVisibility(View.GONE);
            trialPanel.setVisibility(View.GONE);
            titleText.setVisibility(View.VISIBLE);

            discountPanel.setVisibility(View.GONE);

            // For example, with introOffer and showDiscount both true the monthly slot shows
            // promoPrice instead of monthlyPrice, and the second monthly caption is hidden so only
            // the promo label sits beside it.
            if (showDiscount){
                monthlyText.setText(FontUtil.boldText(promoPrice));
                promoPanel.setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.subscription_options_discount_text2).setVisibility(View.GONE);
                promoLabel.setText(FontUtil.boldText(getString(R.string.subscription_options_half_price_off)));
            }
        }
        else {
            // Discount without intro: the badge is shown but the trial title hidden, promoPrice
            // fills the monthly slot, the main title is hidden and the highlighted option panel
            // shown.
            if (showDiscount) {
                trialBadge.setVisibility(View.VISIBLE);
                trialTitle.setVisibility(View.GONE);

                // The price tag format is only applied to a real note; a null or "" note leaves
                // priceText blank instead of formatting the tag with "null" or nothing.
                if (priceNote == null || priceNote.equals("") ) {
                    priceText.setText("");
                } else {
                    priceText.setText(FontUtil.boldText(String.format(getString(R.string.subscription_options_price_tag), priceNote)));
                }

                monthlyText.setText(FontUtil.boldText(promoPrice));
                promoPanel.setVisibility(View.VISIBLE);

                rootView.findViewById(R.id.subscription_options_discount_text2).setVisibility(View.GONE);
                promoLabel.setText(FontUtil.boldText(getString(R.string.subscription_options_half_price_off)));

                yearlyText.setText(FontUtil.boldText(yearlyPrice));

                trialPanel.setVisibility(View.GONE);

                titleText.setVisibility(View.GONE);

                discountPanel.setVisibility(View.VISIBLE);

            } else {
                // Plain case: no promo and no trial title; the information panel is removed and
                // the header is centred and enlarged.
                trialBadge.setVisibility(View.VISIBLE);
                trialTitle.setVisibility(View.GONE);

                extraPanel.setVisibility(View.GONE);
                headerText.setGravity(Gravity.CENTER);
                // Scales the current pixel size by 1.2, so 20px becomes 24px; the view is freshly
                // inflated on each call, so the scaling does not compound.
                headerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerText.getTextSize() * 1.2f);

                if (priceNote == null || priceNote.equals("") ) {
                    priceText.setText("");
                } else {
                    priceText.setText(FontUtil.boldText(String.format(getString(R.string.subscription_options_price_tag), priceNote)));
                }

                monthlyText.setText(FontUtil.boldText(monthlyPrice));
                yearlyText.setText(FontUtil.boldText(yearlyPrice));

                promoPanel.setVisibility(View.GONE);
                trialPanel.setVisibility(View.GONE);
                titleText.setVisibility(View.GONE);

                discountPanel.setVisibility(View.VISIBLE);
            }
        }

        // The notice replaces whatever description the branches above set, including the intro
        // offer's extended description, with a header line plus the trial or standard wording
        // chosen by introOffer.
        if (showNotice){
            String description = getString(R.string.subscription_notice_header) + "\n";
            if (introOffer){
                description += getString(R.string.subscription_notice_description_trial);
            }
            else {
                description += getString(R.string.subscription_notice_description);
            }
            descriptionText.setText(description);
        }
        
        // The background itself acts as the first option.
        backgroundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The listener is posted 500 ms later on the main looper while dismiss runs
                // immediately, so the callback fires after the dismiss request; it still receives
                // the clicked view.
                if (onFirstClick != null) {
                    Handler handler = new Handler(Looper.getMainLooper());

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onFirstClick.onClick(view);
                        }
                    }, 500);
                }
                dismiss();
            }
        });

        // Same pattern as the first option: dismiss now, run the second listener after 500 ms.
        secondOptionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (onSecondClick != null) {
                    Handler handler = new Handler(Looper.getMainLooper());

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onSecondClick.onClick(view);
                        }
                    }, 500);
                }
                dismiss();
            }
        });

        // The third option follows the same delayed-callback pattern.
        thirdOptionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (onThirdClick != null) {
                    Handler handler = new Handler(Looper.getMainLooper());

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onThirdClick.onClick(view);
                        }
                    }, 500);
                }
                dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel records an analytics event with no extra details before closing and runs
                // none of the option listeners.
                AppAnalytics.getInstance().onSubscriptionOptions(AppAnalytics.SubscriptionEventType.CANCEL, null, null, null, null);
                dismiss();
            }
        });

        // Started only after every view is bound, since it needs backgroundView and rootView set.
        startBackgroundCycle();

        FontUtil.setDefaultLayoutFont(getActivity(), rootView);

        return rootView;
    }

    /**
     * Only stores the configuration; the values are read when onCreateView runs, so calling this
     * after the view exists changes nothing on screen.
     */
    public void setup(String priceNote,
                      String monthlyPrice,
                      String yearlyPrice,
                      String promoPrice,
                      boolean introOffer,
                      boolean showDiscount,
                      boolean showNotice,
                      View.OnClickListener onFirstClick,
                      View.OnClickListener onSecondClick,
                      View.OnClickListener onThirdClick) {
        this.priceNote = priceNote;
        this.monthlyPrice = monthlyPrice;
        this.yearlyPrice = yearlyPrice;
        this.promoPrice = promoPrice;
        this.introOffer = introOffer;
        this.showDiscount = showDiscount;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.onThirdClick = onThirdClick;
        this.showNotice = showNotice;
    }
}
