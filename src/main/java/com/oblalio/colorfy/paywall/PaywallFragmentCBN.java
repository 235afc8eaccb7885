/*
 * Shows a subscription paywall whose prices and purchase callbacks come from setup, which must run
 * before the view is created because onCreateView fills the trial text from the stored prices at
 * once. onCreateView inflates the layout, looks up the views, attaches click handlers, scales text
 * by the screen's vertical factor and applies the intro styling. It then listens for the
 * "productsUpdated" local broadcast until onDestroyView. Tapping purchase picks the listener for
 * the selected plan, dismisses the screen and calls that listener half a second later. Closing,
 * whether from the close image, the purchase button or a back press handled here, either swaps in
 * the main menu and continues the GDPR flow in intro mode, or pops the fragment otherwise.
 */
package com.oblalio.colorfy.paywall;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.NavigationManager;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.UI3.MenuFragment3;
import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.gdpr.GDPRManager;
import com.oblalio.colorfy.utils.FontUtil;
import com.oblalio.colorfy.views.SafeClickListener;

public class PaywallFragmentCBN extends PaywallFragment {

    private View purchaseButton;
    /**
     * Root of the inflated layout; every view lookup and resource string read goes through it, so
     * those methods only work between onCreateView and onDestroyView.
     */
    private View rootView2;
    /**
     * Set to this in onCreateView so the broadcast receiver can hand the fragment to
     * ContentManager.setupPaywall.
     */
    private PaywallFragment fragment2;
    /**
     * Display prices stored by setup and substituted for the "%@" placeholder in resource strings;
     * yearlyPrice holds the trial yearly price when a free trial was offered.
     */
    private String trialPrice;
    private String yearlyPrice;
    private String monthlyPrice;
    private boolean showFreeTrial;
    /**
     * Starts true and is overwritten by every setup call; the eight-argument setup always sets it
     * true, so only the nine-argument form can turn off the close styling, the menu replacement in
     * dismiss and the re-setup on product updates.
     */
    private boolean introPopupMode = true;
    private TextView titleTextView;
    private TextView restoreTextView;
    private TextView termsTextView;
    private TextView privacyTextView;
    private TextView trialTextView;
    private TextView manageTextView;
    private ImageView closeImage;
    /**
     * Purchase callbacks supplied by setup, one per plan; purchaseSelectedSku calls the one
     * matching selectedSku and skips the call when it is null.
     */
    private View.OnClickListener weekListener;
    private View.OnClickListener monthListener;
    private View.OnClickListener yearListener;
    private enum SkuType {
        Week,
        Month,
        Year
    };
    /**
     * Plan bought by the purchase button; it starts at Week, whose listener is also the fallback
     * in purchaseSelectedSku.
     */
    private SkuType selectedSku = SkuType.Week;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered once per fragment instance rather than per view, so recreating the view does
        // not add a second back callback.
        registerBackCallback();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Logged each time a view is created, so a configuration change that recreates the view
        // logs another SHOW.
        AppAnalytics.getInstance().onSubscriptionOptions(AppAnalytics.SubscriptionEventType.SHOW, null, null, null, "Paywall");

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView2 = inflater.inflate(R.layout.paywall_cbn, container, false);

        fragment2 = this;
        // Order matters: views must be looked up before the bind and scale steps use them, and
        // applyInitialState reads the prices stored by setup.
        findViews();
        bindCloseButton();
        bindPurchaseButton();
        bindTermsButton();
        bindManageButton();
        bindPrivacyButton();
        scaleTextViews();
        applyInitialState();

        // Registered on the same context that onDestroyView uses to unregister; the receiver reads
        // rootView2, so it must not outlive the view.
        LocalBroadcastManager.getInstance(rootView2.getContext()).registerReceiver(productsUpdatedReceiver2, new IntentFilter("productsUpdated"));

        return rootView2;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onCreateView: each view creation registers the receiver
        // once, and this removes it.
        LocalBroadcastManager.getInstance(rootView2.getContext()).unregisterReceiver(productsUpdatedReceiver2);
        super.onDestroyView();
    }

    private void findViews() {
        trialTextView = rootView2.findViewById(R.id.trialTextCBN);
        titleTextView = rootView2.findViewById(R.id.title);
        purchaseButton = rootView2.findViewById(R.id.purchaseLayout);
        restoreTextView = rootView2.findViewById(R.id.restoreTextView);
        termsTextView = rootView2.findViewById(R.id.termsTextView);
        manageTextView = rootView2.findViewById(R.id.manageTextView);
        privacyTextView = rootView2.findViewById(R.id.privacyTextView);
        closeImage = rootView2.findViewById(R.id.closeImageCBN);
    }

    private void bindCloseButton() {
        closeImage.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                closePaywall();
            }
        });
    }

    private void closePaywall() {
        // Logs CANCEL on every close, including back presses, before dismissing.
        AppAnalytics.getInstance().onSubscriptionOptions(AppAnalytics.SubscriptionEventType.CANCEL, null, null, null, "Paywall");
        dismiss();
    }

    private void bindPurchaseButton() {
        purchaseButton.setOnClickListener(new SafeClickListener(1200L) {
            @Override
            public void onSafeClick(View v) {
                purchaseSelectedSku();
            }
        });

        // Uppercases the layout's own title text; applyInitialState later replaces the title with
        // the paywall_try_for_free string through updateTrialTexts, and that text is not
        // uppercased here, while the scaled size stays.
        titleTextView.setText(titleTextView.getText().toString().toUpperCase());
        // getTextSize returns pixels, so the size is set back in COMPLEX_UNIT_PX; a 40 px title
        // with a yScale of 1.2 becomes 48 px. Each call multiplies the current size again, so
        // these scaling steps must run only once per inflated view.
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextView.getTextSize() * FontUtil.yScale(getActivity()));
    }

    private void bindPrivacyButton() {
        // Privacy Link
        privacyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPrivacyPolicy();
            }
        });
        privacyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, privacyTextView.getTextSize() * FontUtil.yScale(getActivity()));
    }

    private void bindTermsButton() {
        termsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTermsOfUse();
            }
        });
        termsTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, termsTextView.getTextSize() * FontUtil.yScale(getActivity()));
    }

    private void bindManageButton() {
        manageTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openManageSubscription();
            }
        });
        manageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, manageTextView.getTextSize() * FontUtil.yScale(getActivity()));
    }

    /**
     * Scales the two text views that get no click handler, by the same rule as the bind methods.
     */
    private void scaleTextViews() {
        restoreTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, restoreTextView.getTextSize() * FontUtil.yScale(getActivity()));
        trialTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, trialTextView.getTextSize() * FontUtil.yScale(getActivity()));
    }

    private void applyInitialState() {
        refreshPrices();
        // The faded, shrunken close image is used only in intro mode.
        if (introPopupMode) {
            styleCloseImage();
        }
    }

    private void refreshPrices() {
        updateTrialTexts();
    }

    private void styleCloseImage() {
        closeImage.setAlpha(0.45f);
        closeImage.setScaleX(0.85f);
        closeImage.setScaleY(0.85f);
    }

    @Override
    public void updatePrices() {
        // The price views are looked up on each call rather than kept in fields; both must exist
        // in paywall_cbn.
        TextView paywallYearly = rootView2.findViewById(R.id.itemPrice);
        TextView paywallMonthly = rootView2.findViewById(R.id.itemPrice2);

        // The resource strings carry a literal "%@" placeholder that is filled with String.replace
        // rather than format arguments; yearlyPrice and monthlyPrice must be non-null, since
        // replace throws on a null replacement.
        String yearly = rootView2.getResources().getString(R.string.pricePerYear).replace("%@", yearlyPrice);
        String monthly = rootView2.getResources().getString(R.string.pricePerMonth).replace("%@", monthlyPrice);

        paywallYearly.setText(yearly);
        paywallMonthly.setText(monthly);
    }

    public void updateTrialTexts() {
        TextView trialTextView2 = rootView2.findViewById(R.id.trialTextCBN2);
        // trialPrice must be non-null here for the same reason, which is why setup has to run
        // before onCreateView.
        String trialText =rootView2.getResources().getString(R.string.restrialText).replace("%@",trialPrice);
        // The "%d" count is filled with the fixed text 7, so a template such as "%d days free,
        // then %@" becomes "7 days free, then " followed by the trial price.
        trialText = trialText.replace("%d", "7");
        trialTextView.setText(trialText);

        // The title is overwritten on every product update, not only at creation.
        String title = rootView2.getResources().getString(R.string.paywall_try_for_free);
        titleTextView.setText(title);
        // The second trial line is cleared on each call.
        trialTextView2.setText("");
   }

    @Override
    public void dismiss() {
        // In intro mode, closing puts a new MenuFragment3 in the main container instead of popping
        // the back stack.
        if (introPopupMode) {
            // commitAllowingStateLoss lets the replacement go ahead even after the activity has
            // saved its state, at the cost of the transaction being lost if that saved state is
            // restored.
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(NavigationManager.MAIN_FRAGMENT_CONTAINER, new MenuFragment3())
                    .commitAllowingStateLoss();

            GDPRManager.getInstance().setPassedIntroPopup(true);
            GDPRManager.getInstance().showGDPRifNeededAndPossible();
            return;
        }

        // Outside intro mode the fragment is removed through NavigationManager's stack.
        NavigationManager.getInstance().popFragment();
    }

    @Override
    public void setup(String trialPrice, String yearlyPrice, String monthlyPrice, String trialYearlyPrice, boolean freeTrialAvailable, View.OnClickListener weekListener, View.OnClickListener monthListener, View.OnClickListener yearListener) {
        // The eight-argument form always passes introPopupMode true.
        setup(trialPrice, yearlyPrice, monthlyPrice, trialYearlyPrice, freeTrialAvailable, weekListener, monthListener, yearListener, true);
    }

    public void setup(String trialPrice, String yearlyPrice, String monthlyPrice, String trialYearlyPrice, boolean freeTrialAvailable, View.OnClickListener weekListener, View.OnClickListener monthListener, View.OnClickListener yearListener, boolean introPopupMode) {
        // Only stores values; nothing on screen changes until updateTrialTexts or updatePrices
        // runs, so calling this after the view exists needs one of those afterwards.
        this.trialPrice = trialPrice;
        // With a free trial the yearly price shown is trialYearlyPrice; for example,
        // freeTrialAvailable true, yearlyPrice "$39.99" and trialYearlyPrice "$29.99" store
        // "$29.99".
        this.yearlyPrice = freeTrialAvailable ? trialYearlyPrice : yearlyPrice;
        this.monthlyPrice = monthlyPrice;
        this.showFreeTrial = freeTrialAvailable;
        this.introPopupMode = introPopupMode;
        this.weekListener = weekListener;
        this.monthListener = monthListener;
        this.yearListener = yearListener;
    }

    private void purchaseSelectedSku() {
        View.OnClickListener purchaseListener;
        // Year and Month pick their own listeners; Week and any other value fall back to
        // weekListener.
        switch (selectedSku) {
            case Year:
                purchaseListener = yearListener;
                break;
            case Month:
                purchaseListener = monthListener;
                break;
            case Week:
            default:
                purchaseListener = weekListener;
                break;
        }

        // A null listener for the plan skips the purchase, but the paywall is still dismissed.
        if (purchaseListener != null) {
            startCheckoutLauncherWhenInsetsSettle(purchaseListener);
        }
        // Dismisses right away, so the purchase listener always runs after this fragment has been
        // replaced or popped.
        dismiss();
    }

    private void startCheckoutLauncherWhenInsetsSettle(View.OnClickListener purchaseListener) {
        // Posts to the main looper with a 500 ms delay and passes null as the View, so the
        // listener must not use its argument; the Handler is not tied to the fragment, so the call
        // still happens after the view is gone.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                purchaseListener.onClick(null);
            }
        }, 500);
    }

    private void openTermsOfUse() {
        // The link is read from AppRemoteConfig each time the text is tapped.
        AppRemoteConfig config = AppRemoteConfig.getInstance();
        String url = config.getTermsOfUseLink();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        try {
            // startActivity throws ActivityNotFoundException when no app handles ACTION_VIEW for
            // the link; the catch turns that into a non-cancelable dialog that only its OK button
            // closes.
            startActivity(i);
        } catch (Exception e) {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(getContext());
            builder1.setMessage("Browser application not found. Please install a web browser, and try again.");
            builder1.setCancelable(false);
            builder1.setPositiveButton(
                    "OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog alert11 = builder1.create();
            alert11.show();
        }
    }

    private void openPrivacyPolicy() {
        AppRemoteConfig config = AppRemoteConfig.getInstance();
        String url = config.getPrivacyPolicyLink();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        try {
            // Same fallback dialog as openTermsOfUse, for the privacy policy link.
            startActivity(i);
        } catch (Exception e) {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(getContext());
            builder1.setMessage("Browser application not found. Please install a web browser, and try again.");
            builder1.setCancelable(false);
            builder1.setPositiveButton(
                    "OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog alert11 = builder1.create();
            alert11.show();
        }
    }

    private void openManageSubscription() {
        AppRemoteConfig config = AppRemoteConfig.getInstance();
        String url = config.getManageSubscriptionLink();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        try {
            // Same fallback dialog as openTermsOfUse, for the subscription management link.
            startActivity(i);
        } catch (Exception e) {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(getContext());
            builder1.setMessage("Browser application not found. Please install a web browser, and try again.");
            builder1.setCancelable(false);
            builder1.setPositiveButton(
                    "OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog alert11 = builder1.create();
            alert11.show();
        }
    }

    private void registerBackCallback() {
        // When getActivity is null no callback is added, and back presses are left to other
        // handlers.
        ComponentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // The callback is enabled from the start and bound to this fragment as LifecycleOwner, so
        // it is active only while the fragment is started and is removed when the fragment is
        // destroyed.
        activity.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back goes through closePaywall, so it logs CANCEL and dismisses just like the
                // close image.
                closePaywall();
            }
        });
    }

    /**
     * Re-runs the paywall setup on the intro paywall (the eight-argument setup is the intro's, so
     * another paywall keeps its caller's plans and close), then refreshes the trial texts with the
     * current fields.
     */
    private BroadcastReceiver productsUpdatedReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("broadcast", "productsUpdated");
            if (introPopupMode) {
                ContentManager.getInstance().setupPaywall(fragment2);
            }
            // Runs in both modes, after any re-setup, so the trial text and title reflect the
            // fields as they are now.
            updateTrialTexts();
        }
    };

}
