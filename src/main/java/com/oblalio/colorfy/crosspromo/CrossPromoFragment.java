/*
 * Shows a full-screen cross-promotion image chosen by remote config. Every user action is reported
 * to AppAnalytics with the image id, its display counter and the source "MainMenu". Tapping the
 * image opens the configured promo URL if the config is still valid. The back button, the close
 * button and the buttons container all dismiss the screen by popping the fragment through
 * NavigationManager. If the configured id has no bundled drawable, a load failure is logged and
 * the fragment dismisses itself shortly after.
 */
package com.oblalio.colorfy.crosspromo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.NavigationManager;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.utils.ActivityUtils;

public class CrossPromoFragment extends Fragment {

    private String imageId;
    /**
     * Stays -1, with imageId null, until the end of onCreateView fills both.
     */
    private int imageCounter = -1;
    private String source = "MainMenu";
    private View rootView;



    private void dismiss() {
        AppAnalytics.getInstance().onCrossPromoDismiss(imageId, imageCounter, source);
        NavigationManager.getInstance().popFragment();
    }

    private void openPromoUrl() {
        String url = AppRemoteConfig.getInstance().getCrossPromoUrl();
        // The config is checked again at tap time; if it is invalid, an error is logged and the
        // promo closes.
        if (!CrossPromoManager.hasValidConfig(this.rootView.getContext())) {
            AppAnalytics.getInstance().onCrossPromoError(imageId, imageCounter, source);
            dismiss();
            return;
        }

        AppAnalytics.getInstance().onCrossPromoClick(imageId, imageCounter, source);

        // A failed open is only logged, and the fragment stays on screen.
        if (!ActivityUtils.safeOpenUrl(getContext(), url)) {
            AppAnalytics.getInstance().onCrossPromoFailedToOpenLink(imageId, imageCounter, source);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // intercept BACK
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                dismiss();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final AppRemoteConfig config = AppRemoteConfig.getInstance();
        this.rootView = inflater.inflate(R.layout.crosspromo_fragment, container, false);

        ImageView image = rootView.findViewById(R.id.crosspromo_show_image);
        int imageResId = CrossPromoManager.imageResourceId();
        // -1 is CrossPromoManager's marker for an id with no bundled drawable.
        if (imageResId != -1) {
            image.setImageResource(imageResId);
        } else {
            AppAnalytics.getInstance().onCrossPromoFailedToLoadImage(config.getCrossPromoImageId());
            // Dismisses after 300 ms. By then the analytics fields set at the end of this method
            // are filled.
            rootView.postDelayed(this::dismiss, 300);
        }

        image.setOnClickListener(v -> openPromoUrl());

        final ImageView close = rootView.findViewById(R.id.crosspromo_show_close_button);
        close.setVisibility(View.INVISIBLE);
        close.setOnClickListener(v -> dismiss());
        // The close button starts hidden and appears after the remote-config timer; e.g. a value
        // of 5 gives 5000 ms.
        close.postDelayed(() -> close.setVisibility(View.VISIBLE), config.getCrossPromoCloseButtonTimer() * 1000L);

        final FrameLayout buttonsContainer = rootView.findViewById(R.id.crosspromo_show_buttons);
        // A tap on the buttons container also dismisses.
        buttonsContainer.setOnClickListener(v -> dismiss());

        // Reads the stored counter without changing it; CrossPromoManager.onPopupDisplayed is what
        // increments it.
        this.imageCounter = CrossPromoManager.getImageCounter(rootView.getContext());
        this.imageId = config.getCrossPromoImageId();
        return rootView;
    }
}
