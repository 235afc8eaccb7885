/*
 * Sends content reports and fetches the current user's banned content through the shared social
 * data proxy, adapting its ResponseListener events to the two callback interfaces. Both public
 * methods first lazily resolve and cache the proxy and the current user in static fields, then
 * fail at once through the callback if either is still null. A report goes out as a POST of a JSON
 * body to /report. The banned list comes from a GET on the user's banned_content path and is
 * parsed into BanData entries before success is called.
 */
package com.oblalio.colorfy.dsa;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.dsa.BannedContentApi.Callbacks.GetBannedContentCallBack;
import com.oblalio.colorfy.dsa.BannedContentApi.Callbacks.ReportContentCallback;
import com.oblalio.colorfy.dsa.BannedContentApi.ResponseObjects.BanData;
import com.oblalio.colorfy.dsa.BannedContentApi.RequestObjects.ReportRequestBody;
import com.oblalio.colorfy.oauth.ResponseListener;
import com.oblalio.colorfy.socialnetwork.SocialNetworkManager;
import com.oblalio.colorfy.socialnetwork.socialdataproxy.SocialDataProxy;
import com.oblalio.colorfy.socialnetwork.socialuser.SocialUserInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BannedContentManager {
    /**
     * Cached on the first non-null lookup and kept after that, so later calls do not read it
     * again; a null result is looked up again on the next call.
     */
    private static SocialDataProxy dataProxy;
    private static SocialUserInfo userInfo;

    /**
     * Copies each ReportRequestBody getter into the matching JSON key; the caller turns a
     * JSONException into a callback failure.
     */
    private static JSONObject buildReportJson(ReportRequestBody reportRequestBody) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("reportedUserId", reportRequestBody.getReportedUserId());
        json.put("reportedContentId", reportRequestBody.getReportedContentId());
        json.put("reason", reportRequestBody.getReason());
        json.put("report", reportRequestBody.getReport());
        json.put("reportType", reportRequestBody.getReportType());
        json.put("appVersion", reportRequestBody.getAppVersion());
        json.put("app", reportRequestBody.getApp());
        return json;
    }

    private static void initDataProxy() {
        if (dataProxy == null) {
            dataProxy = SocialNetworkManager.getInstance().getDataProxy();
        }
    }

    /**
     * Looks up the proxy first, then the user; each step does nothing once its field is set.
     */
    private static void ensureInitialized() {
        initDataProxy();
        initUserInfo();
    }

    public static void createReport(ReportRequestBody reportRequestBody, ReportContentCallback reportContentCallback) {
        ensureInitialized();

        // Checked after initialization so a missing user or proxy reaches the caller as a failure
        // instead of a NullPointerException later.
        if (userInfo == null || dataProxy == null) {
            reportContentCallback.failure(new Throwable("userInfo or dataProxy are null"));
            return;
        }

        JSONObject json;
        try {
            json = buildReportJson(reportRequestBody);
        } catch (JSONException e) {
            reportContentCallback.failure(e);
            return;
        }

        dataProxy.socialRequestWithType(SocialDataProxy.SocialColorfyClientRequestType.SocialColorfyClientRequestPOST, "/report", json.toString(), new ResponseListener() {
            @Override
            public void onResponse(String jsonString) {
                reportContentCallback.success();
            }

            @Override
            public void onFailed(int statusCode, String errorDescription, String jsonString) {
                reportContentCallback.failure(
                        new Throwable("createReport: " + statusCode + " " + errorDescription + " " + jsonString));
            }

            @Override
            public void onNoNeedToSendNewRequest() {
                // Only logs here: neither success nor failure is sent to the caller in this case.
                Log.d("banned_content", "No need");
            }

            @Override
            public void onException(Throwable e) {
                // Exceptions are also sent to analytics before being forwarded to the caller.
                AppAnalytics.getInstance().onException(e);
                reportContentCallback.failure(e);
            }
        });
    }

    private static void initUserInfo() {
        if (userInfo == null) {
            userInfo = SocialNetworkManager.getInstance().getUserManager().currentUser();
        }
    }

    /**
     * The two views are not touched here; they are handed back unchanged in success so the caller
     * can fill them.
     */
    public static void getBannedContent(RecyclerView bannedContentList, View emptyIndicator, GetBannedContentCallBack getBannedContentCallBack) {
        ensureInitialized();
        if (userInfo == null || dataProxy == null) {
            getBannedContentCallBack.failure(new Throwable("userInfo or dataProxy are null"));
            return;
        }
        // The GET sends no request body; the user id from the cached user fills in the path.
        dataProxy.socialRequestWithType(SocialDataProxy.SocialColorfyClientRequestType.SocialColorfyClientRequestGET, String.format("/users/%s/banned_content", userInfo.getUserId()), null, new ResponseListener() {
            @Override
            public void onResponse(String jsonString) throws JSONException {
                List<BanData> banDataList = new ArrayList<>();
                JSONObject jsonObject = new JSONObject(jsonString);
                JSONArray bannedContent = jsonObject.getJSONArray("bannedContent");
                for (int i = 0; i < bannedContent.length(); i++) {
                    // Each entry is parsed on its own, so a bad element is reported to analytics
                    // and skipped while the rest are kept.
                    try {
                        JSONObject json = (JSONObject) bannedContent.get(i);

                        // Missing keys become a single space, not an empty string, so a missing
                        // hiddenAt still goes through BanData's date parse, fails it, and is shown
                        // as a space.
                        banDataList.add(new BanData(
                                json.has("id") ? json.getString("id") : " ",
                                json.has("content") ? json.getString("content") : " ",
                                json.has("user_id") ? json.getString("user_id") : " ",
                                json.has("type") ? json.getString("type") : " ",
                                json.has("hiddenAt") ? json.getString("hiddenAt") : " "
                        ));
                    } catch (JSONException j) {
                        AppAnalytics.getInstance().onException(j);
                    }
                }
                // Called even when the array is empty, in which case the list is empty too.
                getBannedContentCallBack.success(bannedContentList, emptyIndicator, banDataList);
            }

            @Override
            public void onFailed(int statusCode, String errorDescription, String jsonString) {
                getBannedContentCallBack.failure(
                        new Throwable("banned_content: " + statusCode + " " + errorDescription + " " + jsonString));
            }

            @Override
            public void onNoNeedToSendNewRequest() {
                // Only logs here: the caller's callback is not invoked in this case.
                Log.d("banned_content", "No need");
            }

            @Override
            public void onException(Throwable e) {
                AppAnalytics.getInstance().onException(e);
                getBannedContentCallBack.failure(e);
            }
        });
    }
}
