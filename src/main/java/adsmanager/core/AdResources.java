/*
 * Holds int constants grouped by kind into five static nested classes, string, color, drawable,
 * style and array, read as AdResources.<kind>.<name>. Neither the outer class nor any group can be
 * instantiated, and nothing here has methods or mutable state. Within each group the values rise
 * in declaration order. No two constants in the file share a value, so an int maps back to a
 * single name. Every field but one is set by a constant expression.
 */
package adsmanager.core;

/**
 * Resource IDs of the ads core module.
 */
public final class AdResources {

    private AdResources() {
        // Private constructor to prevent instantiation
    }

    /**
     * Each group is a static nested class, so a constant is reached as AdResources.string.show
     * with no outer instance.
     */
    public static final class string {
        private string() {}

        /**
         * Fields set straight from a literal are constant variables, so javac copies the value
         * into every class that reads them; after a number here changes, those classes must be
         * recompiled to see it.
         */
        public final static int app_name = 2131886178;
        public final static int banner = 2131886230;
        public final static int close = 2131886380;
        public final static int destroy = 2131886585;
        public final static int initialize = 2131887026;
        public final static int initializing = 2131887027;
        public final static int interstitial = 2131887032;
        public final static int interstitialAvailable = 2131887033;
        public final static int isButtonState = 2131887080;
        public final static int levelplay_mediation = 2131887096;
        public final static int load = 2131887110;
        public final static int loading = 2131887112;
        public final static int mediation_selection = 2131887297;
        public final static int rewardAvailable = 2131887627;
        public final static int rewarded_dialog_header = 2131887628;
        public final static int rewarded_dialog_message = 2131887629;
        public final static int rewarded_video = 2131887630;
        public final static int rvButtonState = 2131887632;
        public final static int show = 2131887684;
        public final static int showBanner = 2131887685;
        public final static int showInterstitial = 2131887686;
        public final static int showReward = 2131887687;
        public final static int test_mediation = 2131887858;
        public final static int version = 2131888118;
        /**
         * Declared blank and given its value in the static block below, so unlike its siblings it
         * is not a constant expression: readers fetch it at run time, which initializes this
         * class, and it cannot serve as a switch case label.
         */
        public final static int wild_ads_force_close_content_description;

        static {
            // A blank static final must be assigned exactly once in a static initializer; without
            // this line the class fails to compile.
            wild_ads_force_close_content_description = 2131888204;
        }
    }

    /**
     * The md_theme_ entries take consecutive values, 2131099972 through 2131099995, one per name
     * in order; the wild_ads_ entries run on separately from 2131100129.
     */
    public static final class color {
        private color() {}

        public final static int md_theme_background = 2131099972;
        public final static int md_theme_error = 2131099973;
        public final static int md_theme_error_container = 2131099974;
        public final static int md_theme_on_background = 2131099975;
        public final static int md_theme_on_error = 2131099976;
        public final static int md_theme_on_error_container = 2131099977;
        public final static int md_theme_on_primary = 2131099978;
        public final static int md_theme_on_primary_container = 2131099979;
        public final static int md_theme_on_secondary = 2131099980;
        public final static int md_theme_on_secondary_container = 2131099981;
        public final static int md_theme_on_surface = 2131099982;
        public final static int md_theme_on_surface_variant = 2131099983;
        public final static int md_theme_on_tertiary = 2131099984;
        public final static int md_theme_on_tertiary_container = 2131099985;
        public final static int md_theme_outline = 2131099986;
        public final static int md_theme_outline_variant = 2131099987;
        public final static int md_theme_primary = 2131099988;
        public final static int md_theme_primary_container = 2131099989;
        public final static int md_theme_secondary = 2131099990;
        public final static int md_theme_secondary_container = 2131099991;
        public final static int md_theme_surface = 2131099992;
        public final static int md_theme_surface_variant = 2131099993;
        public final static int md_theme_tertiary = 2131099994;
        public final static int md_theme_tertiary_container = 2131099995;
        public final static int wild_ads_blue = 2131100129;
        public final static int wild_ads_green = 2131100130;
        public final static int wild_ads_orange = 2131100131;
        public final static int wild_ads_red = 2131100132;
    }

    public static final class drawable {
        private drawable() {}

        public final static int card_background = 2131231145;
        public final static int ic_analytics = 2131231501;
        public final static int ic_chevron_right = 2131231509;
        public final static int ic_close = 2131231511;
        public final static int ic_settings = 2131231528;
        public final static int levelplay_button_shape = 2131231579;
        public final static int primary_button_background = 2131231876;
        public final static int secondary_button_background = 2131231904;
        public final static int wild_ads_logo = 2131232317;
    }

    public static final class style {
        private style() {}

        public final static int AdUnderlayTheme = 2131951616;
    }

    /**
     * Holds a single ID, the lowest in the file, below every string, color, drawable and style
     * value.
     */
    public static final class array {
        private array() {}

        public final static int mediation_options = 2130903044;
    }
}
