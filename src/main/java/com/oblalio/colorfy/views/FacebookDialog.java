/*
 * Asks the user to log in with Facebook and shows an optional caller-supplied message in upper
 * case. The login button starts FacebookManager's login flow, but its success handler does
 * nothing. Instead, the dialog checks the connection in onResume, which runs again when the user
 * comes back to it. Once the user is connected, the dialog dismisses itself and then runs the
 * stored callback.
 */
package com.oblalio.colorfy.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.socialnetwork.FacebookManager;
import com.oblalio.colorfy.utils.FontUtil;

public class FacebookDialog extends BaseDialogFragment {
    private View rootView;
    /**
     * message and callback are set by the caller before the dialog is shown. message is read only
     * in onCreateView.
     */
    private String message;
    private Runnable callback;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_facebook, container, false);
        if (message != null) {
            TextView text = (TextView) rootView.findViewById(R.id.popup_text);
            text.setText(message.toUpperCase());
        }

        rootView.findViewById(R.id.cancelButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rootView.findViewById(R.id.popup_ok_color_collectibles).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FacebookManager.getInstance().loginFrom(AppAnalytics.Source.FACEBOOKPOPUP, getActivity(), new FacebookCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        handleLoginResult((LoginResult) o);
                    }

                    public void handleLoginResult(LoginResult loginResult) {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(FacebookException e) {
                        // Login errors are only reported to analytics. A cancelled login leaves
                        // the dialog open.
                        AppAnalytics.getInstance().onException(e);
                    }
                });
            }
        });

        FontUtil.setDefaultLayoutFont(rootView.getContext(), rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // dismiss runs first, then the callback. The callback is run without a null check, so
        // setCallback must have been called before a resume finds the user connected.
        if (FacebookManager.getInstance().isConnected()) {
            dismiss();
            callback.run();
        }
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCallback(Runnable runnable) {
        callback = runnable;
    }
}
