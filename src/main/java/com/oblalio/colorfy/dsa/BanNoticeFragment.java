/*
 * Detail screen for one ban notice. createInstance copies a BanData's fields into arguments, and
 * onCreate reads them back into fields. onCreateView then inflates the layout and fills it with
 * the optional image, the terms and appeal links, the remote-config ban text and a close button.
 * Back press and close both pop the fragment.
 */
package com.oblalio.colorfy.dsa;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.oblalio.colorfy.NavigationManager;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.dsa.BannedContentApi.ResponseObjects.BanData;
import com.squareup.picasso.Picasso;

public class BanNoticeFragment extends Fragment {


    private View rootView;

    private String imageUrl;
    private String userId;
    private String bannedId;
    private String messageType;
    private String banDate;

    /**
     * With null data no arguments are set, so every field stays null and loadImage shows nothing.
     */
    public static BanNoticeFragment createInstance(BanData banData) {
        BanNoticeFragment frag = new BanNoticeFragment();
        Bundle arguments = null;

        if (banData != null) {
            arguments = new Bundle();
            arguments.putString("imageURL", banData.content);
            arguments.putString("bannedId", banData.id);
            arguments.putString("userId", banData.userID);
            arguments.putString("messageType", banData.type);
            arguments.putString("banDate", banData.dateText);
            frag.setArguments(arguments);
        }

        return frag;
    }

    private void goBack() {
        NavigationManager.getInstance().popFragment();
    }

    private void setupCloseButton() {

        View closeButton = rootView.findViewById(R.id.ban_notice_close_button);
        closeButton.setOnClickListener((v) -> goBack());
    }

    private void loadImage() {
        // The image view is made visible only for a non-empty, valid URL; otherwise it keeps the
        // visibility set in the layout.
        if (this.imageUrl != null && !this.imageUrl.isEmpty() && URLUtil.isValidUrl(this.imageUrl)) {
            ImageView imageView = rootView.findViewById(R.id.ban_notice_message_image);
            imageView.setVisibility(View.VISIBLE);
            // fit with centerInside scales the picture to the view's bounds without cropping.
            Picasso.get().load(this.imageUrl).fit().centerInside().into(imageView);
        }
    }

    private void setupLinks() {

        TextView tvTerms = rootView.findViewById(R.id.ban_notice_text4);
        // The underlined text acts as a link; a tap opens the remote-config terms link with an
        // ACTION_VIEW intent.
        tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
        tvTerms.setClickable(true);
        tvTerms.setPaintFlags(tvTerms.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvTerms.setOnClickListener(view -> {
            String url = AppRemoteConfig.getInstance().getTermsOfUseLink();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        });

        TextView tvAppeal = rootView.findViewById(R.id.ban_notice_text5);
        tvAppeal.setMovementMethod(LinkMovementMethod.getInstance());
        tvAppeal.setClickable(true);
        tvAppeal.setPaintFlags(tvAppeal.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvAppeal.setOnClickListener(view -> {
            // The appeal link is built for each user by getZendeskDSAUrl, unlike the fixed terms
            // link.
            String url = this.getZendeskDSAUrl();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        });
    }

    private void setupBanText() {
        String remoteConfigBanText = AppRemoteConfig.getInstance().getDSABanText();
        // An empty remote value keeps the layout's default text.
        if (remoteConfigBanText.isEmpty() == false) {
            TextView testView = rootView.findViewById(R.id.ban_notice_text2);
            testView.setText(remoteConfigBanText);
        }
    }

    /**
     * Returns the remote-config appeal URL and appends the user id only when the URL contains the
     * ban-appeal.shared-services marker. A value ending in "/" gets the id appended directly;
     * otherwise a "/" is inserted first. A null userId appends an empty string, leaving the URL
     * ending in a slash. Values without the marker are returned unchanged.
     */
    public String getZendeskDSAUrl() {
        String remoteConfigUrl = AppRemoteConfig.getInstance().getDSAAppealURL();
        String targetString = "ban-appeal.shared-services";

        if (remoteConfigUrl.contains(targetString)) {
            String actualUserId = (this.userId != null ? this.userId : "");

            if (remoteConfigUrl.endsWith("/")) {
                remoteConfigUrl += actualUserId;
            } else {
                remoteConfigUrl += "/" + actualUserId;
            }
        }

        return remoteConfigUrl;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // Arguments are read before super.onCreate, so the fields are set by the time onCreateView
        // runs.
        Bundle arguments = getArguments();

        if (arguments != null) {
            this.imageUrl = arguments.getString("imageURL");
            this.bannedId = arguments.getString("bannedId");
            this.userId = arguments.getString("userId");
            this.messageType = arguments.getString("messageType");
            this.banDate = arguments.getString("banDate");
        }

        super.onCreate(savedInstanceState);

        // Tied to this fragment's lifecycle, so the back override goes away with the fragment.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                goBack();
            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // rootView must be assigned before the setup methods, which all look up their views
        // through it.
        rootView = inflater.inflate(R.layout.ban_notice_fragment, container, false);

        loadImage();
        setupLinks();
        setupBanText();
        setupCloseButton();


        return rootView;
    }
}
