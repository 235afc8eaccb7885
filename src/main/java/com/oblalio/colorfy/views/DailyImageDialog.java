/*
 * Offers the user one randomly chosen locked painting in exchange for watching a rewarded video.
 * onCreateView wires the buttons and records the current network time as when the offer was last
 * seen. It then shuffles the painting catalogue, picks the first painting not yet unlocked, and
 * downloads its image if needed before showing it. Accepting asks AdsManager for a rewarded video.
 * The reward arrives later through rewardListener, which marks the painting as shown ads and opens
 * a new drawing of it. When no painting is locked, the download fails or no video is available,
 * the dialog closes itself.
 */
package com.oblalio.colorfy.views;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.DialogsManager;
import com.oblalio.colorfy.NavigationManager;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.UI.PaintingFragmentOpen;
import com.oblalio.colorfy.abtests.ABTestManager;
import com.oblalio.colorfy.ads.AdsABTest;
import com.oblalio.colorfy.ads.AdsManager;
import com.oblalio.colorfy.ads.VideoRewardListener;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.content.PaintingImage;
import com.oblalio.colorfy.content.PaintingVersion;
import com.oblalio.colorfy.content.UICallback;
import com.oblalio.colorfy.preferences.SimplePreferencesDataManager;
import com.oblalio.colorfy.resources.ResourcesManager;
import com.oblalio.colorfy.utils.FontUtil;
import com.oblalio.colorfy.utils.NtpTime;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;

public class DailyImageDialog extends BaseDialogFragment {
    private static final String logTag = "DailyImageDialog";
    private View rootView;
    private ImageView imageView;
    private ProgressBar progressBar;
    private Button yesButton;
    private Button cancelButton;
    private ImageButton closeButton;
    private PaintingImage paintingImage;
    /**
     * Registered in onCreateView and reads rootView, so it relies on the view having been created.
     * Rewards for other placements, or rewards that arrive before a painting was picked, are
     * ignored.
     */
    private VideoRewardListener rewardListener = new VideoRewardListener() {
        @Override
        public void adEnded() {
            Log.d(getLogTag(), "RewardedVideoAdHasEnded");
        }

        @Override
        public void reward(String placement) {
            Log.d(getLogTag(), "RewardedVideoAdHasEndedWithReward");
            if (!AdsManager.PLACEMENT_DAILY_IMAGES_REWARDED.equals(placement) || paintingImage == null) {
                return;
            }
            ((AdsABTest) ABTestManager.getInstance().getTest(AdsABTest.class)).dailyImageAccepted(rootView.getContext());
            paintingImage.setShownAds(rootView.getContext());
            startNewDrawing();
        }
    };

    /**
     * Opens the painting screen with the version's image file name and version number, with
     * freeTrial set to false.
     */
    private void openPainting(PaintingVersion paintingVersion) {
        Fragment fragment;
        fragment = new PaintingFragmentOpen();
        Bundle bundle = new Bundle();
        bundle.putString("painting_img_name", paintingVersion.getImgFileName());
        bundle.putInt("painting_version", paintingVersion.getVersion());
        bundle.putBoolean("freeTrial", false);
        fragment.setArguments(bundle);

        NavigationManager.getInstance().goToFragment(fragment, R.anim.nav_push_enter, R.anim.nav_stay);
    }

    /**
     * The analytics source and type are set before the new painting version is created and opened.
     */
    private void startNewDrawing() {
        AppAnalytics.getInstance().setDrawingSource(AppAnalytics.EnterDrawingSource.DAILYIMAGE);
        AppAnalytics.getInstance().setDrawingType(AppAnalytics.EnterDrawingType.START_NEW);

        openPainting(ContentManager.getInstance().createNewPaintingVersion(paintingImage));
    }

    /**
     * Touches views, so callers run it on the main thread. The spinner is hidden once the bitmap
     * is set.
     */
    private void showImage() {
        imageView.setImageBitmap(paintingImage.getImgBitmap());
        progressBar.setVisibility(View.GONE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_daily_image, container, false);
        imageView = (ImageView) rootView.findViewById(R.id.imageView);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);

        yesButton = (Button) rootView.findViewById(R.id.okButton);
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is handled on a later main-thread pass. The button is disabled right
                // after clickedYes, so a second tap cannot request another video.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        clickedYes();
                        yesButton.setEnabled(false);
                    }
                });
            }
        });
        cancelButton = (Button) rootView.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Asks for confirmation. Only the okay button closes this dialog, because
                        // the second button has no listener.
                        DialogsManager.showDialog(
                                ResourcesManager.getInstance().getLocalizedText("ios_generated2"),
                                ResourcesManager.getInstance().getLocalizedText("free_image_cancel_msg"),
                                ResourcesManager.getInstance().getLocalizedText("okay_text"),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dismiss();
                                    }
                                },
                                ResourcesManager.getInstance().getLocalizedText("quit_popup_cancel"),
                                null
                        );
                    }
                });
            }
        });
        closeButton = (ImageButton) rootView.findViewById(R.id.closeButton);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Shows the same confirmation as the cancel button.
                        DialogsManager.showDialog(
                                ResourcesManager.getInstance().getLocalizedText("ios_generated2"),
                                ResourcesManager.getInstance().getLocalizedText("free_image_cancel_msg"),
                                ResourcesManager.getInstance().getLocalizedText("okay_text"),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dismiss();
                                    }
                                },
                                ResourcesManager.getInstance().getLocalizedText("quit_popup_cancel"),
                                null
                        );
                    }
                });
            }
        });


        // When network time is unavailable and this returns null, the last-seen value is left
        // unchanged.
        Date currentTime = NtpTime.nowTimezoned();
        if (currentTime != null) {
            SimplePreferencesDataManager.setDailyImageLastSeen(currentTime.getTime(), rootView.getContext());
        }

        //show a random image the user didn't unlock before
        ArrayList<PaintingImage> paintings = new ArrayList<>();
        // A failure while fetching the catalogue is logged and leaves the list empty, which later
        // leads to dismissal.
        try {
            Collection<PaintingImage> paintingsImages = ContentManager.getInstance().getPaintings().values();
            if (paintingsImages != null){
                paintings.addAll(paintingsImages);
            }
        } catch (Exception e) {
            Log.e(logTag, "Error getting paintings", e);
        }
        // Shuffling and then taking the first locked painting gives a random pick among the locked
        // ones. The instanceof test is false for null, so null entries are skipped.
        Collections.shuffle(paintings);
        for (PaintingImage painting : paintings) {
            if (painting instanceof PaintingImage) {
                if (!painting.isUnlocked(rootView.getContext())) {
                    paintingImage = painting;
                    break;
                }
            }
        }
        // With no locked painting left, the dialog dismisses itself while its view is still being
        // created.
        if (paintingImage != null) {
            if (!paintingImage.isDownloaded()) {
                // Both download results are posted to the main thread before touching views. A
                // failed download closes the dialog.
                paintingImage.download(new UICallback() {
                    @Override
                    public void onSuccess() {
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                showImage();
                            }
                        });
                    }

                    @Override
                    public void onFailure() {
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                dismiss();
                            }
                        });
                    }
                });
            } else {
                showImage();
            }
        } else {
            //the user is some kind of a free images ninja :)
            dismiss();
        }

        //setup listener so we don't miss a video watched
        AdsManager.getInstance().registerVideoRewardListener(rewardListener);

        FontUtil.setDefaultLayoutFont(rootView.getContext(), rootView);
        return rootView;
    }

    /**
     * Only starts the video. The reward comes through rewardListener, not here. Without an
     * available video, the dialog closes and nothing is unlocked.
     */
    public void clickedYes() {
        if (AdsManager.getInstance().canShowRewarded(AdsManager.PLACEMENT_DAILY_IMAGES_REWARDED)) {
            AdsManager.getInstance().showVideoAd(AdsManager.PLACEMENT_DAILY_IMAGES_REWARDED);
        } else {
            //no rewarded video available, so just close the dialog
            dismiss();
        }
    }

    static String getLogTag() {
        return logTag;
    }
}
