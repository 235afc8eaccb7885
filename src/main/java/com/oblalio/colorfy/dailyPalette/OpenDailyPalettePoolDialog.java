/*
 * Shows tomorrow's three candidate palettes as swatches and records the user's vote. The colours
 * arrive in the "colors" argument list; onCreateView tints one swatch per colour, wires the exit
 * and three vote buttons, creates its own DailyPaletteManager and logs a show event. A vote stores
 * the choice, refreshes the owning OpenDailyPaletteFragment, closes the dialog and opens the
 * time-remaining dialog. Closing through the exit button goes through dismiss and is logged as a
 * cancel.
 */
package com.oblalio.colorfy.dailyPalette;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.services.AppServices;
import com.oblalio.colorfy.utils.FontUtil;
import com.oblalio.colorfy.views.BaseDialogFragment;

import java.util.List;

public class OpenDailyPalettePoolDialog extends BaseDialogFragment {

    /**
     * Owning fragment, set through setOpenDailyPaletteFragment; voteForPalette calls
     * refreshPalette on it.
     */
    OpenDailyPaletteFragment fragment;


    /**
     * 27 swatches; the colors argument must hold at least that many entries, in swatch order.
     */
    private static final Integer[] swatchIds = {
            R.id.preferences_daily_palette_swatch_0,
            R.id.preferences_daily_palette_swatch_1,
            R.id.preferences_daily_palette_swatch_2,
            R.id.preferences_daily_palette_swatch_3,
            R.id.preferences_daily_palette_swatch_4,
            R.id.preferences_daily_palette_swatch_5,
            R.id.preferences_daily_palette_swatch_6,
            R.id.preferences_daily_palette_swatch_7,
            R.id.preferences_daily_palette_swatch_8,
            R.id.preferences_daily_palette_swatch_9,
            R.id.preferences_daily_palette_swatch_10,
            R.id.preferences_daily_palette_swatch_11,
            R.id.preferences_daily_palette_swatch_12,
            R.id.preferences_daily_palette_swatch_13,
            R.id.preferences_daily_palette_swatch_14,
            R.id.preferences_daily_palette_swatch_15,
            R.id.preferences_daily_palette_swatch_16,
            R.id.preferences_daily_palette_swatch_17,
            R.id.preferences_daily_palette_swatch_18,
            R.id.preferences_daily_palette_swatch_19,
            R.id.preferences_daily_palette_swatch_20,
            R.id.preferences_daily_palette_swatch_21,
            R.id.preferences_daily_palette_swatch_22,
            R.id.preferences_daily_palette_swatch_23,
            R.id.preferences_daily_palette_swatch_24,
            R.id.preferences_daily_palette_swatch_25,
            R.id.preferences_daily_palette_swatch_26,
    };

    /**
     * Created in onCreateView, so voting and dismiss rely on the view having been created.
     */
    DailyPaletteManager manager;

    /**
     * setOpenDailyPaletteFragment must have been called first. The fragment refresh switches its
     * vote button to the time dialog. The pool dialog is closed without logging a cancel, before
     * the time dialog is added: closing pops the top of the back stack.
     */
    void voteForPalette(int vote, Context context) {
        AppServices.localNotifications().setUsedDailyPalette(true);
        // This is the dialog's own manager, but the vote goes to preferences that the fragment's
        // manager also reads.
        manager.vote(vote,context);
        fragment.refreshPalette();
        super.dismiss();

        manager.showTimeRemainingDialogOpen(getActivity());

        AppAnalytics.getInstance().onDailyPaletteVote(AppAnalytics.DailyPaletteVoteType.VOTE, vote, manager.getTomorrowsCandidates());
    }

    /**
     * Closing through this method logs a CANCEL with id -1; voteForPalette calls super.dismiss()
     * instead so a vote is not also logged as a cancel.
     */
    @Override
    public void dismiss() {
        AppAnalytics.getInstance().onDailyPaletteVote(AppAnalytics.DailyPaletteVoteType.CANCEL, -1, manager.getTomorrowsCandidates());
        super.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        final View root = inflater.inflate(R.layout.preferences_daily_palette, container, false);

        manager = new DailyPaletteManager(getActivity().getSupportFragmentManager());

        // A missing "colors" key makes getStringArrayList return null, and the loop below then
        // throws.
        List<String> colors = getArguments().getStringArrayList("colors");

        for (int i = 0; i < swatchIds.length; i++) {
            ImageView colorView = (ImageView) root.findViewById(swatchIds[i]);
            // mutate() gives this view its own drawable state, so the tint does not spread to
            // other views sharing the same drawable resource.
            colorView.getDrawable().mutate().setColorFilter(Color.parseColor(colors.get(i)), PorterDuff.Mode.MULTIPLY);
        }


        View exit = root.findViewById(R.id.preferences_daily_palette_exit);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // Buttons vote_0 to vote_2 record votes 0, 1 and 2, the candidate positions.
        View vote1 = root.findViewById(R.id.preferences_daily_palette_vote_0);
        vote1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                voteForPalette(0, root.getContext());
            }
        });
        View vote2 = root.findViewById(R.id.preferences_daily_palette_vote_1);
        vote2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                voteForPalette(1, root.getContext());
            }
        });
        View vote3 = root.findViewById(R.id.preferences_daily_palette_vote_2);
        vote3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                voteForPalette(2, root.getContext());
            }
        });

        // Logged each time the view is created, with tomorrow's candidate ids.
        AppAnalytics.getInstance().onDailyPaletteVote(AppAnalytics.DailyPaletteVoteType.SHOW, -1, manager.getTomorrowsCandidates());
        FontUtil.setDefaultLayoutFont(root.getContext(), root);

        return root;
    }

    /**
     * Must be called before any vote button is pressed, since voteForPalette refreshes this
     * fragment.
     */
    public void setOpenDailyPaletteFragment(OpenDailyPaletteFragment f) {
        fragment = f;
    }
}
