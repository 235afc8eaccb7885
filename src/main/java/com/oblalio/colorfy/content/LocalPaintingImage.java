/*
 * Painting image stored as a PNG at folder/name.png under the app's files directory, and fetched
 * through ContentManager when missing. download uses a flag so that requests never overlap.
 * isDownloaded requires both the Flooding result file for the file type and the PNG, and delete
 * removes both.
 */
package com.oblalio.colorfy.content;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.oblalio.colorfy.painting.Flooding;

import java.io.File;

public class LocalPaintingImage extends PaintingImage {
    private String folder;
    private boolean downloading;

    public LocalPaintingImage(Context context, String image_folder, String image_file_name, int percentageShare, FileType fileType) {
        this.folder = image_folder;
        this.imgFileName = image_file_name;
        this.context = context;
        this.downloading = false;
        this.percentageShare = percentageShare;
        this.fileType = fileType;
    }

    public LocalPaintingImage(Context context, String image_folder, String image_file_name) {
        this.folder = image_folder;
        this.imgFileName = image_file_name;
        this.context = context;
        this.downloading = false;
        // With no share given, getPercentageShare falls back to the remote-config value, and the
        // file type defaults to PNG.
        this.percentageShare = NO_SHARE_PERCENTAGE;
        this.fileType = PaintingImage.FileType.PNG;
    }

    public void delete() {
        File image = new File(getFullPathFileName());
        if (image.exists()) {
            image.delete();
        }
        Flooding.deleteResult(imgFileName, context, fileType);
    }

    public void download(final UICallback callback) {
        // A call made while a download is pending does nothing and never invokes its callback;
        // only the first caller hears the result.
        if (!downloading) {
            downloading = true;
            ContentManager.getInstance().downloadPaintingImageFromServer(this, new SimpleCallback(){
                @Override
                public void onFailure() {
                    callback.onFailure();
                    // The flag is cleared only after the caller's callback has run, so a download
                    // started from inside that callback is ignored.
                    downloading = false;
                }

                @Override
                public void onSuccess() {
                    callback.onSuccess();
                    downloading = false;
                }
            });
        }
    }

    public String getFullPathFileName() {
        // Example: folder "gallery1" and name "rose" give <filesDir>/gallery1/rose.png.
        return context.getFilesDir() + File.separator + folder + File.separator + imgFileName + FILE_SUFFIX;
    }

    public Bitmap getImgBitmap() {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // Keeps the decoded bitmap at its stored pixel size instead of scaling it by screen
        // density.
        opt.inScaled = false;

        File imgFile = new File(getFullPathFileName());
        if (imgFile.exists()) {
            return BitmapFactory.decodeFile(getFullPathFileName(), opt);
        } else {
            // A missing PNG yields null rather than an exception.
            return null;
        }
    }

    public String getImgFileName() {
        return imgFileName;
    }

    public Uri getImgUri() {
        File imgFile = new File(getFullPathFileName());
        // Builds a file: URI from the path whether or not the file exists.
        return Uri.parse(imgFile.toURI().toString());
    }

    @Override
    public boolean isDownloaded() {
        File file = Flooding.getFile(imgFileName, context, Flooding.suffixForFiletype(fileType));
        if (!file.exists()) {
            return false;
        }
        if (!paintingExists()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean paintingExists() {
        File image = new File(getFullPathFileName());
        return image.exists();
    }
}
