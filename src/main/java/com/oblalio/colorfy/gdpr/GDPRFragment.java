/*
 * Shows the consent popup: a localized notice followed by a clickable privacy-policy link, and an
 * accept button. It needs GDPRManager.init() to have run first, because the click handler reaches
 * the consent helper through GDPRManager.getInstance(). The fragment never removes itself.
 * GDPRManager.hideGDPRifNeeded removes it from the popup container once consent is no longer
 * required.
 */
package com.oblalio.colorfy.gdpr;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.oblalio.colorfy.R;
import com.oblalio.colorfy.resources.ResourcesManager;
import com.oblalio.colorfy.support.AnimationSupport;

public class GDPRFragment extends Fragment {

    private View rootView;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_gdpr, container, false);
        TextView privacyText = rootView.findViewById(R.id.gdpr_popup_text);
        // The localized intro text and a blank line are joined with a Spanned built from an anchor
        // tag, so the link keeps its span inside the one CharSequence. Flag 0 passes no extra HTML
        // parsing options.
        privacyText.setText(TextUtils.concat(ResourcesManager.getInstance().getLocalizedTextRes(R.string.gdprpopup_first_part) + "\n\n", Html.fromHtml("<a href=\"" +
                "https://games.example/legal/privacy" +
                "\">" + ResourcesManager.getInstance().getLocalizedTextRes(R.string.privacy_policy) + "</a>", 0)));
        // Without LinkMovementMethod the anchor would be drawn as a link but taps would not open
        // it.
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());

        TextView agreeText = rootView.findViewById(R.id.gdpr_popup_text_agree);
        agreeText.setText(R.string.gdpr_popup_agree);

        FrameLayout accept = rootView.findViewById(R.id.gdpr_popup_accept_button);

        Drawable rippleDrawable = AnimationSupport.getAdaptiveRippleDrawable(Color.parseColor("#F51C7B"), Color.parseColor("#F51C7B"));
        accept.setForeground(rippleDrawable);
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Consent is granted on the shared helper, not through GDPRManager.grantConsent(),
                // which wraps the same call; closing the popup is left to the manager.
                GDPRManager.getInstance().getGdprHelper().grantConsent();
            }
        });

        return rootView;
    }
}
