/*
 * Builds the Create menu page, a screen of three tappable tiles that each push a different
 * creation screen through the shared NavigationManager. onCreateView inflates the layout, sets
 * bold labels and shows the camera-based tile only when the device has a camera. It also wires one
 * click handler per tile and gives each tile its own ripple color. The camera-based tile first
 * checks MandalafyABTest.canUse and, if that fails, opens a subscription dialog whose success
 * callback performs the same navigation. Analytics events are logged on tile taps and whenever the
 * page appears.
 */
package com.oblalio.colorfy.UI3;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.NavigationManager;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.UI3.menu.MenuPageFragment3;
import com.oblalio.colorfy.billing.AppPurchase;
import com.oblalio.colorfy.billing.PurchaseOutcome;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.draw.DrawMandalaFragment;
import com.oblalio.colorfy.mandalafy.MandalafyABTest;
import com.oblalio.colorfy.mandalafy.MandalafyImageFragment3;
import com.oblalio.colorfy.services.Billing;
import com.oblalio.colorfy.support.AnimationSupport;
import com.oblalio.colorfy.textify.TextifyBackgroundFragment3;
import com.oblalio.colorfy.utils.FontUtil;

public class CreateFragment3 extends MenuPageFragment3 {
    /**
     * Inflated layout root, kept as a field so the click listeners can read its Context after
     * onCreateView has returned.
     */
    private View rootView;

    @Override
    public boolean canBack() {
        return false;
    }

    @Override
    public boolean canHeart() {
        return false;
    }

    /**
     * The title is resolved from string resources, so it follows the device locale.
     */
    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.create_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_create, container, false);

        // These lookups assume fragment_create defines all six ids; a missing id would give null
        // and throw on first use below.
        FrameLayout textifyContainer = rootView.findViewById(R.id.textifyContainer);
        FrameLayout mandalafyContainer = rootView.findViewById(R.id.mandalafyContainer);
        FrameLayout drawContainer = rootView.findViewById(R.id.drawMandalaContainer);

        TextView textifyLabel = rootView.findViewById(R.id.textifyContainerLabel);
        TextView mandalafyLabel = rootView.findViewById(R.id.mandalafyContainerLabel);
        TextView drawMandalaLabel = rootView.findViewById(R.id.drawMandalaContainerLabel);

        textifyLabel.setText(FontUtil.boldText(rootView.getResources().getString(R.string.create_textify)));
        mandalafyLabel.setText(FontUtil.boldText(rootView.getResources().getString(R.string.create_mandalafy)));
        drawMandalaLabel.setText(FontUtil.boldText(rootView.getResources().getString(R.string.draw_mandala_title)));

        // Mandalafy works on a camera image, so it is only shown on devices with a camera
        boolean hasCamera = rootView.getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
        textifyContainer.setVisibility(View.VISIBLE);
        if(hasCamera){
            mandalafyContainer.setVisibility(View.VISIBLE);
        } else{
            // INVISIBLE rather than GONE keeps the tile's space in the layout, so the other tiles
            // do not move on camera-less devices.
            mandalafyContainer.setVisibility(View.INVISIBLE);
        }

        textifyContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationManager nm = NavigationManager.getInstance();

                nm.goToFragment(new TextifyBackgroundFragment3(), R.anim.nav_push_enter, R.anim.nav_push_exit);
            }
        });

        mandalafyContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = rootView.getContext();
                // When access is allowed, navigation happens at once; otherwise the user must
                // first complete a purchase in the subscription dialog.
                if(MandalafyABTest.canUse(context)){
                    NavigationManager nm = NavigationManager.getInstance();

                    nm.goToFragment(new MandalafyImageFragment3(), R.anim.nav_push_enter, R.anim.nav_push_exit);
                    AppAnalytics.getInstance().onMandalafyEnterCreate();
                } else{
                    // The true argument and the listener go to ContentManager; only
                    // onPurchaseSuccess here leads on to the Mandalafy screen.
                    ContentManager.getInstance().showSubscriptionOptionsDialog(true, new Billing.PurchaseListener() {
                        @Override
                        public void onPurchaseSuccess(AppPurchase appPurchase, PurchaseOutcome purchaseOutcome) {
                            // mainActivity comes from the parent class and is null-checked, so a
                            // purchase that completes without an attached activity does not
                            // navigate.
                            Activity activity = mainActivity;
                            if (activity != null) {
                                // runOnUiThread ensures the fragment transaction runs on the main
                                // thread, whichever thread delivered the purchase callback.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        NavigationManager nm = NavigationManager.getInstance();

                                        nm.goToFragment(new MandalafyImageFragment3(), R.anim.nav_push_enter, R.anim.nav_push_exit);
                                        AppAnalytics.getInstance().onMandalafyEnterCreate();
                                    }
                                });
                            }
                        }

                        // A failed purchase does nothing, so the user stays on the Create page.
                        @Override
                        public void onPurchaseFailed(AppPurchase appPurchase, PurchaseOutcome purchaseOutcome) {

                        }
                    });
                }
            }
        });


        drawContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the Mandalafy tile, this tile logs its analytics event before navigating.
                AppAnalytics.getInstance().onDrawMandalaPressed();
                NavigationManager navigationManager = NavigationManager.getInstance();
                navigationManager.goToFragment(new DrawMandalaFragment(), R.anim.nav_push_enter, R.anim.nav_push_exit);
            }
        });

        // Each tile passes the same color for both ripple arguments, so each tile keeps one accent
        // color.
        textifyContainer.setForeground(AnimationSupport.getAdaptiveRippleDrawable(Color.parseColor("#F51C7B"), Color.parseColor("#F51C7B")));
        mandalafyContainer.setForeground(AnimationSupport.getAdaptiveRippleDrawable(Color.parseColor("#00CCCB"), Color.parseColor("#00CCCB")));
        drawContainer.setForeground(AnimationSupport.getAdaptiveRippleDrawable(Color.parseColor("#F06434"), Color.parseColor("#F06434")));

        // Called last so the font is applied after every child view has been inflated and
        // labelled.
        FontUtil.setDefaultLayoutFont(rootView.getContext(), rootView);

        return rootView;
    }

    @Override
    public void viewDidAppear() {
        // The parent's logic runs first, then the Create entry event is logged each time this
        // callback fires.
        super.viewDidAppear();
        AppAnalytics.getInstance().onEnterCreate();
    }
}
