/*
 * Uploads an image's bytes in one blocking PUT request and reports the status through the
 * StringResponse callbacks.
 */
package com.oblalio.colorfy.socialnetwork.socialclient;

import android.graphics.Bitmap;

import com.oblalio.colorfy.AppAnalytics;

import java.io.DataOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class GenericHTTPClient {

    /**
     * Runs on the calling thread. Any format other than PNG is labelled image/jpeg. Only status
     * 200 counts as success, so 201 or 204 go to onFailure with that code. Any exception, such as
     * a malformed URL or a null image array, is logged and reported as onFailure(-1).
     */
    public void postImage(Bitmap.CompressFormat type, byte[] image, String urlString, StringResponse response) {
        int responseCode = -1;
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(urlString);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setConnectTimeout(30000);
            urlConnection.setRequestMethod("PUT");
            // The image goes in the request body, which HttpURLConnection sends only with doOutput set.
            urlConnection.setDoOutput(true);
            if(type == Bitmap.CompressFormat.PNG){
                urlConnection.setRequestProperty("Content-Type", "image/png");
            }else{
                urlConnection.setRequestProperty("Content-Type", "image/jpeg");
            }
            urlConnection.setRequestProperty("Content-Length", "" + image.length);
            // S3-style header asking the storage server to make the uploaded object publicly
            // readable.
            urlConnection.setRequestProperty("x-amz-acl", "public-read");
            try (DataOutputStream outputStream = new DataOutputStream(urlConnection.getOutputStream())) {
                outputStream.write(image);
                outputStream.flush();
            }
            responseCode = urlConnection.getResponseCode();
            if(responseCode == 200)
                response.onSuccess(null);
            else
                response.onFailure(responseCode);
        } catch (Exception e) {
            AppAnalytics.getInstance().onException(e);
            response.onFailure(-1);
        } finally {
            if (urlConnection != null)
                urlConnection.disconnect();
        }
    }

    /**
     * postImage always passes null to onSuccess.
     */
    public interface StringResponse {
        void onSuccess(String result);
        void onFailure(int responseCode);
    }
}
