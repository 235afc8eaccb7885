/*
 * Fragment-based dialog base whose dismiss closes it through NavigationManager's popFragment.
 */
package com.oblalio.colorfy.views;

import androidx.fragment.app.Fragment;

import com.oblalio.colorfy.NavigationManager;

public class BaseDialogFragment extends Fragment{
    public void dismiss() {
        NavigationManager.getInstance().popFragment();
    }
}
