/*
 * Shows an image identifier in bold under an upper-cased title, with two upper-cased buttons that
 * both close the dialog. setup must be called before the view is created, because onCreateView
 * reads imageId only once.
 */
package com.oblalio.colorfy.views;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblalio.colorfy.R;
import com.oblalio.colorfy.utils.FontUtil;

public class ImageIdDialog extends BaseDialogFragment {
    private String imageId;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View rootView;
        rootView = layoutInflater.inflate(R.layout.dialog_image_id, viewGroup, false);
        TextView popupTitle = (TextView) rootView.findViewById(R.id.popup_title);
        TextView imageIdTV = (TextView) rootView.findViewById(R.id.image_id);
        TextView btnLeft = (TextView) rootView.findViewById(R.id.popup_b1);
        TextView btnRight = (TextView) rootView.findViewById(R.id.popup_b2);
        popupTitle.setText(rootView.getResources().getString(R.string.image_id_title).toUpperCase());
        btnLeft.setText(rootView.getResources().getString(R.string.image_id_copy).toUpperCase());
        btnRight.setText(rootView.getResources().getString(R.string.image_id_close).toUpperCase());
        // The id is placed inside bold markup by string concatenation, so a null id shows as the
        // text null.
        imageIdTV.setText(Html.fromHtml("<b>" + imageId + "</b>"));

        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        FontUtil.setDefaultLayoutFont(rootView.getContext(), rootView);
        return rootView;
    }

    public void setup(String imageId) {
        this.imageId = imageId;
    }
}
