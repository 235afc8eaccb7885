/*
 * Shows the user's applied daily palette as nine tappable colour swatches and offers voting on
 * tomorrow's palette. setPaintingFragment must run before the view is created, since the context
 * and landscape flag it stores are used for the layout, title and preference reads. onCreateView
 * calls refreshPalette, which builds a fresh DailyPaletteManager and sets the error, use-winner
 * and vote controls, and only then populateColorViews, which needs that manager. Tapping a swatch
 * logs it, marks the daily palette as used and hands the colour to changedColor.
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
import android.widget.TextView;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.AppState;
import com.oblalio.colorfy.DialogsManager;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.UI.PaintingFragmentOpen;
import com.oblalio.colorfy.colors.OpenPaletteBase;
import com.oblalio.colorfy.preferences.SimplePreferencesDataManager;
import com.oblalio.colorfy.services.AppServices;
import com.oblalio.colorfy.utils.FontUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OpenDailyPaletteFragment extends OpenPaletteBase {

    /**
     * The nine swatch views, filled in order from the first nine colours of the applied palette.
     */
    private static final Integer[] colorViewIds = {
            R.id.open_colorwheel_selector_color_0,
            R.id.open_colorwheel_selector_color_1,
            R.id.open_colorwheel_selector_color_2,
            R.id.open_colorwheel_selector_color_3,
            R.id.open_colorwheel_selector_color_4,
            R.id.open_colorwheel_selector_color_5,
            R.id.open_colorwheel_selector_color_6,
            R.id.open_colorwheel_selector_color_7,
            R.id.open_colorwheel_selector_color_8,
    };
    private View rootView;
    DailyPaletteManager manager;
    private TextView titleView;
    private View voteButton;
    private View useWinnerButton;

    private Context context;

    /**
     * List equality compares the stored colours with today's winner element by element; reading
     * the local winner may first store the default palette.
     */
    private boolean isLocalWinnerOutdated() {
        return !(manager.getTodaysLocalWinner(context).equals(manager.getTodaysWinner()));
    }

    private void populateColorViews() {
        // The palette must hold at least nine colours or colors.get(i) throws; any beyond nine are
        // ignored.
        final List<String> colors = new ArrayList<>(manager.getTodaysLocalWinner(context));
        // Keyed by parsed colour, so if two swatches share a colour only the later view is kept.
        colorViews = new HashMap<>();
        for (int i = 0; i < colorViewIds.length; i++) {
            ImageView colorView = (ImageView) rootView.findViewById(colorViewIds[i]);
            int color = Color.parseColor(colors.get(i));
            // Marks the swatch matching AppState's colour 0 as selected.
            if (AppState.getInstance().getColors(0) == color)
                setSelectedColorView(colorView);

            colorView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            // The tag keeps the hex string so the click handler re-parses the colour of the view
            // it belongs to.
            colorView.setTag(colors.get(i));
            colorViews.put(color, colorView);
            colorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppAnalytics.getInstance().onPaletteColorPressed(AppAnalytics.PaletteType.OPEN, Color.parseColor(colorView.getTag().toString()), "DailyPalette", manager.getTodaysWinnerId());
                    AppServices.localNotifications().setUsedDailyPalette(true);
                    changedColor(Color.parseColor(colorView.getTag().toString()), (ImageView) view);
                }
            });

        }
    }

    @Override
    public String getTitle() {
        return context.getString(R.string.title_open_ptt);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // landscape comes from setPaintingFragment, which must have run already.
        if(landscape)
            rootView = inflater.inflate(R.layout.open_daily_palette_landscape, container, false);
        else rootView = inflater.inflate(R.layout.open_daily_palette, container, false);

        titleView = (TextView) rootView.findViewById(R.id.open_daily_palette_title);
        voteButton = rootView.findViewById(R.id.open_daily_palette_vote);
        useWinnerButton = rootView.findViewById(R.id.open_daily_palette_use_winner);

        // refreshPalette creates manager, so it must run before populateColorViews.
        refreshPalette();

        populateColorViews();


        FontUtil.setDefaultLayoutFont(context, rootView);

        return rootView;
    }

    public void refreshPalette() {
        TextView error = (TextView) rootView.findViewById(R.id.open_daily_palette_error_details);
        // A new manager on each refresh re-reads remote config and recomputes the day, so a retry
        // or a day change takes effect.
        manager = new DailyPaletteManager(getActivity().getSupportFragmentManager());

        // -2 means the NTP time could not be fetched: the error and retry texts show and both
        // buttons are hidden, though the vote button still gets a listener below.
        if(manager.getServerDate()==-2) {
            error.setVisibility(View.VISIBLE);
            voteButton.setVisibility(View.GONE);
            useWinnerButton.setVisibility(View.GONE);
            TextView retry = (TextView) rootView.findViewById(R.id.open_daily_palette_retry_server);
            retry.setVisibility(View.VISIBLE);
        } else {
            error.setVisibility(View.GONE);

            // Offered only when the applied palette differs from today's winner. The click stores
            // the winner, redraws the swatches and reruns this method, which then hides the button
            // since the two match.
            if (isLocalWinnerOutdated()) {
                useWinnerButton.setVisibility(View.VISIBLE);
                useWinnerButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SimplePreferencesDataManager.setCurrentDailyPaletteColors(manager.getTodaysWinner(), context);
                        populateColorViews();
                        refreshPalette();
                    }

                });
            } else {
                useWinnerButton.setVisibility(View.GONE);
            }
        }
        // After a vote on the current day the title shows the info text and the vote button only
        // reports the time left; otherwise it opens the pool dialog with the candidate colours and
        // this fragment.
        if (!manager.canVote(context)) {
            titleView.setText(getString(R.string.open_daily_palette_info));
            titleView.setTextColor(getResources().getColor(R.color.color_top_drawer_text));
            voteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    manager.showTimeRemainingDialogOpen(context);
                }
            });
        } else {
            voteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    DialogsManager.showDailyPalettePoolOpen(manager.candidates, OpenDailyPaletteFragment.this);
                }
            });
        }
    }

    /**
     * Must be called before onCreateView; it supplies the context used by getTitle and the
     * preference reads.
     */
    public void setPaintingFragment(Context context,PaintingFragmentOpen paintingFragment, boolean landscape) {
        this.context = context;
        this.paintingFragment = paintingFragment;
        this.landscape = landscape;
    }

    /**
     * The daily palette is never locked.
     */
    @Override
    public boolean isUnlocked() {
        return true;
    }
}
