/*
 * Fragment that only inflates the fragment_loading_screen layout without attaching it to the
 * container, since the fragment framework adds the returned view itself.
 */
package com.oblalio.colorfy.utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.oblalio.colorfy.R;

public class LoadingScreenFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_loading_screen, container, false);
    }
}
