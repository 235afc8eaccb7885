/*
 * Options menu dialog that lists caller-supplied titles, each running its own listener when
 * tapped. setup must be called first with two parallel lists matched by index. onCreateView then
 * inflates one row per non-null title and wires the cancel button and the backdrop to close the
 * dialog. dismiss plays a remove animation on the list before closing.
 */
package com.oblalio.colorfy.UI3.dialogs;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblalio.colorfy.R;
import com.oblalio.colorfy.utils.FontUtil;
import com.oblalio.colorfy.views.BaseDialogFragment;

import java.util.List;

public class OptionsDialog3 extends BaseDialogFragment {

    /**
     * Titles matched by index with optionListeners; null entries are skipped.
     */
    private List options;
    private List optionListeners;

    private View rootView;

    private LinearLayout optionsContainer;
    private View dismissArea;
    private View cancelButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.options_dialog_layout_3, container, false);

        optionsContainer = (LinearLayout) rootView.findViewById(R.id.options_dialog_options_container);

        // insertIndex counts only rows actually added, so rows keep their order and go in front of
        // anything the container already holds; e.g. titles A, null, B put A at 0 and B at 1, and
        // B still takes listener index 2.
        int insertIndex = 0;
        // optionListeners must be at least as long as options, since each kept title reads its
        // listener at the same index.
        for(int i = 0; i < options.size(); i++){
            String title = (String)options.get(i);
            if(title != null) {
                View optionView = inflater.inflate(R.layout.options_dialog_option_layout_3, optionsContainer, false);
                TextView option = (TextView) optionView.findViewById(R.id.options_dialog_option_title);
                // The clickable row is a LinearLayout inside each option view that reuses the
                // container's id.
                LinearLayout optionLayout = (LinearLayout) optionView.findViewById(R.id.options_dialog_options_container);
                option.setText(Html.fromHtml(title));
                final View.OnClickListener listener = (View.OnClickListener) optionListeners.get(i);
                // A null listener leaves the row without a click handler, so tapping it does
                // nothing.
                if(listener != null) {
                    optionLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog starts dismissing before the listener runs, so anything
                            // the listener opens appears after this dialog has begun closing.
                            dismiss();
                            listener.onClick(v);
                        }
                    });
                }
                optionsContainer.addView(optionView, insertIndex++);
            }
        }

        dismissArea = rootView.findViewById(R.id.options_dialog_backdrop_view);
        cancelButton = rootView.findViewById(R.id.options_dialog_cancel_button);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        cancelButton.startAnimation(AnimationUtils.loadAnimation(rootView.getContext(), android.R.anim.fade_in));

        // The option list animates in with the app's list animation while the cancel button fades
        // in.
        Animation listAnimation = AnimationUtils.loadAnimation(rootView.getContext(), R.anim.list_element_animation);

        optionsContainer.startAnimation(listAnimation);

        dismissArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        FontUtil.setDefaultLayoutFont(getActivity(),rootView);

        return rootView;
    }

    @Override
    public void dismiss () {
        // rootView and optionsContainer come from onCreateView. fillAfter holds the animation's
        // end state, and super.dismiss closes the dialog right after the animation starts.
        Animation animation = AnimationUtils.loadAnimation(rootView.getContext(), R.anim.list_element_remove_animation);

        animation.setFillAfter(true);

        optionsContainer.startAnimation(animation);

        super.dismiss();
    }


    public void setup(List<String> options, List<View.OnClickListener> listeners){
        this.options = options;
        this.optionListeners = listeners;
    }



}
