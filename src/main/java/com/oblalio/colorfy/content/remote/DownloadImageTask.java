/*
 * Downloads a batch of remote files to local destinations on a background thread, then reports the
 * outcome on the main thread through a SimpleCallback. doInBackground first makes sure the content
 * directory under the app's files directory exists. It then copies each URL's stream to its
 * destination file in turn. The first exception stops the batch and makes the result false, which
 * onPostExecute turns into onFailure; otherwise onSuccess is called.
 */
package com.oblalio.colorfy.content.remote;

import android.content.Context;
import android.os.AsyncTask;

import com.oblalio.colorfy.content.SimpleCallback;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public class DownloadImageTask extends AsyncTask<DownloadableContent, Void, Boolean> {

    /**
     * Same directory name that ImageDataProxy uses to build and check cached paths.
     */
    protected static final String REMOTE_CONTENT_DIR = "rmtcontent";
    private Context context;
    private SimpleCallback callback;

    public DownloadImageTask(Context context, SimpleCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    private void downloadFile(File destination, URL url) throws IOException {
        // download
        URLConnection urlConnection = url.openConnection();
        BufferedInputStream inputStream = new BufferedInputStream(urlConnection.getInputStream(), 3 * 1024);
        try {
            // Any existing file is removed and an empty one created before writing, so the
            // destination holds only this download.
            if (destination.exists()) {
                destination.delete();
            }
            destination.createNewFile();
            FileOutputStream outputStream = new FileOutputStream(destination);
            try {
                byte data[] = new byte[3 * 1024];
                int count;
                // Copies in 3 KB chunks. read returns -1 at end of stream and may fill less than
                // the buffer, so only count bytes are written each time.
                while ((count = inputStream.read(data)) != -1) {
                    outputStream.write(data, 0, count);
                }
                outputStream.flush();
            } finally {
                // The nested finally blocks close the output and then the input even when a read
                // or write throws.
                outputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }

    @Override
    protected Boolean doInBackground(DownloadableContent... downloads) {
        try {

            File destinationDir = new File(context.getFilesDir() + File.separator + REMOTE_CONTENT_DIR);
            if (!destinationDir.exists() || !destinationDir.isDirectory()) {
                // Creates only the one subdirectory; getFilesDir has already created its parent.
                destinationDir.mkdir();
            }

            for (int i = 0; i < downloads.length; i++) {
                downloadFile(downloads[i].getDestination(), downloads[i].getUrl());
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (result)
            callback.onSuccess();
        else
            callback.onFailure();
    }
}
