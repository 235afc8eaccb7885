/*
 * Holds one banned-content entry as public fields and reformats its timestamp text for display.
 */
package com.oblalio.colorfy.dsa.BannedContentApi.ResponseObjects;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BanData {
    public String id;
    public String content;
    public String userID;
    public String type;
    public String dateText;

    public BanData() {
    }

    /**
     * Converts dateText from yyyy-MM-dd'T'HH:mm:ss to dd/MM/yyyy. Text that fails to parse is kept
     * as given, an empty string leaves dateText null, and a null dateText throws
     * NullPointerException.
     */
    public BanData(String id, String content, String userID, String type, String dateText) {
        this.id = id;
        this.content = content;
        this.userID = userID;
        this.type = type;
        if (!dateText.equals("")) {
            try {
                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                Date date1 = sdf.parse(dateText);
                SimpleDateFormat outputSdf = new SimpleDateFormat("dd/MM/yyyy");
                this.dateText = outputSdf.format(date1);
                return;
            } catch (Exception e){
                e.printStackTrace();
            }
            // Reached only after a parse failure, so the raw input is shown instead.
            this.dateText = dateText;
        }
    }
}
