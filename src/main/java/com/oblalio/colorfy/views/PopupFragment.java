/*
 * Shows a colored notification with self-fitting text and can remove itself after a delay. It
 * reads three optional arguments: popuptext defaults to empty, popupcolor defaults to a fixed hex
 * color, and duration is in milliseconds.
 */
package com.oblalio.colorfy.views;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.oblalio.colorfy.NavigationManager;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.utils.TextFitTextView;
import com.oblalio.colorfy.utils.FontUtil;

public class PopupFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_popup, container, false);

        // setText on TextFitTextView runs its shrink pass, but sizing only takes effect once
        // onLayout has recorded the area.
        TextFitTextView notificationText = (TextFitTextView) rootView.findViewById(R.id.notification_text);
        notificationText.setText(getArguments() != null && getArguments().containsKey("popuptext") ? getArguments()
                .getString("popuptext") : "");
        ImageView container_view = (ImageView) rootView.findViewById(R.id.container);
        container_view.setBackgroundColor(getArguments() != null && getArguments().containsKey("popupcolor") ? getArguments()
                .getInt("popupcolor") : Color.parseColor("#F26522"));

        // A duration of zero or less, which is the default, leaves the popup up until something
        // else removes it.
        int duration = getArguments() != null && getArguments().containsKey("duration") ? getArguments()
                .getInt("duration") : 0;

        if (duration > 0) {
            // The delay sleeps on a pool thread, and onPostExecute then removes the page on the
            // main thread with the popup exit animation. An interrupted sleep is printed and the
            // popup is removed early.
            new AsyncTask<Void, Void, Void>() {

                protected void dismissPopup(Void param) {
                    NavigationManager.getInstance().removePage(PopupFragment.this, R.anim.nav_popup_enter, R.anim.nav_popup_exit);
                    super.onPostExecute(param);
                }

                protected Void sleepForDuration(Void... params) {
                    try {
                        Thread.sleep(duration);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }

                @Override
                protected Void doInBackground(Void... params) {
                    return sleepForDuration(params);
                }

                @Override
                protected void onPostExecute(Void result) {
                    dismissPopup(result);
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        FontUtil.setDefaultLayoutFont(rootView.getContext(), rootView);
        return rootView;
    }
}
