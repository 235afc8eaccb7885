/*
 * Pairs a string-resource name with a fallback text and resolves it at call time through
 * ResourcesManager. getString also turns "%@" placeholders into Java's "%s", so the result can go
 * straight to String.format. The static helper picks between two fixed resources based on the
 * device language.
 */
package com.oblalio.colorfy.resources;

import com.oblalio.colorfy.R;

import java.util.Locale;

public class LocalizationString {
    private String textId;
    private String textDefault;

    public LocalizationString(String id) {
        this.textId = id;
        this.textDefault = "";
    }

    public LocalizationString(String id, String textDefault) {
        this.textId = id;
        this.textDefault = textDefault;
    }

    public static String getinspiredLocalized(){
        String ret;
        // getISO3Language returns three-letter codes, so German and French are each checked under
        // both of their codes ("ger"/"deu", "fre"/"fra"), while Japanese and Russian have one code
        // each.
        if (Locale.getDefault().getISO3Language().equals("jpn") || Locale.getDefault().getISO3Language().equals("rus") || Locale.getDefault().getISO3Language().equals("ger") || Locale.getDefault().getISO3Language().equals("deu") || Locale.getDefault().getISO3Language().equals("fre") || Locale.getDefault().getISO3Language().equals("fra")) {
            ret = ResourcesManager.getInstance().getLocalizedTextRes(R.string.daily_notif_accent);
        }
        else {
            ret = ResourcesManager.getInstance().getLocalizedTextRes(R.string.daily_notif);
        }
        return ret;
    }

    public String getString(){
        return ResourcesManager.getInstance().getLocalizedText(this).replace("%@","%s");
    }

    public String getText_default() {
        return textDefault;
    }

    public String getText_id() {
        return textId;
    }
}
