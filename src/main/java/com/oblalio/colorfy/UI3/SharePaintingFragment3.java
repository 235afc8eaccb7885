/*
 * Shows a finished painting or an AR capture with a row of share targets, plus a button that posts
 * it to the in-app network. onCreateView reads the arguments, picks the snapshot file to share and
 * orders the available targets, then calls loadUI, which builds the views and relies on every
 * field set before it. Tapping a target runs sharePainting; on API 29 and below it first waits for
 * storage permission through onRequestPermissionsResult, then copies the image into the media
 * store and starts a share intent. The post button uploads through postPaintingToNetwork instead
 * and leaves for the menu on success. sharingInProgress and each target's sharing flag stay set
 * while an external share is open and are cleared in onResume.
 */
package com.oblalio.colorfy.UI3;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.CustomBaseFragment;
import com.oblalio.colorfy.DialogsManager;
import com.oblalio.colorfy.NavigationManager;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.RatingPopupManager;
import com.oblalio.colorfy.UI3.dialogs.BannedUserDialog;
import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.content.PaintingVersion;
import com.oblalio.colorfy.painting.PaintingSnapshotManager;
import com.oblalio.colorfy.preferences.SimplePreferencesDataManager;
import com.oblalio.colorfy.resources.ResourcesManager;
import com.oblalio.colorfy.sharing.SharingManager;
import com.oblalio.colorfy.sharing.SharingNetworkInfo;
import com.oblalio.colorfy.socialnetwork.SocialNetworkManager;
import com.oblalio.colorfy.socialnetwork.socialdata.SocialPainting;
import com.oblalio.colorfy.socialnetwork.socialmyworks.SocialMyWorksManager;
import com.oblalio.colorfy.utils.FontUtil;

import java.io.File;
import java.util.List;

/**
 * Arguments read in onCreateView: from_ar, from_filter, painting_img_name and painting_version.
 * Without from_ar the last two must name a painting that ContentManager can find; otherwise loadUI
 * sends the user to the menu.
 */
public class SharePaintingFragment3 extends CustomBaseFragment {

    /**
     * The inflated layout. It is null until loadUI runs, so any callback that reads rootView
     * assumes the view was already created.
     */
    private View rootView;
    private ImageView paintingImageView;
    private ImageView backgroundImageView;
    private TextView shareButton;
    /**
     * Kept from onCreateView so that loadUI can inflate with the same inflater and parent.
     */
    private LayoutInflater layoutInflater;
    private ViewGroup container;
    private PaintingVersion paintingVersion;
    private boolean fromFilter = false;
    /**
     * File URI of the snapshot being shared. In AR mode it is the AR_TEMP file; otherwise it is
     * the filtered or plain version file, and it stays null when the version has neither.
     */
    private Uri imageUri;
    /**
     * The version's bitmap, shown as the background and recycled in onDestroy.
     */
    private Bitmap bitmap;
    private boolean fromAr = false;
    /**
     * Raw list of SharingNetworkInfo. Every loop casts each element to that type.
     */
    List sharingNetworks;
    /**
     * Set once a share intent is about to start, so that the next onResume can offer the rating
     * popup. onResume clears it again.
     */
    private boolean sharingInProgress = false;
    /**
     * Passed to postPaintingToNetwork. Only the replace-work dialog in loadUI changes it:
     * confirming sets it to false, cancelling sets it back to true.
     */
    private boolean postToColorfy = true;
    /**
     * Kept only so that the missing-painting error in loadUI can report which image and version
     * were requested.
     */
    private String paintingImgName = "";
    private int paintingVersionNumber = 0;
    /**
     * The target the user tapped while storage permission was missing. null stands for the generic
     * option. onRequestPermissionsResult replays the share with it once permission is granted.
     */
    private SharingNetworkInfo pendingNetwork = null;

    /**
     * Both permissions must be granted; either one alone returns false.
     */
    private boolean hasStoragePermissions(Context context){
        boolean read = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        boolean write = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        return  read && write;
    }

    /**
     * When the system would not show a rationale for either permission, the request goes out
     * directly. Otherwise an explanation dialog comes first and its OK button makes the same
     * request. Both paths use request code 257, which onRequestPermissionsResult matches.
     */
    private void requestStoragePermissions(){
        if(!ActivityCompat.shouldShowRequestPermissionRationale(mainActivity, Manifest.permission.READ_EXTERNAL_STORAGE) &&
                !ActivityCompat.shouldShowRequestPermissionRationale(mainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)){

            ActivityCompat.requestPermissions(mainActivity,new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    257);
        }else {
            DialogsManager.showDialog(rootView.getContext().getString(R.string.requesting_storage_permission),
                    rootView.getContext().getString(R.string.requesting_storage_permission_message_1),
                    rootView.getContext().getString(R.string.Ok), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityCompat.requestPermissions(mainActivity, new String[]{
                                            Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    257);
                        }
                    }, false, true);
        }
    }

    /**
     * Uploads the image at imageUri. On failure it shows a three-second error popup, hides the
     * loader and re-enables the share button that the click handler disabled. On success it moves
     * to the menu through exitToGetInspired. Both callbacks touch views, so they go through
     * runOnUiThread, which runs at once when already on the UI thread.
     */
    private void postPaintingToNetwork(){
        SocialNetworkManager.getInstance().getMyWorksManager().postPaintingOnColorfyNetwork(imageUri, paintingVersion, postToColorfy, new SocialMyWorksManager.SocialPaintingResponse() {
            @Override
            public void onFailure(int error) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogsManager.showPopup(getString(R.string.network_error_message), 3000);
                        hideLoading();
                        shareButton.setEnabled(true);
                    }
                });
            }

            @Override
            public void onSuccess(SocialPainting socialPainting) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        exitToGetInspired();
                    }
                });
            }
        });
    }

    private void showBannedUserDialog() {
        BannedUserDialog dialog = new BannedUserDialog();
        dialog.show(getFragmentManager().beginTransaction(), "BANNED_USER_DIALOG");
    }

    /**
     * On API 29 (Q) and below, the share is held in pendingNetwork until both storage permissions
     * are granted.
     */
    private void sharePainting(SharingNetworkInfo info) {

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && !hasStoragePermissions(rootView.getContext())){
            pendingNetwork = info;
            requestStoragePermissions();
            return;
        }

        // Set before saving, so the flag is already raised when the external share activity takes
        // over and onResume later fires.
        sharingInProgress = true;
        String imgPath = null;

        //Saving Bitmap
        try {
            ensureCameraDirectory();
            // Reads the snapshot back from imageUri and copies it into the media store under a
            // unique name, for example "AR_TEMP_" followed by the current milliseconds. The copy
            // is recycled right away because only the returned content URI is shared.
            Bitmap b = MediaStore.Images.Media.getBitmap(mainActivity.getContentResolver(), imageUri);
            String sharedImgName = (fromAr ? "AR_TEMP" : paintingVersion.getVersionImgFileName()) + "_" + System.currentTimeMillis();
            imgPath = MediaStore.Images.Media.insertImage(mainActivity.getContentResolver(), b, sharedImgName, null);
            b.recycle();
        }catch (Exception ex){
            AppAnalytics.getInstance().onException(ex);
            return;
        }

        // insertImage returns null when the media store insert does not succeed; nothing is shared
        // in that case.
        if(imgPath != null)
        {
            Uri imgUri = Uri.parse(imgPath);

            if (info != null) {
                try {
                    // A targeted intent for the chosen network. If building or starting it throws,
                    // the code falls back to the system chooser with the remote-config text and
                    // records the share as GenericOption.
                    Intent shareIntent = SharingManager.buildIntentForSpecificSharingNetwork(getActivity(), info, imgUri, SharingManager.getSharingTextForSharingNetwork(info));
                    startActivity(shareIntent);
                    // AR captures have no painting version, so analytics are skipped for them.
                    if (!fromAr){
                        AppAnalytics.getInstance().onShareDone(paintingVersion.getImgFileName(), info.getNetworkId());
                    }
                } catch (Exception e) {
                    AppAnalytics.getInstance().onException(e);
                    SharingManager.share(getActivity(), imgUri, AppRemoteConfig.getInstance().getSharingText());

                    if (!fromAr){
                        AppAnalytics.getInstance().onShareDone(paintingVersion.getImgFileName(), "GenericOption");
                    }
                }
            }else {
                SharingManager.share(getActivity(), imgUri, AppRemoteConfig.getInstance().getSharingText());

                if (!fromAr){
                    AppAnalytics.getInstance().onShareDone(paintingVersion.getImgFileName(), "GenericOption");
                }
            }

            //Incrementing the number of share processes initialized by the user
            SimplePreferencesDataManager.setSharingProcessesInitialized(SimplePreferencesDataManager.getSharingProcessesInitialized(getActivity()) +1, getActivity());
        }
    }

    /**
     * AR mode always returns straight to the main screen. Otherwise, the first exit ever marks the
     * sharing screen as seen and goes through exitToGetInspired. Later exits open the menu and log
     * "share later" only when the back button triggered them.
     */
    public void exitScreen(boolean fromBackButton){
        if (fromAr) {
            NavigationManager.getInstance().popAllFragments(); //going back to main screen
            return;
        }

        if(!SimplePreferencesDataManager.getSharingScreenSeen(rootView.getContext()))
        {
            SimplePreferencesDataManager.setSharingScreenSeen(true, rootView.getContext());
            exitToGetInspired();
        }else{

            if (!fromAr && fromBackButton){
                AppAnalytics.getInstance().onShareLater(paintingVersion.getImgFileName());
            }
            MenuFragment3 mf3 = new MenuFragment3();
            Bundle bundle = new Bundle();
            bundle.putBoolean("fromShareFragment",true);
            mf3.setArguments(bundle);
            NavigationManager.getInstance().goToFragment(mf3);
        }
    }

    /**
     * Opens MenuFragment3 with fromShareFragment and initPage 2. It is reached after a successful
     * post and on the first exit from this screen.
     */
    public void exitToGetInspired()
    {
        MenuFragment3 mf3 = new MenuFragment3();
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromShareFragment",true);
        bundle.putInt("initPage", 2);
        mf3.setArguments(bundle);
        NavigationManager.getInstance().goToFragment(mf3);
    }

    /**
     * Creates DCIM/Camera under the external storage root when it is missing, before the image is
     * inserted into the media store. The result of mkdirs is not checked.
     */
    void ensureCameraDirectory()
    {
        File f = Environment.getExternalStorageDirectory();
        if(f != null)
        {
            f = new File(f, "DCIM/Camera");
            if(!f.exists()){
                f.mkdirs();
            }
        }
    }

    /**
     * Builds one tappable tile of icon and label inside the container. A null info means the
     * generic "other" tile, with its own icon and label.
     */
    void addSharingOption(SharingNetworkInfo info, ViewGroup opcionsContainer){
        float cols = (float) 3.5;
        // Tile width is screen width divided by 3.5, so three tiles and half of a fourth span the
        // screen. For example, 1080 px / 3.5 = 308.57, which becomes 308 px.
        int width = (int) (ResourcesManager.getInstance().getScreenSize().x / cols);
        int height = ResourcesManager.getInstance().getSizeInPixels(R.dimen.sharingOptionContainerHeight);
        LinearLayout optionLayout = new LinearLayout(rootView.getContext());
        optionLayout.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        optionLayout.setOrientation(LinearLayout.VERTICAL);

        ImageView option = new ImageView(rootView.getContext());
        int w = width;
        int h = ResourcesManager.getInstance().getSizeInPixels(R.dimen.sharingOptionHeight);
        option.setLayoutParams(new LinearLayout.LayoutParams(w, h));

        option.setImageResource((info != null) ? info.getResId() : R.drawable.ic_icon_sharing_option_other);

        option.setScaleType(ImageView.ScaleType.FIT_CENTER);
        option.setBackgroundResource(R.drawable.fade_pressed_state);

        TextView tv = new TextView(rootView.getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(width, ResourcesManager.getInstance().getSizeInPixels(R.dimen.sharingOptionTextHeight)));
        tv.setText(info != null ? info.getNetworkName() : rootView.getResources().getString(R.string.other));
        tv.setGravity(Gravity.CENTER);

        optionLayout.addView(option);
        optionLayout.addView(tv);

        opcionsContainer.addView(optionLayout);

        optionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A network's sharing flag blocks repeat taps until onResume clears it. The
                // generic tile has no such flag, so each tap on it starts a new share.
                if(info != null && !info.isSharing())
                {
                    info.setSharing(true);
                    sharePainting(info);
                    return;
                }

                if (info != null) {
                    return;
                }

                sharePainting(null); 
            }
        });

    }

    /**
     * Must run after onCreateView has set layoutInflater, container, imageUri, bitmap and
     * sharingNetworks. It still inflates and returns a view when the painting is missing, because
     * the early return below comes after the common setup.
     */
    public void loadUI() {

        rootView = layoutInflater.inflate(R.layout.fragment_share_painting3, container, false);
        paintingImageView = rootView.findViewById(R.id.paintingThumbnail);
        paintingImageView.setImageURI(imageUri);
        backgroundImageView = rootView.findViewById(R.id.backgroundImageView);
        backgroundImageView.setVisibility(View.VISIBLE);
        backgroundImageView.setImageBitmap(bitmap);


        //Setup toolbar
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        mainActivity.setSupportActionBar(toolbar);
        ActionBar ab = mainActivity.getSupportActionBar();
        ab.setTitle(R.string.share);
        ab.setDisplayHomeAsUpEnabled(true);

        //for each available social network we create a ui
        LinearLayout opcionsContainer = rootView.findViewById(R.id.buttonsContainer);

        // The targets keep the order set in onCreateView, and the generic option always comes
        // last.
        for(Object info : sharingNetworks)
        {
            addSharingOption((SharingNetworkInfo)info, opcionsContainer);
        }
        addSharingOption(null, opcionsContainer);

        ((TextView)rootView.findViewById(R.id.tv_other_label)).setText(rootView.getResources().getString(R.string.my_works_painting_other_sharing_text));

        final View backButton = rootView.findViewById(R.id.iv_back_button_paint);
        // The back button is shown only when from_filter was passed as true.
        backButton.setVisibility(fromFilter ? View.VISIBLE : View.GONE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitScreen(true);
            }
        });
        // The flash overlay is raised above the content and faded out once. When the animation
        // ends the overlay is set to GONE, so it no longer covers the screen.
        Animation fadeOut = AnimationUtils.loadAnimation(rootView.getContext(), R.anim.add_emoji_fade_out);
        final FrameLayout flashLayer = rootView.findViewById(R.id.flashLayer);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                flashLayer.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        flashLayer.bringToFront();
        flashLayer.startAnimation(fadeOut);

        shareButton = rootView.findViewById(R.id.iv_btn_post);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Banned users get a dialog and no upload. Otherwise the button stays disabled and
                // the loader stays up until postPaintingToNetwork reports back.
                if (SocialNetworkManager.getInstance().getUserManager().isUserBanned()){
                    showBannedUserDialog();
                    return;
                }
                shareButton.setEnabled(false);
                mainActivity.showLoading();
                postPaintingToNetwork();
            }
        });

        // Arguments that name a missing painting send the user back to the menu. Outside AR,
        // everything below dereferences paintingVersion.
        if (paintingVersion == null && !fromAr) {
            NavigationManager.getInstance().goToFragment(new MenuFragment3());
            String content = "img: " + paintingImgName + "; version: " + paintingVersionNumber;
            AppAnalytics.getInstance().onError("SharePaintingFragment3:loadUI","paintingVersion is null. " + content);
            return;
        }

        final ImageView postToggleIcon = rootView.findViewById(R.id.postToggleIcon);

        // The replace-work toggle appears only for user-created paintings outside AR mode.
        if (fromAr || (!paintingVersion.getPaintingImage().isUserCreated())){
            postToggleIcon.setVisibility(View.GONE);
        }else {
            postToggleIcon.setVisibility(View.VISIBLE);
            postToggleIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogsManager.showDialog(null, rootView.getResources().getString(R.string.post_title),
                            rootView.getResources().getString(R.string.post_replace_work)
                            , new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Both dialog buttons post their change to the main looper, which
                            // updates the icon and postToColorfy together on the UI thread.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    postToggleIcon.setImageResource(R.drawable.ic_replace_work_on);
                                    postToColorfy = false;
                                }
                            });
                        }
                    }, rootView.getResources().getString(R.string.cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    postToggleIcon.setImageResource(R.drawable.ic_replace_work_off);
                                    postToColorfy = true;
                                }
                            });
                        }
                    });
                }
            });
        }
        // The caption is hidden in AR mode and when the version already has a social painting ID.
        if (fromAr || paintingVersion.getSocialPaintingID() != null){
            rootView.findViewById(R.id.shareCaptionTV).setVisibility(View.GONE);
        }

        FontUtil.setDefaultLayoutFont(rootView.getContext(), rootView);
        mainActivity.hideLoading();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //we delete cached sharing versions
        if(hasStoragePermissions(inflater.getContext())) {
            PaintingSnapshotManager.getInstance().eraseSharingFiles();
        }

        layoutInflater = inflater;
        this.container = container;

        //we load the painting version being shared
        if (getArguments().containsKey("from_ar")) {
            fromAr = getArguments().getBoolean("from_ar");
        }

        if(!fromAr) {
            paintingImgName = getArguments().getString("painting_img_name");
            paintingVersionNumber = getArguments().getInt("painting_version");
            paintingVersion = ContentManager.getInstance().getPainting(paintingImgName, paintingVersionNumber);

            if(getArguments().containsKey("from_filter")) {
                fromFilter = getArguments().getBoolean("from_filter");
            }

            if(paintingVersion!=null)
            {
                //the filtered snapshot is used when it is at least as recent as the plain one
                File filteredFile = null;
                if (PaintingSnapshotManager.getInstance().hasPaintingVersionWithFilter(paintingVersion)){
                    filteredFile = PaintingSnapshotManager.getInstance().getFileReferenceWithFilter(paintingVersion.getVersionImgFileName());
                }
                File plainFile = null;
                if (PaintingSnapshotManager.getInstance().hasPaintingVersion(paintingVersion)){
                    plainFile = PaintingSnapshotManager.getInstance().getFileReference(paintingVersion.getVersionImgFileName(), false);
                }
                // Example: if the filtered file was modified at 200 and the plain one at 100, the
                // filtered one is used; if the plain one was modified at 300, the plain one is
                // used. The existence of the plain file is not checked, only that a reference was
                // returned.
                if(filteredFile != null && filteredFile.exists() && (plainFile == null || filteredFile.lastModified() >= plainFile.lastModified())){
                    imageUri = Uri.fromFile(filteredFile);
                }else if(plainFile != null)
                {
                    imageUri = Uri.fromFile(plainFile);
                }
                bitmap = paintingVersion.getImgBitmap();
            }

        } else {
            imageUri = Uri.fromFile(PaintingSnapshotManager.getInstance().getFileReference("AR_TEMP", false));
        }

        // The network list is built with the final imageUri, so the file selection above has to
        // come first.
        sharingNetworks = SharingManager.getExistingSocialNetworks(inflater.getContext(), imageUri,AppRemoteConfig.getInstance().getSharingText());

        SharingNetworkInfo fb = null;
        SharingNetworkInfo instagram = null;
        SharingNetworkInfo whatsapp = null;

        for (Object nw : sharingNetworks) {

            // Matching is a substring test on the lower-cased network name (the display names are
            // capitalised, e.g. "Whatsapp"). Each network takes
            // the first keyword that matches, and if several networks match one keyword, the last
            // one wins.
            if(((SharingNetworkInfo)nw).getNetworkName().toLowerCase().contains("facebook"))
            {
                fb = (SharingNetworkInfo)nw;
            }else if(((SharingNetworkInfo)nw).getNetworkName().toLowerCase().contains("instagram"))
            {
                instagram = (SharingNetworkInfo)nw;
            }else if(((SharingNetworkInfo)nw).getNetworkName().toLowerCase().contains("whatsapp"))
            {
                whatsapp = (SharingNetworkInfo)nw;
            }
        }

        // Once all three matches are removed, they are inserted at index 0 in reverse order, so
        // the list starts with facebook, then instagram, then whatsapp. Example: [Twitter,
        // Whatsapp, Facebook] becomes [Twitter], then [Whatsapp, Twitter], then [Facebook,
        // Whatsapp, Twitter].
        if(fb != null)
        {
            sharingNetworks.remove(fb);
        }

        if(instagram != null)
        {
            sharingNetworks.remove(instagram);
        }

        if(whatsapp != null)
        {
            sharingNetworks.remove(whatsapp);
        }

        if(whatsapp != null)
        {
            sharingNetworks.add(0, whatsapp);
        }

        if(instagram != null)
        {
            sharingNetworks.add(0, instagram);
        }

        if(fb != null)
        {
            sharingNetworks.add(0, fb);
        }

        loadUI();
        return rootView;
    }

    /**
     * The image view is cleared before the bitmap is recycled, because drawing a recycled bitmap
     * throws.
     */
    @Override
    public void onDestroy() {
        if (backgroundImageView!= null){
            backgroundImageView.setImageBitmap(null);
        }
        if (bitmap!=null && !bitmap.isRecycled()){
            bitmap.recycle();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode){
            case 257:
                // Only the first result is checked; it belongs to READ_EXTERNAL_STORAGE, the first
                // permission in the request.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    sharePainting(pendingNetwork);
                } else {
                    // After a 500 ms delay, nothing happens when the system would still show a
                    // rationale for both permissions. Otherwise a dialog explains the need for
                    // storage access, and its OK button only dismisses it.
                    Handler h = new Handler(Looper.getMainLooper());
                    h.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(mainActivity, Manifest.permission.READ_EXTERNAL_STORAGE) &&
                                    ActivityCompat.shouldShowRequestPermissionRationale(mainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                                return;
                            }
                            DialogsManager.showDialog(rootView.getContext().getString(R.string.storage_explanation),
                                    rootView.getContext().getString(R.string.requesting_storage_permission_message_1) + "\n" +
                                            rootView.getContext().getString(R.string.requesting_storage_permission_message_2),
                                    rootView.getContext().getString(R.string.Ok), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                        }
                                    }, false, true);
                        }
                    }, 500);

                }
                break;
        }
    }

    /**
     * Runs when the user comes back from the share target. It offers the rating popup only if a
     * share was started, then lets every network tile be tapped again.
     */
    @Override
    public void onResume() {

        super.onResume();

        //Showing GP popup
        if (sharingInProgress) {
            RatingPopupManager.displayRatingIfNecessary(getActivity());
        }
        sharingInProgress = false;

        if (sharingNetworks != null) {
            for (Object nw : sharingNetworks) {
                ((SharingNetworkInfo) nw).setSharing(false);
            }
        }

    }

}
