/*
 * Dialog promoting premium: a feature list from string resources, an English-only note, a buy
 * button and a close button. setupContent fills the container inside the dialog layout, and
 * onCreateView keeps the inflater and container so onConfigurationChanged can clear and rebuild
 * that content and reapply fonts. Tapping buy dismisses the dialog and runs the caller's listener
 * just afterwards on the main thread.
 */
package com.oblalio.colorfy.subscription;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblalio.colorfy.R;
import com.oblalio.colorfy.utils.FontUtil;
import com.oblalio.colorfy.views.BaseDialogFragment;

import java.util.Locale;

public class SubscriptionOfferView extends BaseDialogFragment{

    View rootView;
    private View.OnClickListener buyClickListener;
    private boolean closeable = false;

    private String message;
    LinearLayout container;
    LayoutInflater inflater;
    /**
     * Inflating with the container as parent attaches the template to it, so the lookups below
     * search the new rows.
     */
    private void setupContent(LayoutInflater inflater, LinearLayout container) {
        inflater.inflate(R.layout.template_unlock_offerv2, container);

        TextView viewPacks = container.findViewById(R.id.u_packs);
        TextView viewColors = container.findViewById(R.id.u_colors);
        TextView viewTextures = container.findViewById(R.id.u_textures);
        TextView viewTools = container.findViewById(R.id.u_tools);


        // Html.fromHtml followed by toString keeps only the plain text and drops markup, while the
        // privacy line keeps the styled text.
        viewPacks.setText(Html.fromHtml(getString(R.string.gopremiumdialogtitle)).toString());
        viewPacks.setTextColor(getResources().getColor(R.color.scene_list_BG));

        viewColors.setText(Html.fromHtml(getString(R.string.gopremiumdialog)).toString());
        viewColors.setTextColor(getResources().getColor(R.color.scene_category_name));

        viewTextures.setText(getString(R.string.removeAds));

        viewTools.setText(Html.fromHtml(getString(R.string.privacy)));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        container.removeAllViews();
        setupContent(inflater, container);
        FontUtil.setDefaultLayoutFont(rootView.getContext(), rootView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_unlock_premium, container, false);

        this.inflater = inflater;
        this.container = rootView.findViewById(R.id.container);

        setupContent(inflater, this.container);

        Button button = rootView.findViewById(R.id.unlock_now_btn);
        View close = rootView.findViewById(R.id.close_premium);
        View eng = rootView.findViewById(R.id.txt_unlock_eng);

        // Only the language code is compared, so every English region shows the note.
        if (Locale.getDefault().getLanguage().equals("en")) {
            eng.setVisibility(View.VISIBLE);
        } else {
            eng.setVisibility(View.GONE);
        }

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (buyClickListener != null) {
                    // Posted with a 1 ms delay so the listener runs after the dismiss below has
                    // been called, not during this click.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            buyClickListener.onClick(v);
                        }
                    }, 1);
                }
                dismiss();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        FontUtil.setDefaultLayoutFont(rootView.getContext(), rootView);
        return rootView;
    }

    /**
     * Stores the buy action; without it, tapping buy only dismisses the dialog.
     */
    public void setup(String message, View.OnClickListener buyClickListener, boolean closeable) {
        this.message = message;
        this.buyClickListener = buyClickListener;
        this.closeable = closeable;

    }

}
