/*
 * Shows the introductory-price subscription popup for the group that IntroductoryPriceABTest
 * returns. The group picks the intro SKU, the regular price quoted after the intro period, and the
 * wording for week or month. The purchase button closes the dialog and starts a subscription
 * request for the chosen SKU. Both close actions report to analytics. While the view exists, the
 * price text color cycles without end and the purchase button background cycles through several
 * drawables. onDestroyView cancels the color animation.
 */
package com.oblalio.colorfy.introductoryprice;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.abtests.ABTestManager;
import com.oblalio.colorfy.billing.AppPurchase;
import com.oblalio.colorfy.billing.PurchaseOutcome;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.services.Billing;
import com.oblalio.colorfy.utils.CyclicTransitionDrawable;
import com.oblalio.colorfy.utils.FontUtil;
import com.oblalio.colorfy.views.BaseDialogFragment;

public class IntroductoryPriceFragment extends BaseDialogFragment {

    private View rootView;
    private View backgroundView;
    private TextView priceTextView;
    private IntroductoryPriceABTest.IntroductoryPriceTestHypothesis hypothesis;
    private ObjectAnimator textColorAnim;

    /**
     * Reads rootView and backgroundView, so it must run after onCreateView has inflated the layout
     * and assigned the purchase button.
     */
    private void cycleBackground() {
        CyclicTransitionDrawable cyclicTransitionDrawable = new CyclicTransitionDrawable(
                    new Drawable[]{
                            ContextCompat.getDrawable(rootView.getContext(), R.drawable.popup_background),
                            ContextCompat.getDrawable(rootView.getContext(), R.drawable.purchase_arrow_popup_background_purple),
                            ContextCompat.getDrawable(rootView.getContext(), R.drawable.popup_arrow_background),
                            ContextCompat.getDrawable(rootView.getContext(), R.drawable.popup_arrow_background_alternative),
                            ContextCompat.getDrawable(rootView.getContext(), R.drawable.purchase_arrow_popup_background_blue),
                            ContextCompat.getDrawable(rootView.getContext(), R.drawable.purchase_arrow_popup_background_orange),
                            ContextCompat.getDrawable(rootView.getContext(), R.drawable.popup_background_alternative)
                    });
            backgroundView.setBackground(cyclicTransitionDrawable);

            // The transition is driven by CyclicTransitionDrawable with these two 1000 values; the
            // drawable is also the button's background, so it stays behind the click target.
            cyclicTransitionDrawable.startTransition(1000,1000);


    }

    public void changeTextColor(){
        // Cycles the price text through these colors, ending on the first one again
        textColorAnim = ObjectAnimator.ofObject(priceTextView, "textColor", new ArgbEvaluator(),
                                                        0xFFF4633B,
                                                        0xFFBB3758,
                                                        0xFF33A6AF,
                                                        0xFF278956,
                                                        0xFF98B550,
                                                        0xFFFE9F54,
                                                        0xFFEA6284,
                                                        0xFFF4633B
        );
        // Eight color values give seven transitions spread over 10000 ms. The animation then
        // restarts from the first color without end, until onDestroyView cancels it.
        textColorAnim.setDuration(10000);
        textColorAnim.setRepeatMode(ValueAnimator.RESTART);
        textColorAnim.setRepeatCount(ValueAnimator.INFINITE);
        textColorAnim.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_introductory_price_popup, container, false);

        TextView titleText = rootView.findViewById(R.id.introductory_popup_title);
        titleText.setText(Html.fromHtml("JOIN <b>COLORFY</b>PLUS FOR ONLY"));

        priceTextView = rootView.findViewById(R.id.popup_price);
        // The price shown here is fixed markup. It is not read from the intro SKU chosen below.
        priceTextView.setText(Html.fromHtml("$<b>0.99</b>"));

        String sku = "";
        String price = "";
        String durationPlural = "";
        String durationSingular = "";
        // The group is read once, when the view is created. A later change in the test does not
        // update an open popup.
        hypothesis = ((IntroductoryPriceABTest) ABTestManager.getInstance().getTest(IntroductoryPriceABTest.class)).getCurrentHypothesis();
        // Any group other than the two week groups falls to the default. That includes
        // INTROPRICE_MONTH1 and also OFFLINE, ORIGINAL and ORIGINAL_BALANCE.
        switch(hypothesis){
            case INTROPRICE_WEEK1:
                sku = ContentManager.getInstance().getSubscriptionSku(ContentManager.SUBSCRIPTION_TYPE.SUBSCRIPTION_INTRODUCTORY_WEEK1, false);
                // The price is the regular weekly subscription's, used in the description as the
                // charge after the intro week.
                price = ContentManager.getInstance().getPriceFromSku(ContentManager.getInstance().getSubscriptionSku(ContentManager.SUBSCRIPTION_TYPE.SUBSCRIPTION_WEEK, false));
                durationPlural = "FIRST WEEK";
                durationSingular = "first week";
                break;
            case INTROPRICE_WEEK2:
                sku = ContentManager.getInstance().getSubscriptionSku(ContentManager.SUBSCRIPTION_TYPE.SUBSCRIPTION_INTRODUCTORY_WEEK2, false);
                price = ContentManager.getInstance().getPriceFromSku(ContentManager.getInstance().getSubscriptionSku(ContentManager.SUBSCRIPTION_TYPE.SUBSCRIPTION_WEEK, false));
                durationPlural = "FIRST 2 WEEKS";
                durationSingular = "first 2 weeks";
                break;
            default:
                sku = ContentManager.getInstance().getSubscriptionSku(ContentManager.SUBSCRIPTION_TYPE.SUBSCRIPTION_INTRODUCTORY_MONTH1, false);
                price = ContentManager.getInstance().getPriceFromSku(ContentManager.getInstance().getSubscriptionSku(ContentManager.SUBSCRIPTION_TYPE.SUBSCRIPTION_MONTH, false));
                durationPlural = "FIRST MONTH";
                durationSingular = "first month";
                break;
        }

        TextView descriptionTitleText = rootView.findViewById(R.id.introductory_popup_description_title);
        descriptionTitleText.setText(Html.fromHtml("ON YOUR <b>" + durationPlural + "</b>"));

        TextView descriptionText = rootView.findViewById(R.id.introductory_popup_description);
        descriptionText.setText(Html.fromHtml("UNLIMITED ACCESS TO <b>ALL IMAGES</b> AND <b>DAILY UPDATES</b>. MILLIONS OF COLORS AND NO ADS!"));

        TextView priceDescriptionText = rootView.findViewById(R.id.introductory_popup_price_desc);
        // For INTROPRICE_WEEK2 this reads "price for the first 2 weeks, then <weekly price> per
        // week". The month branch has no "week" in its text, so it ends with "per month".
        priceDescriptionText.setText("price for the " + durationSingular + ", then " + price + " " +
                (durationSingular.contains("week")? "per week" : "per month"));

        TextView purchaseText = rootView.findViewById(R.id.introductory_popup_purchase_button_text);
        purchaseText.setText(FontUtil.boldText("SUBSCRIBE NOW"));

        rootView.findViewById(R.id.introductory_popup_close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A close is reported as CANCEL with no SKU or purchase details.
                AppAnalytics.getInstance().onSubscriptionIntroductory(AppAnalytics.SubscriptionEventType.CANCEL,null,null,null);
                dismiss();
            }
        });

        // The anonymous listener can only capture an effectively final local, and sku is
        // reassigned in the switch.
        final String sku1 = sku;

        backgroundView = rootView.findViewById(R.id.introductory_popup_purchase_button);
        backgroundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the purchase starts, so the store flow is not shown
                // behind the popup. The listener's callbacks do nothing here.
                dismiss();
                // Skips both the START event and the request when ContentManager returned no SKU
                // for the group.
                if (sku1 != null) {
                    AppAnalytics.getInstance().onSubscriptionIntroductory(AppAnalytics.SubscriptionEventType.START, sku1, null, null);
                    ContentManager.getInstance().requestSubscription(sku1, true, new Billing.PurchaseListener() {
                        @Override
                        public void onPurchaseSuccess(AppPurchase appPurchase, PurchaseOutcome purchaseOutcome) {}

                        @Override
                        public void onPurchaseFailed(AppPurchase appPurchase, PurchaseOutcome purchaseOutcome) {}
                    });
                }
            }
        });




        // The text color animation repeats until the view is destroyed and starts on every onCreateView.
        changeTextColor();
        // Must come after backgroundView is assigned a few lines above.
        cycleBackground();
        // Applies the default font to every text view under rootView after all texts are set.
        FontUtil.setDefaultLayoutFont(rootView.getContext(), rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The animator repeats forever and holds the price TextView, so it is cancelled here to
        // stop it updating a destroyed view. It is then cleared so a later onCreateView starts a
        // fresh one.
        if (textColorAnim != null) {
            textColorAnim.cancel();
            textColorAnim = null;
        }
        super.onDestroyView();
    }
}
