/*
 * Gallery that shows one image per day, cycling through a fixed list from a start date. The
 * constructor builds fifteen single-image volumes, from today backwards, each titled with its
 * day's date, and keeps today's image as the cover.
 */
package com.oblalio.colorfy.content;

import android.content.Context;
import android.text.format.DateFormat;

import com.oblalio.colorfy.resources.ResourcesManager;
import com.oblalio.colorfy.utils.NtpTime;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class TrendingGallery extends Gallery {

    private Date startDate;
    private List upcomingImages;
    private PaintingImage coverImage;

    public TrendingGallery(String id, String titleValue, String titleResource, boolean hideTitle, String titleColor, String coverImgFileName, Gallery parent, String coverImgFileNameRev, String titleColorRev, boolean hiddenOnLibrary, Date startDate, List<PaintingImage> images) {
        super(id, titleValue, titleResource, hideTitle, titleColor, coverImgFileName, parent, coverImgFileNameRev, titleColorRev, hiddenOnLibrary);

        this.startDate = startDate;

        volumes = createDailyVolumes(images);
    }

    private List createDailyVolumes(List<PaintingImage> images) {
        //get now date (years, month, days etc)
        Date now = NtpTime.nowWithLocalTime();
        long diff = now.getTime() - startDate.getTime();

        // A start date in the future falls back to the time since the epoch, so the day count
        // stays non-negative.
        if (diff < 0) {
            diff = now.getTime();
        }

        int currentDay = (int) (diff / 1000 / 60 / 60 / 24); //miliseconds, seconds, min, hours

        // The image list must not be empty, or this modulo throws. Example: 5 images and 12 days
        // since the start give index 2.
        int i = currentDay % images.size();

        // Pick the upcoming images
        upcomingImages = new ArrayList();
        // Takes the fourteen images after today's, wrapping around the list; with 5 images and
        // index 2 these are 3, 4, 0, 1, 2 and so on.
        for (int j = 1; j < 15; j++) {
            upcomingImages.add(images.get((i + j) % images.size()));
        }

        List volumes = new ArrayList();
        for (int j = 0; j < 15; j++) {
            if (j == 0) {
                coverImage = images.get(i);
            }
            HashMap volImages = new HashMap();
            volImages.put(images.get(i).getImgFileName(), images.get(i));
            // Day j is titled with the locale's short date for j days before now; 86400000 times
            // 14 still fits in an int.
            Volume v = new Volume("trending"+j, formatDate(new Date(now.getTime() - 24*60*60*1000*j), ResourcesManager.getInstance().getContext()),null,
                    0,0,null, volImages, this);

            volumes.add(v);
            i--;
            // Steps back one image per earlier day, wrapping from the first index to the last.
            if (i == -1) {
                i = images.size()-1;
            }
        }

        return volumes;
    }

    private String formatDate(Date date, Context context) {
        java.text.DateFormat dateFormat = DateFormat.getDateFormat(context);
        SimpleDateFormat sdf = (SimpleDateFormat)dateFormat;
        return  sdf.format(date);
    }

    @Override
    public String getCoverImgFileNameRev() {
        if (coverImage != null) {
            return coverImage.getImgFileName();
        } else {
            return super.getCoverImgFileNameRev();
        }
    }
}
