/*
 * Fragment that inflates the loading layout with the app font and lets callers show or hide a view
 * with id loading. It keeps the host activity from onAttach until onDetach, and the show and hide
 * methods look the view up in that activity's hierarchy, so they do nothing before attach, after
 * detach, or when no such view exists.
 */
package com.oblalio.colorfy.utils;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.oblalio.colorfy.R;

public class LoadingFragment extends Fragment {
    /**
     * Set in onAttach and cleared in onDetach; it is public, so other code can read or replace it.
     */
    public Activity mainActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loading, container, false);
        FontUtil.setDefaultLayoutFont(getActivity(), view);
        return view;
    }

    public void showLoading() {
        if (this.mainActivity != null) {
            View loading = this.mainActivity.findViewById(R.id.loading);
            if (loading != null) {
                loading.setVisibility(View.VISIBLE);
            }
        }
    }

    public void hideLoading() {
        if (this.mainActivity != null) {
            View loading = this.mainActivity.findViewById(R.id.loading);
            if (loading != null) {
                loading.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        this.mainActivity = activity;
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        this.mainActivity = null;
        super.onDetach();
    }
}
