/*
 * Works out which day of the palette cycle it is and answers the daily-palette questions for the
 * screens: today's winner, tomorrow's candidates, time left in the day, and whether the user may
 * still vote. The day number counts whole days from the config's base date to the NTP time,
 * falling back to the device clock when NTP fails. Each method that needs the day recomputes it
 * instead of caching it. The constructor takes the DailyPalettes from remote config and flattens
 * the colours of the three candidates into candidates. Votes and the applied palette live in
 * SimplePreferencesDataManager, and a vote records the day it was cast, which is what canVote
 * checks.
 */
package com.oblalio.colorfy.dailyPalette;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.oblalio.colorfy.DialogsManager;
import com.oblalio.colorfy.MainActivity;
import com.oblalio.colorfy.R;
import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.preferences.SimplePreferencesDataManager;
import com.oblalio.colorfy.utils.NtpTime;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DailyPaletteManager {

    private FragmentManager fragmentManager;
    DailyPalettes dailyPalettes;

    /**
     * Raw list holding the colours of tomorrow's three candidates one after another, candidate 1
     * first; with the built-in nine-colour palettes that is 27 hex strings. It is filled once, for
     * the day current at construction.
     */
    ArrayList candidates;

    public DailyPaletteManager(FragmentManager fm) {
        fragmentManager = fm;
        candidates = new ArrayList();
        dailyPalettes = AppRemoteConfig.getInstance().getDailyPalettes();

        // Computing the day once here makes all three candidates come from the same days entry.
        int days = getServerDays();
        candidates.addAll(dailyPalettes.getTomorrowsCandidate1(days));
        candidates.addAll(dailyPalettes.getTomorrowsCandidate2(days));
        candidates.addAll(dailyPalettes.getTomorrowsCandidate3(days));
    }

    /**
     * Indexes palettes directly, without the wrap-around DailyPalettes applies, so offset must be
     * in 0 to palettesCount()-1.
     */
    public String[] getPalettebyOffset(int offset) {
        return dailyPalettes.palettes[offset].colors;
    }

    public int palettesCount() {
        return dailyPalettes.palettes.length;
    }

    public void showTimeRemainingDialog(final MainActivity activity) {

        // The start of the current day is the base date plus whole days, so the difference to now
        // in minutes is the time already elapsed today. Example: 22 hours in gives 1320 minutes,
        // so minutesLeft is 120.
        int minutes = (int) Math.abs((getBaseDate() + (getServerDays() * 1000L*60L*60L*24L) - getServerDateOrLocal()) / (1000 * 60));
        int minutesLeft = 1440 - minutes;
        // Under an hour the message shows minutes; otherwise minutesLeft/60 whole hours, so 119
        // minutes shows 1.
        if(minutesLeft<60) {
            DialogsManager.showDialog(activity.getString(R.string.preferences_opendailypalette_dialog_title),String.format(activity.getString(R.string.preferences_opendailypalette_dialog_message_short),minutesLeft),activity.getString(R.string.general_button_ok),new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onTimeDialogClosed(activity);
                }
            },true);
        } else {
            DialogsManager.showDialog(activity.getString(R.string.preferences_opendailypalette_dialog_title),String.format(activity.getString(R.string.preferences_opendailypalette_dialog_message_long),minutesLeft/60),activity.getString(R.string.general_button_ok),new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onTimeDialogClosed(activity);
                }
            },true);

        }

    }

    public void showTimeRemainingDialogOpen(final Context context) {

        // Same computation as showTimeRemainingDialog, but the dialog gets no close listener, so
        // only a Context is needed.
        int minutes = (int) Math.abs((getBaseDate() + (getServerDays() * 1000L*60L*60L*24L) - getServerDateOrLocal()) / (1000 * 60));
        int minutesLeft = 1440 - minutes;
        if(minutesLeft<60) {
            DialogsManager.showDialog(context.getString(R.string.preferences_opendailypalette_dialog_title),String.format(context.getString(R.string.preferences_opendailypalette_dialog_message_short),minutesLeft),context.getString(R.string.general_button_ok),null,true);
        } else {
            DialogsManager.showDialog(context.getString(R.string.preferences_opendailypalette_dialog_title),String.format(context.getString(R.string.preferences_opendailypalette_dialog_message_long),minutesLeft/60),context.getString(R.string.general_button_ok),null,true);

        }

    }

    // Nothing to do when the time dialog is closed.
    void onTimeDialogClosed(MainActivity activity) {
    }

    public int getTodaysWinnerId() {
        return dailyPalettes.getTodaysWinnerId(getServerDays());
    }

    /**
     * Passing basedate through a Calendar returns the same millisecond value.
     */
    public long getBaseDate() {

        Calendar base = Calendar.getInstance();
        base.setTimeInMillis(dailyPalettes.basedate);

        return base.getTimeInMillis();
    }

    public List<String> getTodaysWinner() {
        return dailyPalettes.getTodaysWinner(getServerDays());
    }

    /**
     * On first use, when nothing is stored, saves the default (Pink) list and returns it, so this
     * read can also write preferences.
     */
    public List<String> getTodaysLocalWinner(Context context) {
        ArrayList<String> current = SimplePreferencesDataManager.getCurrentDailyPaletteColors(context);
        if (current.isEmpty()) {
            SimplePreferencesDataManager.setCurrentDailyPaletteColors(dailyPalettes.getDefault(), context);
            return dailyPalettes.getDefault();
        } else {
            return current;
        }
    }


    public int[] getTomorrowsCandidates() {
        return dailyPalettes.getTomorrowsCandidates(getServerDays());
    }

    public List<String> getDefault() {
        return dailyPalettes.getDefault();
    }

    /**
     * Whole days since the base date, floored after a float division: 36 hours after it gives 1.5,
     * so day 1.
     */
    public int getServerDays() {
        return (int) Math.floor((float) (getServerDateOrLocal() - this.getBaseDate()) / (1000L * 60L * 60L * 24L));
    }

    /**
     * -2 is the value getServerDate returns when NTP fails; then the device clock is used instead.
     */
    private long getServerDateOrLocal() {
        long y = getServerDate();
        return y == -2 ? System.currentTimeMillis() : y;
    }

    /**
     * Returns -2 instead of throwing when NtpTime fails; refreshPalette checks for it to show its
     * error state.
     */
    public long getServerDate() {
        long y;
        try {
            y = NtpTime.now().getTime();
        } catch(Exception e )
        {
            y = -2;

        }

        return y;
    }

    /**
     * A stored vote day of -10000 allows voting; otherwise the user may vote once per day number,
     * so after vote() on day 5 this stays false until getServerDays reaches 6.
     */
    public boolean canVote(Context context) {
        int votedForDay = SimplePreferencesDataManager.getDailyPaletteVoteDay(context);
        if (votedForDay == -10000) return true;

        return (this.getServerDays() != votedForDay);
    }


    public int getVote(Context context) {
        return SimplePreferencesDataManager.getDailyPaletteVote(context);
    }

    /**
     * Stores the candidate index (the pool dialog passes 0 to 2) together with the current day,
     * which canVote compares against.
     */
    public void vote(int vote, Context context) {
        SimplePreferencesDataManager.setDailyPaletteVote(vote, context);
        SimplePreferencesDataManager.setDailyPaletteVoteDay(this.getServerDays(), context);
    }

}
