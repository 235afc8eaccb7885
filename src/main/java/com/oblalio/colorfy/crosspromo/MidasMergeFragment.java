/*
 * Shows a reward promotion screen whose action image opens the reward URL from remote config.
 * Clicks, dismissals, errors and open failures are reported to AppAnalytics under the source
 * "LibraryCategory". When the URL opens, CrossPromoManager records the click-to-install flag. The
 * close button, the buttons container and the back button all dismiss by popping the fragment
 * through NavigationManager. The promo id and counter are read at the end of onCreateView, so
 * later analytics use the values from view creation.
 */
package com.oblalio.colorfy.crosspromo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.NavigationManager;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.utils.ActivityUtils;

public class MidasMergeFragment extends Fragment {

    private String imageId;
    /**
     * Zero until refreshPromoState runs; imageId and source are null until then.
     */
    private int imageCounter;
    private String source;
    private View rootView;

    private TextView titleView;

    /**
     * Needs rootView for its context, so it can only run after inflation.
     */
    private void refreshPromoState() {
        AppRemoteConfig config = AppRemoteConfig.getInstance();
        this.imageId = config.getCrossPromoImageId();
        this.source = "LibraryCategory";
        this.imageCounter = CrossPromoManager.getImageCounter(rootView.getContext());
    }

    private void dismiss() {
        AppAnalytics.getInstance().onCrossPromoDismiss(imageId, imageCounter, source);
        NavigationManager.getInstance().popFragment();
    }

    private void openRewardUrl() {
        AppRemoteConfig config = AppRemoteConfig.getInstance();

        String url = config.getCrossPromoRewardUrl();

        // If the config is invalid, an error is logged and the screen closes.
        if(!CrossPromoManager.hasValidConfig(this.rootView.getContext())) {
            AppAnalytics.getInstance().onCrossPromoError(imageId, imageCounter, source);
            dismiss();
            return;
        }

        AppAnalytics.getInstance().onCrossPromoClick(imageId, imageCounter, source);

        // The install flag is set only when the URL actually opened; a failed open is only logged
        // and the screen stays.
        if (ActivityUtils.safeOpenUrl(getContext(), url)) {
            CrossPromoManager.setClickToInstall(this.rootView.getContext(), true);
        } else {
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
        this.rootView = inflater.inflate(R.layout.midas_merge_fragment, container, false);
        this.titleView = rootView.findViewById(R.id.midas_merge_title);

        final ImageView action = rootView.findViewById(R.id.midas_merge_action);
        action.setOnClickListener(v -> openRewardUrl());

        final ImageView close = rootView.findViewById(R.id.midas_merge_close);
        close.setOnClickListener(v -> dismiss());

        final FrameLayout buttonsContainer = rootView.findViewById(R.id.midas_merge_buttons);
        buttonsContainer.setOnClickListener(v -> dismiss());

        // Runs last, after rootView is assigned, because it reads rootView's context.
        refreshPromoState();
        return rootView;
    }
}
