/*
 * Wraps the server's image endpoints: publishing a painting record, registering a base image,
 * listing a user's published images, getting an upload URL and uploading compressed bitmaps. JSON
 * requests go through the shared SocialDataProxy, while raw image bytes go through a
 * GenericHTTPClient that this manager creates itself. Every proxy call turns ResponseListener
 * outcomes into one of three nested callback interfaces with the same error convention: -1 after
 * an exception, the server's error code on failure, and 0 when the proxy reports that no new
 * request is needed.
 */
package com.oblalio.colorfy.socialnetwork.socialmyworks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.content.PaintingImage;
import com.oblalio.colorfy.oauth.ResponseListener;
import com.oblalio.colorfy.socialnetwork.socialclient.GenericHTTPClient;
import com.oblalio.colorfy.socialnetwork.socialdata.SocialPainting;
import com.oblalio.colorfy.socialnetwork.socialdataproxy.SocialDataProxy;
import com.oblalio.colorfy.socialnetwork.socialuser.SocialUserInfo;
import com.oblalio.colorfy.utils.DateUtil;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SocialMyWorksDataManager {
    private SocialDataProxy proxy;
    /**
     * Used only by the two postImage overloads to send raw image bytes.
     */
    private GenericHTTPClient httpClient;

    public SocialMyWorksDataManager(SocialDataProxy proxy) {
        this.proxy = proxy;
        this.httpClient = new GenericHTTPClient();
    }

    /**
     * Builds the JSON body from the painting's metadata, its author and the subscription state,
     * then POSTs it to /images. On success the id from the reply is stored on the same painting
     * object, which is then passed to onSuccess.
     */
    public void createSocialPainting (final SocialPainting painting, String  userText, final SocialPaintingResponse response) {
        try {
            // The high-resolution URL is the one recorded as imageUrl on the server.
            String imageUrl = painting.urlWithResolution(SocialPainting.SocialPaintingResolutionType.SocialPaintingImageResolutionTypeHigh);
            JSONObject painting_json = new JSONObject();
            painting_json.put("imageUrl", imageUrl);
            painting_json.put("_baseImageId", painting.getBaseImageId());
            painting_json.put("baseImageUrl", painting.getBaseImageUrl());
            painting_json.put("repaintLock", painting.isRepaintLock());
            painting_json.put("userText", painting.getComposeText());
            // Subscription status is read from the global ContentManager at call time, not from
            // the painting.
            boolean isSubscriber = ContentManager.getInstance().isUserSubscribed();
            painting_json.put("isSubscriber", isSubscriber);
            painting_json.put("authorId",  painting.getSocialUserInfo().getUserId());
            // The author's Facebook id and name fall back to a single space both when the user has
            // no Facebook info and when that info holds null, so both keys are always present in
            // the body.
            String authorFbId = painting.getSocialUserInfo().getFacebookInfo() != null ?
                    painting.getSocialUserInfo().getFacebookInfo().getFacebookId() : " ";
            authorFbId = authorFbId != null ? authorFbId : " ";
            painting_json.put("authorFbId", authorFbId);
            painting_json.put("theme", painting.getMetadata().getThemeId());
            painting_json.put("Volume", painting.getMetadata().getVolumeId());
            painting_json.put("patternId", painting.getMetadata().getPaintingId());
            painting_json.put("theme", painting.getMetadata().getThemeId());
            String authorName = painting.getSocialUserInfo().getFacebookInfo() != null ?
                    painting.getSocialUserInfo().getFacebookInfo().getName() : " ";
            authorName = authorName != null ? authorName : " ";
            painting_json.put("authorName", authorName);
            painting_json.put("repaintLock", painting.isRepaintLock());
            // A non-null userText argument replaces the compose text stored under userText above.
            // Passing null keeps the painting's own compose text.
            if (userText != null) {
                painting_json.put("userText", userText);
            }

            proxy.socialRequestWithType(SocialDataProxy.SocialColorfyClientRequestType.SocialColorfyClientRequestPOST, "/images", painting_json.toString(), new ResponseListener() {
                @Override
                public void onResponse(String responseString) throws JSONException {
                    JSONObject response_json = new JSONObject(responseString);
                    // getString throws if the reply lacks id. In that case onSuccess is not
                    // reached and the painting keeps its previous id.
                    painting.setImageId(response_json.getString("id"));
                    response.onSuccess(painting);
                }

                @Override
                public void onException(Throwable e) {
                    AppAnalytics.getInstance().onException(e);
                    response.onFailure(-1);
                }

                @Override
                public void onFailed(int errorCode, String statusLine, String errorString) {
                    response.onFailure(errorCode);
                }

                @Override
                public void onNoNeedToSendNewRequest() {
                    // When the proxy skips the request, this reports failure with code 0, while
                    // the loves lookup treats the same case as noChange.
                    response.onFailure(0);
                }
            });
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers a base image URL with POST /images/base and hands the id from the reply to
     * onSuccess.
     */
    public void createSupportDataWithBaseImgUrl(final String baseImageUrl, final StringResponse response) {
        try {
            JSONObject base_json = new JSONObject();
            base_json.put("baseImageUrl", baseImageUrl);


            proxy.socialRequestWithType(SocialDataProxy.SocialColorfyClientRequestType.SocialColorfyClientRequestPOST, "/images/base", base_json.toString(), new ResponseListener() {
                @Override
                public void onException(Throwable e) {
                    AppAnalytics.getInstance().onException(e);
                    response.onFailure(-1);
                }

                @Override
                public void onFailed(int errorCode, String statusLine, String errorString) {
                    response.onFailure(errorCode);
                }

                @Override
                public void onNoNeedToSendNewRequest() {
                    response.onFailure(0);
                }

                @Override
                public void onResponse(String responseString) throws JSONException {
                    JSONObject response_json = new JSONObject(responseString);
                    response.onSuccess(response_json.getString("id"));
                }
            });
        } catch (JSONException e) {}

    }

    /**
     * Sends GET /users/{userId}/images and parses each returned image, together with its lovers,
     * into a SocialPainting.
     */
    public void getPublishedImagesForUserWithId(String userId, final SocialPaintingsResponse response) {
        proxy.socialRequestWithType(SocialDataProxy.SocialColorfyClientRequestType.SocialColorfyClientRequestGET,
                String.format(Locale.ENGLISH,"/users/%s/images", userId), null, new ResponseListener() {
                    @Override
                    public void onException(Throwable e) {
                        AppAnalytics.getInstance().onException(e);
                        response.onFailure(-1);
                    }

                    @Override
                    public void onFailed(int errorCode, String statusLine, String errorString) {
                        response.onFailure(errorCode);
                    }

                    @Override
                    public void onNoNeedToSendNewRequest() {
                        response.onFailure(0);
                    }

                    @Override
                    public void onResponse(String responseString) throws JSONException {
                        List<SocialPainting> paintings = new ArrayList<SocialPainting>();
                        JSONObject response_json = new JSONObject(responseString);
                        JSONArray imagesArray;
                        imagesArray = response_json.getJSONArray("images");

                        for (int index=0; index < imagesArray.length(); index++) {
                            JSONObject currentImage = (JSONObject) imagesArray.get(index);
                            List<SocialUserInfo> loves = new ArrayList<SocialUserInfo>();
                            // Each image must carry a lovers array. There is no per-item catch
                            // here, so one image without it stops the whole parse and no list
                            // reaches onSuccess.
                            JSONArray lovesArray = currentImage.getJSONArray("lovers");

                            for (int index2=0; index2<lovesArray.length(); index2++) {
                                JSONObject currentLover = (JSONObject) lovesArray.get(index2);
                                // Lover id and name are null when absent. These entries use the
                                // keys _loverId and loverName, not the _id and name keys of the
                                // loves endpoint.
                                String userId = currentLover.has("_loverId") ? currentLover.getString("_loverId") : null;
                                String userName = currentLover.has("loverName") ? currentLover.getString("loverName") : null;

                                SocialUserInfo user = new SocialUserInfo(userId, userName);
                                loves.add(user);
                            }

                            String imageId = currentImage.has("_id") ? currentImage.getString("_id") : null;
                            String authorId = currentImage.has("_authorId") ? currentImage.getString("_authorId") : null;
                            String authorName = currentImage.has("authorName") ? currentImage.getString("authorName") : null;
                            String authorFbId = currentImage.has("authorFbId") ? currentImage.getString("authorFbId") : null;
                            String imageUrl = currentImage.has("imageUrl") ? currentImage.getString("imageUrl") : null;
                            // An absent lovesCount becomes -1 and an absent repaintLock becomes
                            // true.
                            int lovesCount = currentImage.has("lovesCount") ? currentImage.getInt("lovesCount") : -1;
                            boolean repaintLock = currentImage.has("repaintLock") ? currentImage.getBoolean("repaintLock") : true;

                            String dateString = currentImage.has("createdAt") ? currentImage.getString("createdAt") : null;
                            // dateString is null when createdAt is missing, and DateUtil decides
                            // what a null produces.
                            Date creationDate = DateUtil.parseServerDate(dateString);

                            SocialPainting painting = new SocialPainting(imageId, new SocialUserInfo(authorId, authorName, authorFbId), imageUrl, null, null, lovesCount, loves, 0, null, null, repaintLock, creationDate);

                            paintings.add(painting);
                        }

                        response.onSuccess(paintings);
                    }
                });
    }

    /**
     * Upload categories. toString returns the lower-case value sent as the type query parameter,
     * so BASE gives /images/put_url?type=base.
     */
    public enum UploadImageType {
        PUBLISH("image"),
        BASE("base"),
        FINAL("final"),
        REGION("region");

        private String value;
        UploadImageType(String value) { this.value = value; }

        @Override
        public String toString() { return value; }
    }

    /**
     * Asks the server for an upload URL for the given image type and passes the url field of the
     * reply to onSuccess.
     */
    public void getURLToPostImageWithSuccess(UploadImageType imageType, final StringResponse response) {
        String requestString = String.format("/images/put_url?type=%s", imageType.toString());

        proxy.socialRequestWithType(SocialDataProxy.SocialColorfyClientRequestType.SocialColorfyClientRequestGET,
                requestString,
                null, new ResponseListener() {

                    @Override
                    public void onException(Throwable e) {
                        AppAnalytics.getInstance().onException(e);
                        response.onFailure(-1);
                    }

                    @Override
                    public void onFailed(int errorCode, String statusLine, String errorString) {
                        response.onFailure(errorCode);
                    }

                    @Override
                    public void onNoNeedToSendNewRequest() {
                        response.onFailure(0);
                    }

                    @Override
                    public void onResponse(String responseString) throws JSONException {
                        JSONObject response_json = new JSONObject(responseString);
                        response.onSuccess(response_json.getString("url"));
                    }
                });
    }


    /**
     * Decodes the file at the URI's path into a bitmap, compresses it at quality 75 into memory
     * and uploads the bytes to serverUrl. Android ignores the quality value for lossless formats
     * such as PNG, and the whole encoded image is held in a single byte array.
     */
    public void postImage(Bitmap.CompressFormat format, Uri localFilePath, String serverUrl, final StringResponse response) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Bitmap source = BitmapFactory.decodeFile(localFilePath.getPath());
        source.compress(format, 75, baos);

        byte[] byteArray = baos.toByteArray();
        // The GenericHTTPClient callback is adapted to this class's StringResponse, so callers use
        // the same interface for the URL request and for the upload.
        httpClient.postImage(format, byteArray, serverUrl, new GenericHTTPClient.StringResponse() {
            @Override
            public void onFailure(int errorCode) {
                response.onFailure(errorCode);
            }

            @Override
            public void onSuccess(String imageId) {
                response.onSuccess(imageId);
            }
        });
    }

    /**
     * Performs the same upload as the URI overload, but compresses the bitmap already held by
     * paintingImage instead of reading a file.
     */
    public void postImage(Bitmap.CompressFormat format, PaintingImage paintingImage, String serverUrl, final StringResponse response) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        paintingImage.getImgBitmap().compress(format, 75, baos);

        byte[] byteArray = baos.toByteArray();
        httpClient.postImage(format, byteArray, serverUrl, new GenericHTTPClient.StringResponse() {
            @Override
            public void onFailure(int errorCode) {
                response.onFailure(errorCode);
            }

            @Override
            public void onSuccess(String imageId) {
                response.onSuccess(imageId);
            }
        });
    }

    /**
     * Callback for requests that return a list of paintings, such as a user's published images.
     */
    public interface SocialPaintingsResponse {
        void onSuccess(List<SocialPainting> responseObject);
        void onFailure(int errorCode);
    }

    /**
     * Callback for publishing a single painting, which returns that painting with its server id
     * set.
     */
    public interface SocialPaintingResponse {
        void onSuccess (SocialPainting response);
        void onFailure (int errorCode);
    }

    /**
     * Callback for requests whose result is one string, such as an id or an upload URL.
     */
    public interface StringResponse {
        void onSuccess (String response);
        void onFailure (int errorCode);
    }

}
