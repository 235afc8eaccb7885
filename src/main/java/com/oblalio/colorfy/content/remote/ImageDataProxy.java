/*
 * Loads a named image into an ImageView, trying three sources in order. First a bundled drawable
 * with that name, then a file already downloaded into the app's remote content directory, and
 * finally a download from a remote image host. Downloads run through DownloadImageTask on the
 * serial executor. Its ImageLoadCallback either shows the placeholder on failure, or on success
 * loads the newly cached file through ImageLoadRunnable on the UI thread. Each local path is built
 * from the image name and checked to lie inside the content directory before it is read or
 * written.
 */
package com.oblalio.colorfy.content.remote;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.oblalio.colorfy.content.SimpleCallback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ImageDataProxy {

    /**
     * getIdentifier returns 0 when no resource matches, so 0 serves both as the "no drawable"
     * marker and as the default placeholder id.
     */
    public static final int NO_RESOURCE = 0;
    protected static final String REMOTE_CONTENT_DIR = "rmtcontent";
    protected static final String FILE_SUFFIX = ".png";

    private static void downloadImage(Context context, String imageName, SimpleCallback callback) {
        try {
            List<DownloadableContent> downloadables = new ArrayList<>();

            // The remote file name is the image name plus the .png suffix, the same as the local
            // file name.
            URL url = new URL("http://cdn.images-host.example/v2/android/galleries/images/" + imageName + FILE_SUFFIX);
            File destination = new File(buildLocalPath(context, imageName));
            // The image name goes into the path unchanged, so a name with parts such as ".." could
            // point outside the content directory. Such paths fail here before any download
            // starts.
            if (!isInContentDir(context, destination)) {
                callback.onFailure();
                return;
            }
            downloadables.add(new DownloadableContent(url, destination));

            // Fire download tasks in serial
            new DownloadImageTask(context, callback).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, downloadables.toArray(new DownloadableContent[downloadables.size()]));

        } catch (MalformedURLException e) {
            // A malformed URL is reported through the same callback, which shows the placeholder.
            callback.onFailure();
        }

    }

    /**
     * Returns the file only if it lies inside the content directory and exists, otherwise null.
     * ImageLoadRunnable calls this again after a download.
     */
    static File findCachedFile(Context context, String imageName) {
        File file = new File(buildLocalPath(context, imageName));
        if (isInContentDir(context, file) && file.exists()) {
            return file;
        }
        return null;
    }

    private static boolean isInContentDir(Context context, File file) {
        try {
            // Canonical paths resolve ".." and symbolic links. The trailing separator stops a
            // sibling directory whose name merely starts with the same text from passing the
            // prefix check.
            String base = new File(context.getFilesDir(), REMOTE_CONTENT_DIR).getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            // If a canonical path cannot be computed, the file counts as outside the directory.
            return false;
        }
    }

    private static String buildLocalPath(Context context, String imageName) {
        return context.getFilesDir() + File.separator + REMOTE_CONTENT_DIR + File.separator + imageName + FILE_SUFFIX;
    }

    private static int getDrawableResourceId(Context context, String imageName) {
        String resName = imageName;
        // Looks for a drawable named exactly like the image in this app's package.
        return context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
    }

    public static void loadImageIntoView(Activity activity, String imageName, ImageView view, int placeholderPrinted) {
        if (activity == null || imageName == null || imageName.isEmpty() || view == null) return;

        int resourceId = getDrawableResourceId(activity, imageName);
        if (resourceId != NO_RESOURCE) {
            // A bundled drawable takes priority over any cached or remote copy.
            Picasso.get().load(resourceId).into(view);
        } else {
            File file = findCachedFile(activity, imageName);
            if (file == null) {
                // No placeholder is set while the download runs; the view keeps its current
                // content until the callback acts.
                downloadImage(activity, imageName, new ImageLoadCallback(activity, imageName, view, placeholderPrinted));
            } else {
                Picasso.get().load(file).into(view);
            }
        }
    }

    public static void loadImageIntoView(Activity activity, String imageName, ImageView view) {
        // Passes NO_RESOURCE as the placeholder, so a failed download sets resource 0 on the view.
        loadImageIntoView(activity, imageName, view, NO_RESOURCE);
    }
}
