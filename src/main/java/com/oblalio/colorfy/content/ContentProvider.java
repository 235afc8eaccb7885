/*
 * Builds and holds the app's in-memory library of galleries, volumes, painting images and saved
 * painting versions, and keeps it in step with a remote content server. reloadContent parses
 * gallery JSON stored in the "rcp" preferences, or the bundled galleries.json when that is missing
 * or incomplete. It puts a trending gallery in front, may move the weekly gallery, adds the
 * user-made images found in three local folders, and finally matches history files to images as
 * versions. load reloads and then starts RemoteContentDownloader, which fetches two JSON documents
 * off the main thread, stores any that changed, and then reloads and broadcasts "refreshLibrary"
 * on the main thread. The generate methods save a bitmap as PNG and register it as a new image
 * with version 0.
 */
package com.oblalio.colorfy.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.content.featuredBanner.FeaturedArtInfo;
import com.oblalio.colorfy.content.remote.DownloadImageTask;
import com.oblalio.colorfy.content.remote.DownloadableContent;
import com.oblalio.colorfy.filter.GPUImageWhiteToAlphaFilter;
import com.oblalio.colorfy.painting.Flooding;
import com.oblalio.colorfy.painting.History;
import com.oblalio.colorfy.preferences.ImageManager;
import com.oblalio.colorfy.preferences.SimplePreferencesDataManager;
import com.oblalio.colorfy.resources.LocalizationString;
import com.oblalio.colorfy.textify.StickerTextView;
import com.oblalio.colorfy.textify.StickerView;
import com.oblalio.colorfy.utils.JSONReader;
import com.oblalio.colorfy.utils.NtpTime;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The collections and gallery fields are rewritten by reloadContent, which runs from load, from
 * refreshReceiver and from onPostExecute. The last two are delivered on the main thread by
 * LocalBroadcastManager and AsyncTask.
 */
public class ContentProvider {
    /**
     * The last banner attached while parsing, so a later gallery or volume with
     * "featured_on_banner" replaces an earlier one. parseRootGallery resets it to null before each
     * parse.
     */
    private FeaturedArtInfo featuredArtInfo;

    /**
     * Static, so it is shared by every ContentProvider instance. It is set before a download task
     * starts and cleared in onPostExecute, which keeps a second download from starting while one
     * is running.
     */
    private static boolean remoteDownloadRunning;

    /**
     * Folder under filesDir that holds downloaded painting PNGs. listRemoteContentFiles reads its
     * file names and parsePaintingImage checks img_path + ".png" against them.
     */
    public static final String REMOTE_CONTENT_DIR = "rmtcontent";
    /**
     * Where the galleries, flood maps and images are downloaded from; the system property
     * colorfy.contentUrl points the app at another content server.
     */
    public static final String CONTENT_URL = System.getProperty("colorfy.contentUrl", "https://cdn.paintbook.example/v2/android/galleries");
    /**
     * The three prefixes serve two purposes: saveBitmapAsPng uses them as base file names, and the
     * load methods keep only files whose lower-cased name starts with the prefix and ends in
     * ".png".
     */
    public static final String MANDALAFY_FILE_PREFIX = "mandalafy";
    public static final String TEXTIFY_FILE_PREFIX = "textify";
    public static final String DRAW_MANDALA_FILE_PREFIX = "drawmandala";


    private Context context;

    /**
     * Maps gallery id to Gallery. A nested gallery is entered even when it ends up empty and is
     * left out of the tree.
     */
    private HashMap galleriesById;
    /**
     * Maps image file name to PaintingImage. Gallery images go in first and user-made images are
     * added after them, so an equal name from a user folder replaces the gallery entry.
     */
    private HashMap paintingImages;
    /**
     * Maps version image file name to PaintingVersion. It is built in loadPaintingVersions and
     * extended by the create and generate methods.
     */
    private HashMap paintingVersions;

    /**
     * Top of the gallery tree. It stays null until a parse succeeds, and a failed bundled parse
     * leaves the previous value in place.
     */
    private Gallery rootGallery = null;
    /**
     * Only set when trending data is stored and parses. It is then also the first child of
     * rootGallery.
     */
    private Gallery trendingGallery = null;

    /**
     * Set by parseGalleries when it meets a gallery of type "weekly". isContentLoaded requires it,
     * so stored data without such a gallery makes reloadContent fall back to the bundled file.
     */
    private Gallery weeklyGallery = null;

    /**
     * Parent passed to each of the three user-made volumes, which are rebuilt on every reload.
     */
    private UserCreatedGallery userCreatedGallery = null;

    /**
     * Read once in the constructor. When it is false, every painting parsed into a volume is
     * passed to ImageManager.setNotNew; when it is true, only bundled data gets that treatment.
     */
    private boolean newImagesSetup = true;

    private MandalafyVolume mandalafyVolume;
    private TextifyVolume textifyVolume;
    private DrawMandalaVolume drawMandalaVolume;

    /**
     * Set only by refreshReceiver and never cleared in this class, so each instance handles at
     * most one "refreshRemoteContent" broadcast.
     */
    private boolean contentRefreshed = false;

    /**
     * Stays null until reloadContent or updateContentIfNeeded assigns it. downloadAndUpdate reads
     * it from the background thread, so a download must not start before one of them has run.
     */
    private SharedPreferences preferences;

    /**
     * The constructor only registers the receiver and reads one flag; no content exists until load
     * is called.
     */
    public ContentProvider(Context context) {
        this.context = context;

        userCreatedGallery = new UserCreatedGallery(context);
        newImagesSetup = SimplePreferencesDataManager.getNewImagesSetup(context);
        // LocalBroadcastManager delivers this receiver's callbacks on the main thread, the same
        // thread that onPostExecute uses for its reload.
        LocalBroadcastManager.getInstance(context).registerReceiver(refreshReceiver, new IntentFilter("refreshRemoteContent"));

    }

    /**
     * Reloads from whatever data is currently stored, then tells the library screens to redraw
     * through "refreshLibrary".
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("broadcast", "refreshRemoteContent");
            // Checking and setting the flag first means a repeated broadcast neither reloads nor
            // sends "refreshLibrary" again.
            if (!contentRefreshed) {
                contentRefreshed = true;
                reloadContent();
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("refreshLibrary"));
            }
        }
    };

    /**
     * Returns the file names in rmtcontent, extension included. A missing folder gives an empty
     * set; a null listing for a folder that does exist is also reported to analytics.
     */
    private Set listRemoteContentFiles() {
        HashSet result = new HashSet();
        File dir = new File(context.getFilesDir(), REMOTE_CONTENT_DIR);
        String[] list = dir.list();
        if (list != null)
            java.util.Collections.addAll(result, list);
        else if (dir.exists())
            AppAnalytics.getInstance().onException(new IOException("rmtcontent dir.list() returned null while the directory exists"));
        return result;
    }

    /**
     * Writes the bitmap as a quality-100 PNG to filesDir/fileTypePrefix/baseFileName + millis +
     * ".png" and returns the name without ".png". Example: "mandalafy" at 1,234,567 ms gives
     * "mandalafy1234567". On a write error it is logged, the partial file is deleted and null is
     * returned. The folder passed in must be the one the matching load method lists.
     */
    private String saveBitmapAsPng(Bitmap bitmap, String fileTypePrefix, String baseFileName) {
        File rootPath = context.getFilesDir();
        File folder = new File(rootPath + File.separator + fileTypePrefix);
        // The result of mkdir is not checked; an existing folder returns false here harmlessly,
        // and a folder that cannot be created shows up as an exception when the stream opens.
        folder.mkdir();

        // Names within one folder differ only by this millisecond timestamp.
        String wantedFileName = baseFileName + System.currentTimeMillis();

        File file = new File(folder, wantedFileName + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A false return from compress is turned into an exception so that it follows the same
            // path as a write error: the partial file is deleted and null is returned.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out))
                throw new IOException("PNG compression failed");
        } catch (Exception e) {
            Log.d("TextifyContent", "createFileFromBitmap", e);
            file.delete();
            return null;
        }

        return wantedFileName;
    }

    /**
     * Returns null for a null object. Each text field is optional and a missing one reaches
     * LocalizationString as null. The content is left null here; the caller attaches it only once
     * the gallery or volume turns out to be non-empty.
     */
    private FeaturedArtInfo parseFeaturedArtInfo(JSONObject featuredOnBannerObj) {
        if (featuredOnBannerObj == null)
            return null;
        // Colour used when "banner_color" is missing or cannot be parsed.
        int color = Color.parseColor("#F0652F");
        String title_localization_default = null;
        try {
            title_localization_default = featuredOnBannerObj.getString("title_localization_default");
        } catch (JSONException e) {
        }
        String title_localization_id = null;
        try {
            title_localization_id = featuredOnBannerObj.getString("title_localization_id");
        } catch (JSONException e) {
        }
        String title = new LocalizationString(title_localization_id, title_localization_default).getString();
        String description_localization_default = null;
        try {
            description_localization_default = featuredOnBannerObj.getString("description_localization_default");
        } catch (JSONException e) {
        }
        String description_localization_id = null;
        try {
            description_localization_id = featuredOnBannerObj.getString("description_localization_id");
        } catch (JSONException e) {
        }
        String description = new LocalizationString(description_localization_id, description_localization_default).getString();
        // Catching Exception covers both a missing key (JSONException) and a string that
        // Color.parseColor rejects (IllegalArgumentException), so in both cases the default colour
        // above is kept.
        try {
            String color_string = featuredOnBannerObj.getString("banner_color");
            color = Color.parseColor(color_string);
        } catch (Exception e) {

        }


        return new FeaturedArtInfo(title, description, color, null);
    }

    /**
     * Parses the "galleries" array of galleryObj into child galleries of parentGallery, recursing
     * into any item that has its own "galleries". Images go into libImages and galleries into
     * libGals. weeklyGalleries is one list shared across the whole recursion, in which volumes
     * with a "weekly" block are grouped. onlyReleaseItems is true for bundled data and turns off
     * the release-date filter. The method throws JSONException when "galleries" is missing, when
     * an item is not an object, or when a "book" gallery has no "book" object.
     */
    private List parseGalleries(HashMap libImages, HashMap libGals, JSONObject galleryObj, Gallery parentGallery, boolean onlyReleaseItems, List weeklyGalleries, Set remoteItems) throws JSONException {
        List galleries = new ArrayList();

        // No try here, so a missing "galleries" key aborts the whole parse and reaches the caller.
        JSONArray galleryArray = galleryObj.getJSONArray("galleries");
        for (int i = 0; i < galleryArray.length(); i++) {
            JSONObject galleryItem = galleryArray.getJSONObject(i);
            String id = null;
            try {
                id = galleryItem.getString("id");
            } catch (JSONException e) {
            }
            String title = null;
            try {
                title = galleryItem.getString("title_localization_default");
            } catch (JSONException e) {
            }
            String titleLocalizationId = null;
            try {
                titleLocalizationId = galleryItem.getString("title_localization_id");
            } catch (JSONException e) {
            }
            String titleColorStr = null;

            // parseColor serves only as a check. A missing key leaves the colour null, and an
            // unparsable value becomes "#000".
            try {
                titleColorStr = galleryItem.getString("title_color");
                Color.parseColor(titleColorStr);
            } catch (JSONException e) {
            } catch (IllegalArgumentException e) {
                titleColorStr = "#000";
            }

            boolean titleHidden = false;
            try {
                titleHidden = galleryItem.getBoolean("title_hidden");
            } catch (JSONException e) {
            }

            String coverImagePath = null;

            try {
                coverImagePath = galleryItem.getString("cover_img_path");
            } catch (JSONException e) {
            }
            String coverImagePathRev = null;

            try {
                coverImagePathRev = galleryItem.getString("cover_img_path_rev");
            } catch (JSONException e) {
            }
            String titleColorReverse = null;

            try {
                titleColorReverse = galleryItem.getString("title_color_rev");
            } catch (JSONException e) {
            }

            boolean hiddenOnLibrary = false;
            try {
                hiddenOnLibrary = galleryItem.getBoolean("hidden_on_library");
            } catch (JSONException e) {
            }

            FeaturedArtInfo featuredArtInfo = null;
            try {
                JSONObject featuredOnBannerObj = galleryItem.getJSONObject("featured_on_banner");
                featuredArtInfo = parseFeaturedArtInfo(featuredOnBannerObj);
            } catch (JSONException e) {
            }

            Gallery newGallery;
            // A container gallery lists only subgalleries, never volumes, and it is kept in the
            // tree only when at least one subgallery survived.
            if (galleryItem.has("galleries")) {
                newGallery = new Gallery(id, title, titleLocalizationId, titleHidden, titleColorStr, coverImagePath, parentGallery, coverImagePathRev, titleColorReverse, hiddenOnLibrary);
                List subGalleries = parseGalleries(libImages, libGals, galleryItem, newGallery, onlyReleaseItems, weeklyGalleries, remoteItems);
                newGallery.setGalleries(subGalleries);

                // Registered by id even when empty, so lookups can find galleries that the library
                // does not show.
                libGals.put(newGallery.id, newGallery);

                if (subGalleries.size() > 0) {
                    galleries.add(newGallery);

                    if (featuredArtInfo != null) {
                        featuredArtInfo.setContent(newGallery);
                        this.featuredArtInfo = featuredArtInfo;
                    }
                }
            } else {

                String gallery_type = null;
                try {
                    if (galleryItem.has("gallery_type"))
                        gallery_type = galleryItem.getString("gallery_type");
                } catch (JSONException e) {
                }

                if (gallery_type != null) {
                    if (gallery_type.equals("book")) {
                        // Not wrapped in its own try, so a "book" gallery without a "book" object
                        // throws out of the whole parseGalleries call.
                        JSONObject book = galleryItem.getJSONObject("book");

                        String title_localization_default = null;
                        try {
                            title_localization_default = book.getString("title_localization_default");
                        } catch (JSONException e) {
                        }
                        String title_localization_id = null;
                        try {
                            title_localization_id = book.getString("title_localization_id");
                        } catch (JSONException e) {
                        }
                        String description_localization_default = null;
                        try {
                            description_localization_default = book.getString("description_localization_default");
                        } catch (JSONException e) {
                        }
                        String description_localization_id = null;
                        try {
                            description_localization_id = book.getString("description_localization_id");
                        } catch (JSONException e) {
                        }

                        String cover_img_path = null;
                        try {
                            cover_img_path = book.getString("cover_img_path");
                        } catch (JSONException e) {
                        }
                        String cover_img_path_rev = null;
                        try {
                            cover_img_path_rev = book.getString("cover_img_path_rev");
                        } catch (JSONException e) {
                        }

                        String url = null;
                        try {
                            url = book.getString("url");
                        } catch (JSONException e) {
                        }

                        BookInfo bookInfo = new BookInfo(title_localization_id, title_localization_default, description_localization_id, description_localization_default, cover_img_path, url, cover_img_path_rev);

                        newGallery = new BookGallery(bookInfo, id, title, titleLocalizationId, titleHidden, titleColorStr, coverImagePath, parentGallery, coverImagePathRev, titleColorReverse, hiddenOnLibrary);
                    } else if (gallery_type.equals("compose")) {
                        // MessageGallery takes no hiddenOnLibrary argument.
                        newGallery = new MessageGallery(id, title, titleLocalizationId, titleHidden, titleColorStr, coverImagePath, parentGallery, coverImagePathRev, titleColorReverse);
                    } else if (gallery_type.equals("weekly")) {
                        // The weekly gallery receives the shared weeklyGalleries list itself, so
                        // WeeklyGallery entries added later in the parse, and the later sort in
                        // parseRootGallery, show up as its children. It joins the tree here,
                        // before its own volumes are parsed, and remains in the tree even if the
                        // "volumes" step below throws.
                        newGallery = new Gallery(id, title, titleLocalizationId, titleHidden, titleColorStr, coverImagePath, parentGallery, coverImagePathRev, titleColorReverse, hiddenOnLibrary);
                        newGallery.setGalleries(weeklyGalleries);
                        galleries.add(newGallery);
                        weeklyGallery = newGallery;
                    } else {
                        // Any other gallery_type is skipped entirely: it is neither registered nor
                        // listed.
                        continue;
                    }
                } else {
                    newGallery = new Gallery(id, title, titleLocalizationId, titleHidden, titleColorStr, coverImagePath, parentGallery, coverImagePathRev, titleColorReverse, hiddenOnLibrary);
                }

                // Any JSONException not caught inside this block abandons the rest of the gallery,
                // for example a missing "paintings" array. Images already put into libImages
                // before that point remain there.
                List volumes = new ArrayList();
                JSONArray libraryVolumes = null;
                try {
                    libraryVolumes = galleryItem.getJSONArray("volumes");
                    for (int iii = 0; iii < libraryVolumes.length(); iii++) {
                        JSONObject libraryVolume = libraryVolumes.getJSONObject(iii);

                        Date releasedAt = null;
                        try {
                            // The date is parsed in the device's default time zone. A missing key
                            // or an unparsable value is caught below, so the volume is kept with a
                            // null release date and no filtering.
                            String str_released_at = libraryVolume.getString("released_at_date");
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                            releasedAt = format.parse(str_released_at);

                            Calendar c = Calendar.getInstance();
                            c.setTime(releasedAt);

                            updateLastOnlineTime(context);
                            // skip volumes that are not released yet
                            if (!onlyReleaseItems) {
                                Date currentDate = NtpTime.nowTimezoned();
                                // Without a network time the last stored online time is used
                                // instead; when none has ever been stored (-1), the volume is
                                // skipped because its release cannot be checked.
                                if (currentDate == null) {
                                    if (SimplePreferencesDataManager.getLastOnlineTime(context) == -1)
                                        continue;

                                    currentDate = new Date();
                                    currentDate.setTime(SimplePreferencesDataManager.getLastOnlineTime(context));
                                }

                                // A release date later than the current date skips the volume
                                // until a later reload.
                                if (currentDate.compareTo(releasedAt) < 0)
                                    continue;
                            }
                        } catch (JSONException e) {
                        } catch (ParseException e) {
                        }

                        String volumeId = null;
                        try {
                            volumeId = libraryVolume.getString("id");
                        } catch (JSONException e) {
                        }

                        String title_key = null;
                        try {
                            title_key = libraryVolume.getString("title_localization_default");
                        } catch (JSONException e) {
                        }
                        String title_key_localization_id = null;
                        try {
                            title_key_localization_id = libraryVolume.getString("title_localization_id");
                        } catch (JSONException e) {
                        }
                        // title_number and position both default to 0 when missing or not
                        // integers.
                        int title_number = 0;
                        try {
                            title_number = libraryVolume.getInt("title_number");
                        } catch (JSONException e) {
                        }
                        int position = 0;
                        try {
                            position = libraryVolume.getInt("position");
                        } catch (JSONException e) {
                        }
                        boolean isFree = false;
                        try {
                            isFree = libraryVolume.getBoolean("free");
                        } catch (JSONException e) {
                        }

                        FeaturedArtInfo volumeFeaturedArtInfo = null;
                        try {
                            JSONObject featuredOnBannerObj = libraryVolume.getJSONObject("featured_on_banner");
                            volumeFeaturedArtInfo = parseFeaturedArtInfo(featuredOnBannerObj);
                        } catch (JSONException e) {
                        }

                        // LinkedHashMap keeps the paintings in JSON order.
                        HashMap paintings = new LinkedHashMap();
                        List newImageList = new ArrayList();
                        // Outside the inner try, so a volume without "paintings" throws to the
                        // gallery-level catch.
                        JSONArray paintingImages = libraryVolume.getJSONArray("paintings");
                        try {
                            for (int ii = 0; ii < paintingImages.length(); ii++) {
                                JSONObject paintingImage = paintingImages.getJSONObject(ii);

                                PaintingImage paintingImageObj = parsePaintingImage(paintingImage, remoteItems);

                                // 3D model entries are dropped and never reach any map.
                                if (paintingImageObj.fileType == PaintingImage.FileType.MODEL)
                                    continue;

                                // Images collected here are marked not new in the finally block,
                                // even when parsing stops partway. When newImagesSetup is true and
                                // the data is remote, the list stays empty and nothing is marked.
                                if (!newImagesSetup || onlyReleaseItems) {
                                    newImageList.add(paintingImageObj);
                                }
                                // An image file name that appears in several volumes keeps only
                                // the last one in libImages.
                                paintings.put(paintingImageObj.getImgFileName(), paintingImageObj);
                                libImages.put(paintingImageObj.getImgFileName(), paintingImageObj);
                            }
                        } finally {
                            ImageManager.setNotNew(newImageList, context);
                        }

                        Volume newVolume = new Volume(volumeId, title_key, title_key_localization_id, title_number, position, releasedAt, paintings, newGallery);
                        newVolume.isUnlocked(context);
                        for (PaintingImage image : newVolume.getPaintings().values())
                            image.setOriginalParent(newVolume);
                        // A volume flagged "free" is unlocked after its paintings have their
                        // parent set.
                        if (isFree)
                            newVolume.unlock();

                        // An empty volume is left out of the gallery and cannot carry the banner.
                        // The weekly grouping below still runs for it.
                        if (paintings.size() > 0) {
                            volumes.add(newVolume);

                            if (volumeFeaturedArtInfo != null) {
                                volumeFeaturedArtInfo.setContent(newVolume);
                                this.featuredArtInfo = volumeFeaturedArtInfo;
                            }
                        }

                        // The volume is added to every WeeklyGallery already in the list with the
                        // same cover_week_number, which defaults to 0. When none matches, a new
                        // WeeklyGallery is created around this volume alone.
                        if (libraryVolume.has("weekly")) {

                            JSONObject weekly = libraryVolume.getJSONObject("weekly");
                            int cover_week_number = 0;
                            try {
                                cover_week_number = weekly.getInt("cover_week_number");
                            } catch (JSONException e) {
                            }

                            boolean found = false;
                            // The loop runs over a copy of the shared list. Each WeeklyGallery in
                            // the list is created with exactly one volume, which the sort
                            // comparator in parseRootGallery depends on.
                            for (Object woGallery : new ArrayList(weeklyGalleries)) {
                                if (woGallery instanceof WeeklyGallery) {
                                    WeeklyGallery wGallery = (WeeklyGallery) woGallery;
                                    if (wGallery.getCoverWeekNumber() != cover_week_number)
                                        continue;

                                    wGallery.getVolumes().add(newVolume);
                                    found = true;
                                }
                            }
                            // A new weekly group takes its id, titles, colours and cover fields
                            // from the "weekly" block, each of them optional.
                            if (!found) {
                                String weekly_id = null;
                                try {
                                    weekly_id = weekly.getString("id");
                                } catch (JSONException e) {
                                }
                                String title_localization_default = null;
                                try {
                                    title_localization_default = weekly.getString("title_localization_default");
                                } catch (JSONException e) {
                                }

                                String title_localization_id = null;
                                try {
                                    title_localization_id = weekly.getString("title_localization_id");
                                } catch (JSONException e) {
                                }

                                // getString either returns the value or throws, so a missing key
                                // leaves null. The "#000" start value is always replaced;
                                // cover_color below works the same way.
                                String title_color = "#000";
                                try {
                                    title_color = weekly.getString("title_color");
                                } catch (JSONException e) {
                                    title_color = null;
                                } catch (IllegalArgumentException e) {
                                }

                                // A weekly block without "cover_img_path" uses this resource name
                                // as its cover.
                                String cover_img_path = "menu_weeklyvolume";
                                try {
                                    cover_img_path = weekly.getString("cover_img_path");
                                } catch (JSONException e) {
                                }

                                String cover_color = "#000";
                                try {
                                    cover_color = weekly.getString("cover_color");
                                } catch (JSONException e) {
                                    cover_color = null;
                                } catch (IllegalArgumentException e) {
                                }

                                String cover_date = null;
                                try {
                                    cover_date = weekly.getString("cover_date");
                                } catch (JSONException e) {
                                }
                                String description_localization_id = null;
                                try {
                                    description_localization_id = weekly.getString("description_localization_id");
                                } catch (JSONException e) {
                                }

                                String description_localization_default = null;
                                try {
                                    description_localization_default = weekly.getString("description_localization_default");
                                } catch (JSONException e) {
                                }

                                List volLisy = new ArrayList();
                                volLisy.add(newVolume);
                                // The weekly group gets a hidden title and a null parent, plus the
                                // title, reverse cover and reverse colour of the gallery that
                                // holds the volume.
                                WeeklyGallery newWeeklyGallery = new WeeklyGallery(weekly_id, title_localization_default, title_localization_id, true, title_color, cover_img_path, null, cover_color, cover_week_number, cover_date, description_localization_id, description_localization_default, titleLocalizationId, title, coverImagePathRev, titleColorReverse);
                                newWeeklyGallery.setVolumes(volLisy);
                                weeklyGalleries.add(newWeeklyGallery);
                            }
                        }
                    }

                    // Volumes are set and the gallery is registered only when every volume parsed
                    // without an uncaught exception; the gallery is listed only when at least one
                    // volume survived.
                    newGallery.setVolumes(volumes);
                    libGals.put(newGallery.id, newGallery);
                    if (volumes.size() > 0) {
                        galleries.add(newGallery);
                        if (featuredArtInfo != null) {
                            featuredArtInfo.setContent(newGallery);
                            this.featuredArtInfo = featuredArtInfo;
                        }
                    }

                } catch (JSONException e) {
                    // a malformed volume list leaves this gallery out
                }
            }
        }

        return galleries;
    }

    /**
     * Builds the root gallery from the top-level fields of galleriesObject and parses its children
     * into the given maps. It also resets the banner and weekly fields and sorts the weekly
     * groups. Unlike the child parsing, it throws only from parseGalleries.
     */
    private Gallery parseRootGallery(HashMap libImages, HashMap libGals, JSONObject galleriesObject, boolean onlyReleasedItems, Set remoteItems) throws JSONException {
        String galleryId = null;
        try {
            galleryId = galleriesObject.getString("id");
        } catch (JSONException e) {
        }
        String title = null;
        try {
            title = galleriesObject.getString("title_localization_default");
        } catch (JSONException e) {
        }
        String titleLocDefault = null;
        try {
            // titleLocDefault holds the "title_localization_id" value and is passed in the same
            // position that other Gallery constructions use for the localization id.
            titleLocDefault = galleriesObject.getString("title_localization_id");
        } catch (JSONException e) {
        }
        String titleColorStr = null;

        try {
            titleColorStr = galleriesObject.getString("title_color");
        } catch (JSONException e) {
        }
        boolean hiddenOnLibrary = false;

        boolean titleHidden = false;
        try {
            titleHidden = galleriesObject.getBoolean("title_hidden");
        } catch (JSONException e) {
        }

        String coverImagePath = null;
        try {
            coverImagePath = galleriesObject.getString("cover_img_path");
        } catch (JSONException e) {
        }
        String coverImagePathRev = null;
        try {
            coverImagePathRev = galleriesObject.getString("cover_img_path_rev");
        } catch (JSONException e) {
        }
        String titleColorRev = null;
        try {
            titleColorRev = galleriesObject.getString("title_color_rev");
        } catch (JSONException e) {
        }

        try {
            hiddenOnLibrary = galleriesObject.getBoolean("hidden_on_library");
        } catch (JSONException e) {
        }

        // Cleared so that a banner or weekly gallery from a previous load does not survive when
        // the new data has none.
        featuredArtInfo = null;
        weeklyGallery = null;

        // Fresh for each parse. The weekly gallery found in this parse holds this same list, and
        // the sort below reorders its children.
        List weeklyGalleries = new ArrayList();

        Gallery gallery = new Gallery(galleryId, title, titleLocDefault, titleHidden, titleColorStr, coverImagePath, null, coverImagePathRev, titleColorRev, hiddenOnLibrary);
        gallery.setGalleries(parseGalleries(libImages, libGals, galleriesObject, gallery, onlyReleasedItems, weeklyGalleries, remoteItems));

        libGals.put(gallery.id, gallery);

        // Orders weekly groups newest first, by the release date of each group's first volume,
        // with undated groups last. Example: a group whose first volume came out later than
        // another group's is placed before it. get(0) relies on each group holding at least one
        // volume.
        Collections.sort(weeklyGalleries, new Comparator() {
            private int compareGalleries(Gallery lhs, Gallery rhs) {
                Volume lhsFirstVolume = lhs.getVolumes().get(0);
                Volume rhsFirstVolume = rhs.getVolumes().get(0);

                Date lhsDate = null;
                Date rhsDate = null;

                if (lhsFirstVolume != null)
                    lhsDate = lhsFirstVolume.getReleasedAtDate();
                if (rhsFirstVolume != null)
                    rhsDate = rhsFirstVolume.getReleasedAtDate();

                // A null date counts as greater than any real date, which pushes undated groups to
                // the end.
                if (lhsDate == null && rhsDate == null)
                    return 0;
                else if (lhsDate == null)
                    return 1;
                else if (rhsDate == null)
                    return -1;
                else
                    return rhsDate.compareTo(lhsDate);
            }

            @Override
            public int compare(Object o1, Object o2) {
                return compareGalleries((Gallery) o1, (Gallery) o2);
            }
        });

        return gallery;
    }

    /**
     * Matches each history file name from History to a known image. The part before the last '_'
     * is tried as the image name and the digits after it give the version. Example:
     * "mandalafy1234567_3" gives image "mandalafy1234567" and version 3. A name with no digits, or
     * digits that do not parse, gives version 0.
     */
    private HashMap loadPaintingVersions(HashMap images) {
        List historyFiles = History.getHistoryFileNames(context);
        HashMap paintingVersionsSet = new LinkedHashMap();
        // Walking from the end lets remove(i) drop the current entry without shifting the indices
        // still to be visited. It also means insertion into the result runs in reverse history
        // order.
        for (int i = historyFiles.size() - 1; i >= 0; --i) {
            String fileName = (String) historyFiles.get(i);

            String basePaintingName;
            // Without an '_' the whole name is taken as the base name, and the first branch then
            // matches it directly.
            int index = fileName.lastIndexOf('_');
            if (index == -1)
                basePaintingName = fileName;
            else
                basePaintingName = fileName.substring(0, index);


            if (images.containsKey(basePaintingName)) {
                PaintingImage image = (PaintingImage) images.get(basePaintingName);
                historyFiles.remove(i);
                // Removes the image name and every underscore, so "name_12" leaves "12".
                String appendix = fileName.replace(image.getImgFileName(), "").replace("_", "");

                int version = 0;
                try {
                    // A non-numeric appendix leaves the version at 0.
                    version = Integer.parseInt(appendix);
                } catch (Exception e) {
                }

                PaintingVersion paintingVersion = new PaintingVersion(image, version, context);
                paintingVersionsSet.put(paintingVersion.getVersionImgFileName(), paintingVersion);
            } else if (images.containsKey(fileName)) {
                PaintingImage image = (PaintingImage) images.get(fileName);
                historyFiles.remove(i);

                PaintingVersion paintingVersion = new PaintingVersion(image, 0, context);
                paintingVersionsSet.put(paintingVersion.getVersionImgFileName(), paintingVersion);
            }
        }
        return paintingVersionsSet;
    }

    /**
     * Rebuilds drawMandalaVolume from the PNG files in filesDir/drmdl. Each file becomes an
     * unversioned LocalPaintingImage named without ".png". A missing folder yields an empty map
     * and an empty volume. File.list gives no ordering, so the order of images is whatever the
     * file system returns.
     */
    private HashMap loadDrawMandalaImages() {
        // load filesystem
        File filestemRoot = context.getFilesDir();
        File fileDestinationPath = new File(filestemRoot + File.separator + "drmdl");
        FilenameFilter ff = new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                String filenameLower = filename.toLowerCase();
                return filenameLower.startsWith(DRAW_MANDALA_FILE_PREFIX) && filenameLower.endsWith(".png");
            }
        };

        HashMap imageSet = new LinkedHashMap();
        drawMandalaVolume = new DrawMandalaVolume(context, imageSet, userCreatedGallery);

        // The filter matches the prefix and extension without regard to case, so upper-case names
        // are accepted as well.
        String[] images = fileDestinationPath.list(ff);
        if (images != null) {
            for (int i = 0; i < images.length; i++) {
                // replace removes every ".png" in the name, not only the final one.
                images[i] = images[i].replace(".png", "");
                PaintingImage image = new LocalPaintingImage(context, "drmdl", images[i]);
                image.setOriginalParent(drawMandalaVolume);
                drawMandalaVolume.getPaintings().put(image.getImgFileName(), image);
                imageSet.put(image.getImgFileName(), image);
            }
        }

        return imageSet;
    }

    /**
     * Same scheme as the draw-mandala loader, for folder mdlfy and the mandalafy prefix; it
     * rebuilds mandalafyVolume on every reload.
     */
    private HashMap loadMandalafyImages() {
        // load filesystem
        File filestemRoot = context.getFilesDir();
        File fileDestinationPath = new File(filestemRoot + File.separator + "mdlfy");
        FilenameFilter ff = new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                String filenameLower = filename.toLowerCase();
                return filenameLower.startsWith(MANDALAFY_FILE_PREFIX) && filenameLower.endsWith(".png");
            }
        };

        HashMap imageSet = new LinkedHashMap();
        mandalafyVolume = new MandalafyVolume(context, imageSet, userCreatedGallery);

        String[] images = fileDestinationPath.list(ff);
        if (images != null) {
            for (int i = 0; i < images.length; i++) {
                images[i] = images[i].replace(".png", "");
                PaintingImage image = new LocalPaintingImage(context, "mdlfy", images[i]);
                image.setOriginalParent(mandalafyVolume);
                mandalafyVolume.getPaintings().put(image.getImgFileName(), image);
                imageSet.put(image.getImgFileName(), image);
            }
        }

        return imageSet;
    }

    /**
     * Same scheme as the draw-mandala loader, for folder txtfy and the textify prefix; it rebuilds
     * textifyVolume on every reload.
     */
    private HashMap loadTextifyImages() {
        // load filesystem
        File filestemRoot = context.getFilesDir();
        File fileDestinationPath = new File(filestemRoot + File.separator + "txtfy");
        FilenameFilter ff = new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                String filenameLower = filename.toLowerCase();
                return filenameLower.startsWith(TEXTIFY_FILE_PREFIX) && filenameLower.endsWith(".png");
            }
        };

        HashMap imageSet = new LinkedHashMap();
        textifyVolume = new TextifyVolume(context, imageSet, userCreatedGallery);

        String[] images = fileDestinationPath.list(ff);
        if (images != null) {
            for (int i = 0; i < images.length; i++) {
                images[i] = images[i].replace(".png", "");
                PaintingImage image = new LocalPaintingImage(context, "txtfy", images[i]);
                image.setOriginalParent(textifyVolume);
                textifyVolume.getPaintings().put(image.getImgFileName(), image);
                imageSet.put(image.getImgFileName(), image);
            }
        }

        return imageSet;
    }

    /**
     * Parses the bundled galleries.json with onlyReleaseItems true, so no release dates are
     * checked and every image is marked not new. The maps are not cleared first, so entries from a
     * remote parse that failed partway remain next to the bundled ones.
     */
    private void loadLocalGalleries(Set remoteItems) {
        JSONObject galleries = JSONReader.readJsonFromFile(context, "galleries.json");
        try {
            this.rootGallery = parseRootGallery(this.paintingImages, this.galleriesById, galleries, true, remoteItems);
        } catch (JSONException e) {
            AppAnalytics.getInstance().onException(e);
            Log.d("ContentManager", "Failed to load galleries", e);
        }
    }

    /**
     * Moves the root child with id "weekly" to index 1, or to 0 in a one-item list. Example:
     * [trending, A, B, weekly] becomes [trending, weekly, A, B]. Returns true only when the list
     * changed.
     */
    private boolean moveWeeklyGalleryToSecondRow() {
        if (rootGallery == null || rootGallery.galleries == null) {
            return false;
        }

        int weeklyIndex = -1;
        for (int i = 0; i < rootGallery.galleries.size(); i++) {
            if ("weekly".equals(rootGallery.galleries.get(i).getId())) {
                weeklyIndex = i;
                break;
            }
        }

        if (weeklyIndex == -1) {
            return false;
        }

        // Math.min keeps the target inside the list; a single-gallery list gives index 0, where
        // weekly already sits, so nothing moves.
        int desiredIndex = Math.min(1, rootGallery.galleries.size() - 1);
        if (weeklyIndex == desiredIndex) {
            return false;
        }

        // Removing first and then inserting at the target index also works when weekly sits before
        // the target.
        Gallery weeklyGallery = rootGallery.galleries.remove(weeklyIndex);
        rootGallery.galleries.add(desiredIndex, weeklyGallery);
        return true;
    }

    /**
     * Turns one painting entry into either a LocalPaintingImage in rmtcontent or a
     * PackagePaintingImage, then applies the file type and the free flag. img_path, free,
     * percentage_share, file_type and has_svg are all optional.
     */
    private PaintingImage parsePaintingImage(JSONObject paintingImage, Set remoteItems) {
        PaintingImage paintingImageObj;
        PaintingImage.FileType fileType = PaintingImage.FileType.PNGSVG;

        String img_path = null;
        try {
            img_path = paintingImage.getString("img_path");
        } catch (JSONException e) {
        }
        boolean isFree = false;
        try {
            isFree = paintingImage.getBoolean("free");
        } catch (JSONException e) {
        }
        int percentage_share = -1;
        try {
            percentage_share = paintingImage.getInt("percentage_share");
        } catch (JSONException e) {
        }

        String strFileType = null;
        try {
            strFileType = paintingImage.getString("file_type");
        } catch (JSONException e) {
        }
        boolean hasSvg = true;
        try {
            hasSvg = paintingImage.getBoolean("has_svg");
        } catch (JSONException e) {
        }

        // file_type is matched without regard to case. "png+svg" and "svg+png" both map to PNGSVG,
        // and an unknown value keeps the PNGSVG default.
        if (strFileType != null) {
            switch (strFileType.toLowerCase()) {
                case "svg+png":
                case "png+svg":
                    fileType = PaintingImage.FileType.PNGSVG;
                    break;
                case "3d":
                    fileType = PaintingImage.FileType.MODEL;
                    break;
                case "png":
                    fileType = PaintingImage.FileType.PNG;
                    break;
                case "svg":
                    fileType = PaintingImage.FileType.SVG;
                    break;
                default:
                    //do nothing - already equal to a default expression
            }
        } else if (!hasSvg) {
            // Without a file_type, has_svg false is the only way to get PNG; a missing has_svg
            // counts as true.
            fileType = PaintingImage.FileType.PNG;
        }


        // A downloaded copy in rmtcontent is preferred. Otherwise the packaged image is used, and
        // when the package lacks it the image points at rmtcontent, where downloadPainting places
        // it.
        if (remoteItems.contains(img_path + ".png")) {
            paintingImageObj = new LocalPaintingImage(context, REMOTE_CONTENT_DIR, img_path, percentage_share, fileType);
        } else {
            paintingImageObj = new PackagePaintingImage(img_path, context, percentage_share, fileType);
            if (!paintingImageObj.paintingExists())
                paintingImageObj = new LocalPaintingImage(context, REMOTE_CONTENT_DIR, img_path, percentage_share, fileType);
        }


        if (isFree)
            paintingImageObj.unlock();

        return paintingImageObj;
    }

    /**
     * Stores network time shifted by the default zone's offset at that instant. Example: 1,000,000
     * ms with a +3,600,000 ms offset stores 4,600,000. Nothing is stored when network time is
     * unavailable.
     */
    private void updateLastOnlineTime(Context context) {
        Date date = NtpTime.now();

        if (date != null) {
            TimeZone tz = TimeZone.getDefault();
            SimplePreferencesDataManager.setLastOnlineTime(date.getTime() + tz.getOffset(date.getTime()), context);
        }
    }

    /**
     * The remote-config switch must be on; after that, any one of disabled subscriptions, the
     * forced-subscription config flag or a past subscription turns the reorder on.
     */
    private boolean shouldShowWeeklySecondRow() {
        AppRemoteConfig remoteConfig = AppRemoteConfig.getInstance();
        if (!remoteConfig.isWeeklyVolumesSecondRow()) {
            return false;
        }
        return remoteConfig.isSubscriptionDisabled()
                || remoteConfig.isSubscriptionForcedCheat()
                || SimplePreferencesDataManager.getUserWasSubscribed(context);
    }

    /**
     * reloadContent uses this to decide whether a remote parse is complete. Missing weekly data or
     * an empty image map sends it to the bundled file.
     */
    private boolean isContentLoaded() {
        return rootGallery != null && weeklyGallery != null && paintingImages.size() > 0;
    }

    /**
     * Builds the trending gallery from its own JSON document. It keeps a plain list of images
     * without putting them into the shared maps, and marks all of them not new. A missing
     * "paintings" array or non-object entries throw to reloadContent.
     */
    private TrendingGallery parseTrendingGallery(HashMap libImages, HashMap libGals, JSONObject trendingObj, Set remoteItems) throws JSONException {
        String id = null;
        try {
            id = trendingObj.getString("id");
        } catch (JSONException e) {
        }

        String title_localization_default = null;
        try {
            title_localization_default = trendingObj.getString("title_localization_default");
        } catch (JSONException e) {
        }

        String title_localization_id = null;
        try {
            title_localization_id = trendingObj.getString("title_localization_id");
        } catch (JSONException e) {
        }

        String title_color = null;
        try {
            title_color = trendingObj.getString("title_color");
        } catch (JSONException e) {
        }

        String title_color_reverse = null;
        try {
            title_color_reverse = trendingObj.getString("title_color_rev");
        } catch (JSONException e) {
        }

        boolean title_hidden = false;
        try {
            title_hidden = trendingObj.getBoolean("title_hidden");
        } catch (JSONException e) {
        }

        boolean hidden_on_library = false;
        try {
            hidden_on_library = trendingObj.getBoolean("hidden_on_library");
        } catch (JSONException e) {
        }

        String cover_img_path = null;
        try {
            cover_img_path = trendingObj.getString("cover_img_path");
        } catch (JSONException e) {
        }

        String cover_img_path_rev = null;
        try {
            cover_img_path_rev = trendingObj.getString("cover_img_path_rev");
        } catch (JSONException e) {
        }

        Date now = new Date();
        long base_date_sec = -1;
        try {
            base_date_sec = trendingObj.getLong("base_date");
        } catch (JSONException e) {
        }
        // base_date is in seconds and multiplied to milliseconds; for example, 86,400 gives
        // 86,400,000 ms. A value of zero or below, or a missing key, uses the current time.
        Date baseDate = base_date_sec > 0 ? new Date(base_date_sec * 1000) : now;

        List images = new ArrayList();
        JSONArray paintingImages = trendingObj.getJSONArray("paintings");
        try {
            for (int ii = 0; ii < paintingImages.length(); ii++) {
                JSONObject paintingImage = paintingImages.getJSONObject(ii);

                PaintingImage paintingImageObj = parsePaintingImage(paintingImage, remoteItems);

                // 3D models are dropped here just as they are in volumes.
                if (paintingImageObj.fileType == PaintingImage.FileType.MODEL)
                    continue;

                images.add(paintingImageObj);
            }
        } finally {
            ImageManager.setNotNew(images, context);
        }

        return new TrendingGallery(id, title_localization_default, title_localization_id, title_hidden, title_color, cover_img_path, null, cover_img_path_rev, title_color_reverse, hidden_on_library, baseDate, images);
    }

    /**
     * Rebuilds all content from scratch into new maps. Callers that kept maps from an earlier
     * getter call still hold the old content. Galleries are parsed first, then trending, then the
     * weekly reorder, then user-made images, and versions come last because they must see every
     * image.
     */
    private void reloadContent() {
        paintingImages = new LinkedHashMap();
        paintingVersions = new LinkedHashMap();
        this.galleriesById = new LinkedHashMap();

        Set remoteItems = listRemoteContentFiles();

        // The download task reads this same field.
        this.preferences = context.getSharedPreferences("rcp", Context.MODE_PRIVATE);
        String galleriesData = this.preferences.getString("datav2", "");
        // With nothing stored yet, as on a fresh install before any download, the bundled file is
        // used.
        if (galleriesData.isEmpty()) {
            loadLocalGalleries(remoteItems);
        } else {
            JSONObject galleries = null;
            try {
                galleries = new JSONObject(galleriesData);
            } catch (Exception e) {
                AppAnalytics.getInstance().onException(e);
            }
            if (galleries != null) {
                try {
                    // Stored remote data is parsed with onlyReleaseItems false, so unreleased
                    // volumes are skipped.
                    this.rootGallery = parseRootGallery(this.paintingImages, this.galleriesById, galleries, false, remoteItems);
                } catch (Exception e) {
                    AppAnalytics.getInstance().onException(e);
                    loadLocalGalleries(remoteItems);
                }
                // Also runs after the bundled fallback in the catch above, so the bundled file can
                // be parsed twice into the same maps when the first fallback does not complete the
                // content.
                if (!isContentLoaded()) {
                    loadLocalGalleries(remoteItems);
                }
            } else {
                loadLocalGalleries(remoteItems);
            }
        }

        // Trending data is optional. It is read from the same preferences, and anything missing or
        // unparsable leaves trendingGallery null.
        String trendingData = this.preferences.getString("trendingdata", "");
        if (trendingData.isEmpty()) {
            trendingGallery = null;
        } else {
            JSONObject trendingObj = null;
            try {
                trendingObj = new JSONObject(trendingData);
            } catch (Exception e) {
                AppAnalytics.getInstance().onException(e);
            }
            if (trendingObj != null) {
                try {
                    trendingGallery = parseTrendingGallery(this.paintingImages, this.galleriesById, trendingObj, remoteItems);
                    // Trending becomes the first root child. A null rootGallery throws here, and
                    // the catch then leaves trending null.
                    this.rootGallery.galleries.add(0, trendingGallery);
                } catch (Exception e) {
                    AppAnalytics.getInstance().onException(e);
                    trendingGallery = null;
                }
            } else {
                trendingGallery = null;
            }
        }

        // Runs after trending is inserted, so the weekly gallery lands right after trending when
        // both exist.
        if (shouldShowWeeklySecondRow()) {
            moveWeeklyGalleryToSecondRow();
        }


        // Added after the gallery images, so these replace any gallery entries with the same file
        // name.
        paintingImages.putAll(loadMandalafyImages());
        paintingImages.putAll(loadTextifyImages());
        paintingImages.putAll(loadDrawMandalaImages());
        // Versions are rebuilt from history files each time, which replaces the versions created
        // since the last reload.
        paintingVersions = loadPaintingVersions(paintingImages);
    }

    /**
     * The version number is one above what the image reports as its last index; for example, 2
     * gives 3. The version is stored under its file name, which replaces any entry with the same
     * name.
     */
    public PaintingVersion createNewPaintingVersion(Context context, PaintingImage image) {
        int version = image.getLastPaintingVersionIndex() + 1;
        PaintingVersion paintingVersion = new PaintingVersion(image, version, context);
        paintingVersions.put(paintingVersion.getVersionImgFileName(), paintingVersion);
        return paintingVersion;
    }

    /**
     * Same numbering as createNewPaintingVersion, but the version starts from the given history
     * stream.
     */
    public PaintingVersion createNewPaintingVersionWithCustomHistoryFile(Context context, PaintingImage image, InputStream historyFile) {
        int version = image.getLastPaintingVersionIndex() + 1;
        PaintingVersion paintingVersion = new PaintingVersion(image, version, context, historyFile);
        paintingVersions.put(paintingVersion.getVersionImgFileName(), paintingVersion);
        return paintingVersion;
    }

    /**
     * Same numbering as createNewPaintingVersion, but the version starts from an existing History
     * object.
     */
    public PaintingVersion createNewPaintingVersionWithHistory(Context context, PaintingImage image, History savedHistory) {
        int version = image.getLastPaintingVersionIndex() + 1;
        PaintingVersion paintingVersion = new PaintingVersion(image, version, context, savedHistory);
        paintingVersions.put(paintingVersion.getVersionImgFileName(), paintingVersion);
        return paintingVersion;
    }

    /**
     * Queues two downloads on the thread pool: the flood map, then the painting PNG into
     * rmtcontent. Any error while building the URLs or files is reported through
     * callback.onFailure on the calling thread; after that the task owns the callback. The shared
     * maps are not updated here, and the downloaded PNG is picked up through rmtcontent on the
     * next reload.
     */
    public void downloadPainting(LocalPaintingImage image, final SimpleCallback callback) {
        try {
            List downloadItems = new ArrayList();

            URL floodUrl;
            // SVG-only images take their flood file from floodPNGs and all other types from
            // floods. Flooding supplies the suffix in both cases.
            if (image.fileType == PaintingImage.FileType.SVG) {
                floodUrl = new URL(CONTENT_URL + "/floodPNGs/" + image.getImgFileName() + Flooding.suffixForFiletype(image.getFileType()));
            } else {
                floodUrl = new URL(CONTENT_URL + "/floods/" + image.getImgFileName() + Flooding.suffixForFiletype(image.getFileType()));
            }

            // The local flood path comes from Flooding with the same suffix as the URL, so the
            // file lands where Flooding will look for it.
            File floodFile = Flooding.getFile(image.getImgFileName(), context, Flooding.suffixForFiletype(image.getFileType()));
            downloadItems.add(new DownloadableContent(floodUrl, floodFile));

            URL imageUrl = new URL(CONTENT_URL + "/images/" + image.getImgFileName() + ".png");

            // A new LocalPaintingImage is built only to get the rmtcontent path for this file
            // name.
            LocalPaintingImage dstImage = new LocalPaintingImage(context, REMOTE_CONTENT_DIR, image.getImgFileName());
            File imageFile = new File(dstImage.getFullPathFileName());
            downloadItems.add(new DownloadableContent(imageUrl, imageFile));

            // The list becomes an array in insertion order, flood map first.
            new DownloadImageTask(context, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (DownloadableContent[]) downloadItems.toArray(new DownloadableContent[downloadItems.size()]));
        } catch (Exception e) {
            Log.d("Alex", "downloadPainting", e);
            // A failure is logged and sent to the callback only; nothing is reported to analytics.
            callback.onFailure();
        }
    }

    /**
     * Saves the bitmap to drmdl after running it through GPUImageWhiteToAlphaFilter on the GPU.
     * Returns null when the save fails; otherwise returns version 0 of a new unlocked image,
     * already in both maps.
     */
    public PaintingVersion generateDrawMandala(Bitmap bitmap) {
        GPUImage gpu = new GPUImage(context);
        gpu.setImage(bitmap);

        // The filtered copy, not the input bitmap, is the one saved.
        gpu.setFilter(new GPUImageWhiteToAlphaFilter());

        Bitmap newBitmap = gpu.getBitmapWithFilterApplied();
        String wantedFileName = saveBitmapAsPng(newBitmap, "drmdl", DRAW_MANDALA_FILE_PREFIX);
        if (wantedFileName == null)
            return null;

        PaintingImage newImage = new LocalPaintingImage(context, "drmdl", wantedFileName);
        newImage.setOriginalParent(drawMandalaVolume);
        // User-made images are always unlocked.
        newImage.unlock();

        PaintingVersion paintingVersion = new PaintingVersion(newImage, 0, context);
        paintingImages.put(newImage.getImgFileName(), newImage);
        paintingVersions.put(paintingVersion.getVersionImgFileName(), paintingVersion);

        return paintingVersion;
    }

    /**
     * Like generateDrawMandala, but the bitmap is saved unfiltered to mdlfy under the mandalafy
     * prefix.
     */
    public PaintingVersion generateMandalafy(Bitmap bitmap) {
        String wantedFileName = saveBitmapAsPng(bitmap, "mdlfy", MANDALAFY_FILE_PREFIX);
        if (wantedFileName == null)
            return null;

        PaintingImage newImage = new LocalPaintingImage(context, "mdlfy", wantedFileName);
        newImage.setOriginalParent(mandalafyVolume);
        newImage.unlock();

        PaintingVersion paintingVersion = new PaintingVersion(newImage, 0, context);
        paintingImages.put(newImage.getImgFileName(), newImage);
        paintingVersions.put(paintingVersion.getVersionImgFileName(), paintingVersion);

        return paintingVersion;
    }

    /**
     * Renders content into an 850×850 bitmap. When exportedLayout is given, its sticker views are
     * scaled to that size and drawn on top, their text is collected, and the white-to-alpha filter
     * is applied. The result is saved to txtfy and registered as version 0. exportedLayout must
     * already be laid out with a non-zero size, because its width and height are divisors.
     */
    public PaintingVersion generateTextify(ImageView content, ViewGroup exportedLayout) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);

        content.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // addView takes content as a child of the temporary layout, so content must not already
        // have a parent or Android throws IllegalStateException.
        layout.addView(content);

        // Canvas size and output size are fixed at 850 pixels on each side.
        Bitmap bitmap = Bitmap.createBitmap(850, 850, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        layout.measure(canvas.getWidth(), canvas.getHeight());
        layout.layout(0, 0, canvas.getWidth(), canvas.getHeight());
        layout.draw(canvas);

        StringBuilder sb = null;
        if (exportedLayout != null) {
            // Example: a layout 425 wide gives scaleWidth 2.0.
            float scaleWidth = 850.0F / exportedLayout.getWidth();
            float scaleHeight = 850.0F / exportedLayout.getHeight();
            for (int i = 0; i < exportedLayout.getChildCount(); ++i) {
                View view = exportedLayout.getChildAt(i);
                if (view instanceof StickerView) {

                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();

                    int oldW = params.width;
                    int oldH = params.height;

                    params.height = (int) (oldH * scaleHeight);
                    params.width = (int) (oldW * scaleWidth);

                    // This keeps the sticker centred after resizing. With scale 2.0, width 100→200
                    // and x 50, the new x is 50·2 + (200−100)/2 = 150. The layout params and
                    // positions of the caller's views are changed in place.
                    view.setX(view.getX() * scaleWidth + (params.width - oldW) / 2);
                    view.setY(view.getY() * scaleHeight + (params.height - oldH) / 2);
                }

                if (view instanceof StickerTextView) {
                    StickerTextView sticker = (StickerTextView) view;
                    if (sb == null)
                        sb = new StringBuilder();
                    // The text of each text sticker is appended in child order, each followed by a
                    // space, so "Hi" and "there" give "Hi there ".
                    sb.append(sticker.getText());
                    sb.append(' ');
                }
            }

            // The width is read before measure and layout resize the layout to 850.
            int rawWidth = exportedLayout.getWidth();
            exportedLayout.measure(canvas.getWidth(), canvas.getHeight());
            exportedLayout.layout(0, 0, 850, 850);

            int savedState = canvas.save();
            try {
                // Both axes shift by half the difference between the old width and 850; a width of
                // 1050 shifts by 100. save and restoreToCount keep the shift from outliving this
                // draw.
                float diff = (rawWidth - 850.0F) / 2.f;
                canvas.translate(diff, diff);
                exportedLayout.draw(canvas);
            } finally {
                canvas.restoreToCount(savedState);
            }

            // The filter runs only when stickers were drawn; content alone is saved unfiltered.
            GPUImage gpu = new GPUImage(context);
            gpu.setImage(bitmap);
            gpu.setFilter(new GPUImageWhiteToAlphaFilter());

            bitmap = gpu.getBitmapWithFilterApplied();
        }


        // Runs for both paths. A failed save returns null before any image is registered.
        String wantedFileName = saveBitmapAsPng(bitmap, "txtfy", TEXTIFY_FILE_PREFIX);
        if (wantedFileName == null)
            return null;

        PaintingImage newImage = new LocalPaintingImage(context, "txtfy", wantedFileName);
        newImage.setOriginalParent(textifyVolume);
        newImage.unlock();

        PaintingVersion paintingVersion = new PaintingVersion(newImage, 0, context);
        paintingImages.put(newImage.getImgFileName(), newImage);
        paintingVersions.put(paintingVersion.getVersionImgFileName(), paintingVersion);

        // Set after the version is created; null when there was no exported layout or it held no
        // text stickers.
        newImage.setComposeText(sb == null ? null : sb.toString());
        return paintingVersion;
    }

    /**
     * May be null when no gallery or volume in the last parse carried a banner.
     */
    public FeaturedArtInfo getFeaturedArtInfo() {
        return featuredArtInfo;
    }

    /**
     * Returns the live map, which each reload replaces rather than clears; the same holds for the
     * two getters below.
     */
    public HashMap<String, Gallery> getGalleries() {
        return galleriesById;
    }

    public HashMap<String, PaintingImage> getPaintingImages() {
        return paintingImages;
    }

    public HashMap<String, PaintingVersion> getPaintingVersions() {
        return paintingVersions;
    }

    public Gallery getWeeklyGallery() {
        return weeklyGallery;
    }

    /**
     * Reloads on the calling thread before starting the download, which ensures preferences is set
     * before the background task reads it. The reload parses JSON and lists folders, so it is not
     * a cheap call.
     */
    public void load(Context applicationContext) {
        reloadContent();
        tryToDownloadRemoteData();
    }

    /**
     * Package-private, unlike the other getters.
     */
    Gallery getRootGallery() {
        return rootGallery;
    }

    /**
     * Broadcasts "refreshLibrary" only when the reorder is enabled and the weekly gallery actually
     * moved.
     */
    public void reapplyWeeklySecondRowReorder() {
        if (shouldShowWeeklySecondRow() && moveWeeklyGalleryToSecondRow()) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("refreshLibrary"));
        }
    }

    /**
     * The static flag stops a second download while one is running across all instances;
     * onDownloadFinished clears it.
     */
    public void tryToDownloadRemoteData() {
        if (!remoteDownloadRunning) {
            synchronized (this) {
                remoteDownloadRunning = true;
            }

            // The order matters: downloadAndUpdate reads the galleries document from address[0]
            // and trending from address[1].
            new RemoteContentDownloader().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{CONTENT_URL + "/galleries3D.json", CONTENT_URL + "/trending3D.json"});
        }
    }

    /**
     * Starts a download when the stored update time is more than 10 minutes (600,000 ms) away from
     * the current time in either direction. Because that time moves only when stored data changes,
     * unchanged remote data leads to a new download on every call once those 10 minutes have
     * passed.
     */
    public void updateContentIfNeeded() {
        preferences = context.getSharedPreferences("rcp", Context.MODE_PRIVATE);
        long lastUpdate = preferences.getLong("lastTime_contentUpdated", 0);
        // abs also triggers a download when the clock now reads earlier than the stored time.
        if (Math.abs(lastUpdate - NtpTime.nowWithLocalTime().getTime()) > 10 * 60 * 1000) {
            tryToDownloadRemoteData();
        }
    }

    /**
     * Fetches the galleries and trending documents in the background and stores the ones that
     * changed in preferences. In onPostExecute, on the main thread, it clears the running flag
     * and, when anything changed, reloads and broadcasts.
     */
    private class RemoteContentDownloader extends AsyncTask<String, Void, Boolean> {
        /**
         * Written in doInBackground and read in onPostExecute. AsyncTask makes writes from the
         * background step visible to onPostExecute.
         */
        private boolean contentChanged;

        /**
         * Reads the whole response as text in the platform default charset. The stream is closed
         * even when reading fails.
         */
        private String readUrlContent(String address) throws IOException {
            URL url = new URL(address);

            BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()));
            try {
                StringBuilder content = new StringBuilder();
                String inputLine;
                // readLine drops the line breaks, so the lines are joined with nothing between
                // them; JSON is unaffected.
                while ((inputLine = in.readLine()) != null)
                    content.append(inputLine);
                return content.toString();
            } finally {
                in.close();
            }
        }

        /**
         * Both documents are fetched before either is stored, so a failure on the second stores
         * neither. It returns false only on an exception, and contentChanged then stays false, so
         * nothing is reloaded.
         */
        protected Boolean downloadAndUpdate(String... address) {
            boolean result = false;
            try {
                String jsonGalleries = readUrlContent(address[0]);
                // An empty response body for either document leaves its stored copy untouched.
                String jsonTrending = readUrlContent(address[1]);
                if (!jsonGalleries.equals("")) {
                    String oldContent = preferences.getString("datav2", "");

                    // Data is stored and reloaded only when it differs from what is stored, and
                    // only then does lastTime_contentUpdated move. reloadContent then runs once on
                    // the main thread in onPostExecute.
                    if (!oldContent.equals(jsonGalleries)) {
                        preferences.edit().putString("datav2", jsonGalleries).putLong("lastTime_contentUpdated", NtpTime.nowWithLocalTime().getTime()).apply();
                        result = true;
                    }
                }

                if (!jsonTrending.equals("")) {
                    String oldTrending = preferences.getString("trendingdata", "");

                    if (!oldTrending.equals(jsonTrending)) {
                        result = true;
                        preferences.edit().putString("trendingdata", jsonTrending).putLong("lastTime_contentUpdated", NtpTime.nowWithLocalTime().getTime()).apply();
                    }
                }

                // A single reload and refreshLibrary broadcast cover both documents.
                contentChanged = result;
            } catch (Exception e) {
                Log.d("RemoteContentProvider", "Failed to update", e);
                AppAnalytics.getInstance().onException(e);
                return false;
            }

            return true;
        }

        /**
         * The result is not used. The flag is cleared whether or not the download succeeded, so a
         * later call can try again.
         */
        protected void onDownloadFinished(Boolean result) {
            remoteDownloadRunning = false;
        }

        @Override
        protected Boolean doInBackground(String... url) {
            return downloadAndUpdate(url);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            onDownloadFinished(result);
            // reloadContent runs here on the main thread, together with the other writers of the
            // content fields, and only when stored data actually changed.
            if (contentChanged) {
                reloadContent();
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("refreshLibrary"));
            }
        }
    }
}
