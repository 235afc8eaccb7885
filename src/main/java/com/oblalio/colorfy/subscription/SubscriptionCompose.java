/*
 * Dialog offering premium with a title, an image and the monthly price. Callers pass content and
 * button actions to setup before the view is created, since onCreateView only reads the stored
 * fields; the close button dismisses, the premium button runs the primary action and the secondary
 * button the secondary one.
 */
package com.oblalio.colorfy.subscription;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.oblalio.colorfy.R;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.services.AppServices;
import com.oblalio.colorfy.utils.FontUtil;
import com.oblalio.colorfy.views.BaseDialogFragment;
import com.squareup.picasso.Picasso;

public class SubscriptionCompose extends BaseDialogFragment {

    private String title, imageUrl;
    private Bitmap imageBitmap;
    /**
     * Installed as given; a null listener leaves that button with no click action.
     */
    private View.OnClickListener primaryClickListener, secondaryClickListener;
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.compose_subscription, container, false);


        rootView.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView header = rootView.findViewById(R.id.sub_title);
        header.setText(title);

        ImageView imageView = rootView.findViewById(R.id.sub_image);
        // A bitmap passed to setup wins over the URL; Picasso loads the URL only when no bitmap
        // was given.
        if (imageBitmap == null) {
            Picasso.get().load(imageUrl).into(imageView);
        } else {
            imageView.setImageBitmap(imageBitmap);
        }

        TextView premium = rootView.findViewById(R.id.sub_offer);
        // Button labels are upper-cased from string resources and bolded through FontUtil.
        premium.setText(FontUtil.boldText(rootView.getResources().getString(R.string.colorfypremiumbutton).toUpperCase()));

        TextView notInterested = rootView.findViewById(R.id.sub_not_interested);
        notInterested.setText(FontUtil.boldText(rootView.getResources().getString(R.string.not_interested).toUpperCase()));

        String weekSku = ContentManager.getInstance().getSubscriptionSku(ContentManager.SUBSCRIPTION_TYPE.SUBSCRIPTION_WEEK, false);
        String monthSku = ContentManager.getInstance().getSubscriptionSku(ContentManager.SUBSCRIPTION_TYPE.SUBSCRIPTION_MONTH, false);

        TextView monthPrice = rootView.findViewById(R.id.sub_months_price);
        // Price text is whatever billing returns for the monthly SKU.
        monthPrice.setText(FontUtil.boldText(AppServices.billing().getPriceFromSku(monthSku)));

        // The premium button gets the primary action directly; the dialog is not dismissed here.
        premium.setOnClickListener(primaryClickListener);
        // secondary action button
        rootView.findViewById(R.id.compose_secondary_button).setOnClickListener(secondaryClickListener);

        return rootView;
    }

    /**
     * Only stores values; call it before the dialog is shown so onCreateView finds them.
     */
    public void setup(String title, String imageUrl, Bitmap bitmap, View.OnClickListener primaryClickListener, View.OnClickListener secondaryClickListener) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.imageBitmap = bitmap;
        this.primaryClickListener = primaryClickListener;
        this.secondaryClickListener = secondaryClickListener;
    }
}
