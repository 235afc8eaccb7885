/*
 * Bundles a localized label and an image resource id with one of a preset type, a texture type or
 * a line color, plus a menu type that tells which of these an entry carries. The two enum-based
 * constructors map each constant through a switch to a fixed localization key and thumbnail. The
 * string-based constructor resolves both the label and the image from names the caller passes, and
 * the color constructor stores only the color. Readers must check menuType to know whether
 * presetType, textureType or color holds data.
 */
package com.oblalio.colorfy.newfilters;

import com.oblalio.colorfy.R;
import com.oblalio.colorfy.resources.LocalizationString;
import com.oblalio.colorfy.resources.ResourcesManager;

public class FilterApplierInfo {
    /**
     * Drawable resource id; stays 0 for the color constructor and for any enum value that has no
     * case in its switch.
     */
    public int filterImageRes;
    /**
     * Holds the already localized text rather than a key; null whenever no branch assigns it.
     */
    public String filtername;

    /**
     * Among the constructors, only the preset one sets this; it is null otherwise.
     */
    public FilterPresetType presetType;
    public FilterTextureType textureType;
    /**
     * Only the color constructor assigns this; it is 0 for the other constructors.
     */
    public int color;

    /**
     * Each enum and color constructor sets a fixed *_ITEM value here, while the string constructor
     * stores whatever value it is given.
     */
    public FilterApplierMenuType menuType;

    /**
     * The filtername argument is treated as a localization key, so the field receives the text
     * LocalizationString resolves for it. The image name is turned into a resource id through
     * ResourcesManager, and presetType, textureType and color are left unset.
     */
    public FilterApplierInfo(String filtername, String filterImageResName, FilterApplierMenuType filterType)
    {
        this.filtername = (new LocalizationString(filtername)).getString();
        this.filterImageRes = ResourcesManager.getInstance().getImageResourceForName(filterImageResName);
        this.menuType = filterType;

    }

    /**
     * Leaves filtername null and filterImageRes 0, so only color and menuType carry data.
     */
    public FilterApplierInfo(int color)
    {
        this.color = color;
        this.menuType = FilterApplierMenuType.LINE_COLOR_ITEM;
    }

    /**
     * Each case pairs a localization key and an uppercase text with a thumbnail looked up by name.
     * kTextureWaterColor and kNumberOfTextures have no case and leave the label null and the image
     * 0, and a new constant added without a case gets the same result.
     */
    public FilterApplierInfo(FilterTextureType type)
    {
        this.textureType = type;
        this.menuType = FilterApplierMenuType.TEXTURE_ITEM;
        switch (type){
            case kNoFilter:
                filtername = (new LocalizationString("none_text", "NONE")).getString();
                filterImageRes = ResourcesManager.getInstance().getImageResourceForName("filter_thumb_notexture");
                break;
            case kTexturePaper:
                filtername = (new LocalizationString("filters_paper", "PAPER")).getString();
                filterImageRes = ResourcesManager.getInstance().getImageResourceForName("filter_thumb_paper");
                break;
            case kTextureBrush:
                filtername = (new LocalizationString("filters_brush", "BRUSH")).getString();
                filterImageRes = ResourcesManager.getInstance().getImageResourceForName("filter_thumb_brush");
                break;
            case kTextureJeans:
                filtername = (new LocalizationString("filters_jeans", "JEANS")).getString();
                filterImageRes = ResourcesManager.getInstance().getImageResourceForName("filter_thumb_jeans");
                break;
            case kTextureLeather:
                filtername = (new LocalizationString("filters_leather", "LEATHER")).getString();
                filterImageRes = ResourcesManager.getInstance().getImageResourceForName("filter_thumb_leather");
                break;
            case kTextureWool:
                // The key and thumbnail lookups use the spellings filters_whool and
                // filter_thumb_whool, so any resource renamed for this entry must match them.
                filtername = (new LocalizationString("filters_whool", "WHOOL")).getString();
                filterImageRes = ResourcesManager.getInstance().getImageResourceForName("filter_thumb_whool");
                break;
            case kTextureWood:
                filtername = (new LocalizationString("filters_wood", "WOOD")).getString();
                filterImageRes = ResourcesManager.getInstance().getImageResourceForName("filter_thumb_wood");
                break;
            case kTextureBrick:
                filtername = (new LocalizationString("filters_brick", "BRICK")).getString();
                filterImageRes = ResourcesManager.getInstance().getImageResourceForName("filter_thumb_brick");
                break;
            case kTextureGlitter:
                filtername = (new LocalizationString("filters_glitter", "GLITTER")).getString();
                filterImageRes = ResourcesManager.getInstance().getImageResourceForName("filter_thumb_glitter");
                break;
            case kTextureWheatpaste:
                filtername = (new LocalizationString("filters_wheatpaste", "WHEATPASTE")).getString();
                filterImageRes = ResourcesManager.getInstance().getImageResourceForName("filter_thumb_wheatpaste");
                break;
            case kTextureSilk:
                filtername = (new LocalizationString("filters_silk", "SILK")).getString();
                filterImageRes = ResourcesManager.getInstance().getImageResourceForName("filter_thumb_silk");
                break;
            case kTextureOldPaper:
                filtername = (new LocalizationString("filters_old_paper", "OLD PAPER")).getString();
                filterImageRes = ResourcesManager.getInstance().getImageResourceForName("filter_thumb_old_paper");
                break;
            case kTextureSequin:
                filtername = (new LocalizationString("filters_sequin", "SEQUIN")).getString();
                filterImageRes = ResourcesManager.getInstance().getImageResourceForName("filter_thumb_sequin");
                break;

        }
    }

    /**
     * Thumbnails here come straight from R.drawable constants, so a missing drawable fails at
     * compile time rather than at a name lookup. Several keys differ from the constant names, for
     * example kPresetCrispy uses filters_grain and kPresetBrittofy uses collage_text, so search by
     * key when changing labels.
     */
    public FilterApplierInfo(FilterPresetType presetType){
        this.presetType = presetType;
        this.menuType = FilterApplierMenuType.FILTERS_ITEM;
        switch (presetType){
            case kNoPreset:
                filtername = (new LocalizationString("original_text", "ORIGINAL")).getString();
                filterImageRes = R.drawable.filter_thumb_original;
                break;
            case kPresetBlueEvening:
                filtername = (new LocalizationString("blue_evening_text", "BLUE EVENING")).getString();
                filterImageRes = R.drawable.filter_thumb_blue_evening;
                break;
            case kPresetDreamScene:
                filtername = (new LocalizationString("dream_scene_text", "DREAM SCENE")).getString();
                filterImageRes = R.drawable.filter_thumb_dream_scene;
                break;
            case kPresetVintage:
                filtername = (new LocalizationString("vintage_text", "VINTAGE")).getString();
                filterImageRes = R.drawable.filter_thumb_vintage;
                break;
            case kPresetDuotone:
                filtername = (new LocalizationString("duotone_text", "DUOTONE")).getString();
                filterImageRes = R.drawable.filter_thumb_duotone;
                break;
            case kPresetNanquin:
                filtername = (new LocalizationString("chineseink_text", "CHINESE INK")).getString();
                filterImageRes = R.drawable.filter_thumb_nanquin;
                break;
            case kPresetCrispy:
                filtername = (new LocalizationString("filters_grain", "GRAIN")).getString();
                filterImageRes = R.drawable.filter_thumb_crispy;
                break;
            case kPresetRippled:
                filtername = (new LocalizationString("rippled_text", "RIPPLED")).getString();
                filterImageRes = R.drawable.filter_thumb_rippled;
                break;
            case kPresetPopArt:
                filtername = (new LocalizationString("popart_text", "POP ART")).getString();
                filterImageRes = R.drawable.filter_thumb_popart;
                break;
            case kPresetBrittofy:
                filtername = (new LocalizationString("collage_text", "COLLAGE")).getString();
                filterImageRes = R.drawable.filter_thumb_brittofy;
                break;
            case kPresetGlitch:
                filtername = (new LocalizationString("glitch_text", "GLITCH")).getString();
                filterImageRes = R.drawable.filter_thumb_glitch;
                break;
            case kPresetBokeh:
                filtername = (new LocalizationString("bokeh_text", "BOKEH")).getString();
                filterImageRes = R.drawable.filter_thumb_bokeh;
                break;
            case kPresetWatercolor:
                filtername = (new LocalizationString("watercolor_text", "WATERCOLOR")).getString();
                filterImageRes = R.drawable.filter_thumb_watercolor;
                break;
            case kPresetNeon:
                filtername = (new LocalizationString("neon_text", "NEON")).getString();
                filterImageRes = R.drawable.filter_thumb_neon;
                break;
            // Listed so the switch covers every constant, but it assigns nothing, which leaves the
            // label null and the image 0.
            case kNumberOfPresets:
                break;
        }
    }

    /**
     * The last constant has ordinal 14, which equals the number of constants before it. Inserting
     * a value shifts the ordinal of every later constant, which matters to any code that uses
     * ordinal() or that count.
     */
    public enum FilterPresetType {
        kNoPreset,
        kPresetBlueEvening,
        kPresetDreamScene,
        kPresetVintage,
        kPresetDuotone,
        kPresetNanquin,
        kPresetCrispy,
        kPresetRippled,
        kPresetPopArt,
        kPresetBrittofy,
        kPresetWatercolor,
        kPresetBokeh,
        kPresetGlitch,
        kPresetNeon,
        kNumberOfPresets
    }






    /**
     * Follows the same pattern as the preset enum: kNumberOfTextures sits at ordinal 14, after the
     * 14 other values.
     */
    public enum FilterTextureType {
        kNoFilter,
        kTextureBrush,
        kTextureJeans,
        kTextureLeather,
        kTextureWool,
        kTexturePaper,
        kTextureWood,
        kTextureBrick,
        kTextureWaterColor,
        kTextureGlitter,
        kTextureWheatpaste,
        kTextureSilk,
        kTextureOldPaper,
        kTextureSequin,
        kNumberOfTextures,
    }


/**
 * Among the shown constructors, the enum and color ones set only LINE_COLOR_ITEM, TEXTURE_ITEM and
 * FILTERS_ITEM. The *_MENU values reach an entry only through the string constructor.
 */
public enum FilterApplierMenuType {
    FILTERS_MENU,
    FILTERS_ITEM,
    EDIT_MENU,
    TEXTURE_MENU,
    LINE_COLOR_MENU,
    VIGNETTE_MENU,
    SATURATION_MENU,
    BRIGHTNESS_MENU,
    CONTRAST_MENU,
    TILT_SHIFT_MENU,
    TEMPERATURE_MENU,
    FADE_MENU,
    LINE_COLOR_ITEM,
    TEXTURE_ITEM,
}

}
