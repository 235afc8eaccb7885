/*
 * Reads an asset at filePath fully into a byte buffer, decodes it as UTF-8 and parses it as a
 * JSONObject. Any exception from opening, reading or parsing is reported to AppAnalytics, printed,
 * and yields null.
 */
package com.oblalio.colorfy.utils;

import android.content.Context;

import com.oblalio.colorfy.AppAnalytics;

import java.io.InputStream;

import org.json.JSONObject;

/**
 * Class to read a file json
 */
public class JSONReader {

    public static JSONObject readJsonFromFile(Context c, String filePath){
        JSONObject obj = null;
        String json = null;
        try {
            InputStream is = c.getAssets().open(filePath);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
            obj = new JSONObject(json);

        } catch (Exception ex) {
            AppAnalytics.getInstance().onException(ex);
            ex.printStackTrace();
            return null;
        }
        return obj;
    }

}
