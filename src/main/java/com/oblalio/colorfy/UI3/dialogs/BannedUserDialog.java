/*
 * Pop-up telling the current user their account is banned, with a title and body that depend on
 * whether the ban is permanent or temporary. onCreateView inflates the layout, makes the window
 * background transparent with no title bar, and fills the body and title from the user manager's
 * current user. A missing user or missing ban info reads as a permanent ban in both the title and
 * the body.
 */
package com.oblalio.colorfy.UI3.dialogs;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.oblalio.colorfy.R;
import com.oblalio.colorfy.socialnetwork.SocialNetworkManager;
import com.oblalio.colorfy.socialnetwork.socialuser.SocialUserInfo;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

public class BannedUserDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.banned_user_popup, container, false);
        // Color value 0 is fully transparent, so only the layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView.findViewById(R.id.popup_close_button).setOnClickListener(view -> {
            dismiss();
        });

        bindBanMessage(rootView);
        bindBanTitle(rootView);

        return rootView;
    }

    private void bindBanMessage(View rootView) {
        TextView info = (TextView) rootView.findViewById(R.id.popup_banned_body);
        String message = buildBanMessage();
        info.setText(message);
    }

    private void bindBanTitle(View rootView){
        TextView info = (TextView) rootView.findViewById(R.id.popup_banned_title);
        SocialUserInfo userInfo = SocialNetworkManager.getInstance().getUserManager().currentUser();
        // Picks the temporary title only when ban info exists and is not permanent; every other
        // case gets the permanent title.
        if(userInfo != null && userInfo.getBanInfo() != null && userInfo.getBanInfo().isPermanent() != true){
            info.setText(getString(R.string.profile_banned_info_title_temp));
        } else {
            info.setText(getString(R.string.profile_banned_info_title));
        }
    }

    private String buildBanMessage(){
        SocialUserInfo userInfo = SocialNetworkManager.getInstance().getUserManager().currentUser();

        if (userInfo != null && userInfo.getBanInfo() != null) {
            long epoch = userInfo.getBanInfo().getBanDueDate();
            Date date = new Date(epoch);
            if (userInfo.getBanInfo().isPermanent()) {
                return getContext().getString(R.string.profile_banned_info);
            }

            // For a temporary ban, the due date in epoch milliseconds is formatted as a long date
            // in the default locale and inserted into the temporary-ban template.
            String formattedDate = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).format(date);
            return String.format(getContext().getString(R.string.profile_banned_info_temp), formattedDate);
        }

        // We should not get here. If it did, it defaults to permanent ban.
        return "Your account has been banned.";

    }
}
