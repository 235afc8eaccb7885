/*
 * Holds the daily-palette schedule: a table of colour palettes, a cycle of days each naming three
 * candidate palettes and a winner, and the base date from which day numbers are counted. Remote
 * config can replace all three through mergeData; until then setDefaults supplies ten nine-colour
 * palettes and a fourteen-day cycle. Lookups take a day number, wrap it over the cycle length and
 * then wrap the palette id over the palette count, so a day maps onto the table however far it
 * runs past the cycle. The winner of a day is read from this table; nothing here derives it from
 * votes.
 */
package com.oblalio.colorfy.dailyPalette;

import com.oblalio.colorfy.services.MergeableConfig;
import com.oblalio.colorfy.utils.OperationUtil;
import com.eldatec.libs.remoteconfig.RemoteConfigCustomDataType;

import java.util.Arrays;
import java.util.List;

public class DailyPalettes implements RemoteConfigCustomDataType<DailyPalettes>, MergeableConfig<DailyPalettes> {


    /**
     * Each built-in palette has nine hex colours, matching the nine swatches
     * OpenDailyPaletteFragment fills.
     */
    public static final String[] Grayscale = {"#e7e7e7", "#d3d3d3", "#bebebe", "#a3a3a3", "#818181", "#626262", "#404040", "#303030", "#212121"};
    public static final String[] Red = {"#fcdad8", "#f9b9b6", "#f79b95", "#f47068", "#f03a30", "#d81b0f", "#a1140c", "#861009", "#6e0e08"};
    public static final String[] Orange = {"#ffecd5", "#ffdcb1", "#ffcc8e", "#ffb75e", "#ff9b20", "#e77f00", "#ac5f00", "#8f4f00", "#754000"};
    public static final String[] Yellow = {"#fff8d4", "#fff3b0", "#ffee8e", "#ffe75e", "#ffdd20", "#e7c400", "#ac9300", "#8e7900", "#756400"};
    public static final String[] Lime = {"#f6fad9", "#edf6b8", "#e6f399", "#dcef6e", "#cee737", "#b5d017","#859a11", "#6f800d", "#5b690b"};
    public static final String[] Green = {"#dff6dd", "#c2efbf", "#a8e9a3", "#82e07c", "#54d34b", "#35bb2c","#278b21", "#1f731a", "#1a5e16"};
    public static final String[] Cyan = {"#d9f9f6", "#b9f5f1", "#9af2eb", "#6fede4", "#3ae5d6", "#19cdbe", "#13988f", "#0f7f75", "#0d6861"};
    public static final String[] Blue = {"#d4efff", "#afe1ff", "#8ed5ff", "#5ec2ff", "#1fb1ff", "#0095e7", "#006bac", "#005a8e", "#004c75"};
    public static final String[] Purple = {"#efddf5", "#e3c1ee", "#d7a5e7", "#c87fde", "#b04ed0", "#982fb7", "#712388", "#5e1d71", "#4d185d"};
    public static final String[] Pink = {"#f8dae9", "#f4bbd6", "#ef95bf", "#ea72aa", "#e13e8d", "#c91e6f", "#951652", "#7c1244", "#660f39"};

    /**
     * Positions of the palettes built in setDefaults; Day entries refer to palettes by these
     * indexes.
     */
    public static final int GRAYSCALE = 0;
    public static final int RED = 1;
    public static final int ORANGE = 2;
    public static final int YELLOW = 3;
    public static final int LIME = 4;
    public static final int GREEN = 5;
    public static final int CYAN = 6;
    public static final int BLUE = 7;
    public static final int PURPLE = 8;
    public static final int PINK = 9;


  /**
   * days[d] is day d of the repeating cycle, its ids index palettes, and basedate is the
   * millisecond at which day 0 starts.
   */
  public Day[] days;
  public DailyPalette[] palettes;
  public long basedate;


    public DailyPalettes() {
        setDefaults();
    }

    public void setDefaults() {
        basedate  = 1438819199000L;

        palettes = new DailyPalette[10];
        palettes[GRAYSCALE]     =   new DailyPalette(Grayscale);
        palettes[RED]           =   new DailyPalette(Red);
        palettes[ORANGE]        =   new DailyPalette(Orange);
        palettes[YELLOW]        =   new DailyPalette(Yellow);
        palettes[LIME]          =   new DailyPalette(Lime);
        palettes[GREEN]         =   new DailyPalette(Green);
        palettes[CYAN]          =   new DailyPalette(Cyan);
        palettes[BLUE]          =   new DailyPalette(Blue);
        palettes[PURPLE]        =   new DailyPalette(Purple);
        palettes[PINK]          =   new DailyPalette(Pink);

        // In every default entry the winner is one of the same entry's candidates, so the
        // candidates offered on one day include the winner shown the next. Example: days[1] is
        // (6,0,3) with winner 6, Cyan.
        days = new Day[14];
        days[0] = new Day(9,2,5,9);
        days[1] = new Day(6,0,3,6);
        days[2] = new Day(2,1,7,2);
        days[3] = new Day(4,6,5,4);
        days[4] = new Day(1,9,2,1);
        days[5] = new Day(0,4,8,0);
        days[6] = new Day(0,3,5,5);
        days[7] = new Day(3,1,6,3);
        days[8] = new Day(9,5,2,9);
        days[9] = new Day(7,4,0,7);
        days[10] = new Day(8,9,6,8);
        days[11] = new Day(1,2,3,1);
        days[12] = new Day(8,5,4,5);
        days[13] = new Day(0,1,7,7);
    }


    /**
     * Arrays.asList gives a fixed-size list backed by the shared Pink array, so setting an element
     * would change Pink for every caller.
     */
    public List<String> getDefault() {
        return Arrays.asList(Pink);
    }
    /**
     * Wraps paletteId over the palette count, so with the default ten, 12 selects palette 2,
     * Orange.
     */
    public List<String> getPaletteWinner(int paletteId) {
        return Arrays.asList(palettes[OperationUtil.modulo(paletteId,palettes.length)].colors);
    }
    /**
     * Both indexes wrap: the day over days.length, then the winner over palettes.length. For
     * example, day = 15 selects days[1], whose winner 6 gives Cyan.
     */
    public List<String> getTodaysWinner(int day) {
        return Arrays.asList(palettes[OperationUtil.modulo(days[OperationUtil.modulo(day,days.length)].winner,palettes.length)].colors);
    }

    /**
     * Returns the raw id without wrapping it over palettes.length, unlike getTodaysWinner.
     */
    public int getTodaysWinnerId(int day) {
        return days[OperationUtil.modulo(day,days.length)].winner;
    }

    /**
     * Tomorrow is day + 1, so these are the palettes being voted on today.
     */
    public List<String> getTomorrowsCandidate1(int day) {
        // Example: day 0 reads days[1], whose candidate1 is 6, giving Cyan; day 13 wraps to
        // days[0], giving Pink.
        return Arrays.asList(palettes[OperationUtil.modulo(days[OperationUtil.modulo(day+1,days.length)].candidate1,palettes.length)].colors);
    }
    public List<String> getTomorrowsCandidate2(int day) {
        return Arrays.asList(palettes[OperationUtil.modulo(days[OperationUtil.modulo(day+1,days.length)].candidate2,palettes.length)].colors);
    }
    public List<String> getTomorrowsCandidate3(int day) {
        return Arrays.asList(palettes[OperationUtil.modulo(days[OperationUtil.modulo(day+1,days.length)].candidate3,palettes.length)].colors);
    }

    /**
     * Ids come back unwrapped over palettes.length; the manager passes them on to analytics.
     */
    public int[] getTomorrowsCandidates(int day){
        int[] candidates = new int[3];
        candidates[0] = days[OperationUtil.modulo(day+1,days.length)].candidate1;
        candidates[1] = days[OperationUtil.modulo(day+1,days.length)].candidate2;
        candidates[2] = days[OperationUtil.modulo(day+1,days.length)].candidate3;

        return candidates;
    }

    /**
     * Each of the three fields takes the other instance's reference, so the arrays are shared with
     * other, not copied.
     */
    @Override
    public void mergeData(DailyPalettes other) {
        this.days = other.days;
        this.palettes = other.palettes;
        this.basedate = other.basedate;
    }

    /**
     * Holds one palette's hex colour strings; the array passed in is kept as is.
     */
    public class DailyPalette {
        String[] colors;
        DailyPalette(String[] colors){
            this.colors = colors;
        }
    }

    /**
     * One day of the cycle: three candidate palette ids and the winner id, all indexes into
     * palettes.
     */
    public class Day {
        int candidate1;
        int candidate2;
        int candidate3;
        int winner;

        Day(int candidate1, int candidate2, int candidate3, int winner) {
            this.candidate1 = candidate1;
            this.candidate2 = candidate2;
            this.candidate3 = candidate3;
            this.winner = winner;
        }
    }

}
