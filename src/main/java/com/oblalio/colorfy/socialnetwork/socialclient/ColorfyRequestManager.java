/*
 * Sends JSON requests to the social server on a background thread pool and answers each one
 * through a ResponseListener, keeping a small in-memory record that lets a repeated GET skip the
 * network. Each public verb method asks newRequestTask for a task. That task either only calls
 * onNoNeedToSendNewRequest or calls sendRequest and dispatches the outcome. submitTask then checks
 * connectivity and hands the task to the executor, or the caller reports a network error. After a
 * successful response the send task updates requestStates and recentRequests, which are touched
 * only while holding the requestStates lock.
 */
package com.oblalio.colorfy.socialnetwork.socialclient;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.http.HttpResponseCache;

import com.oblalio.colorfy.AppAnalytics;
import com.oblalio.colorfy.UserData;
import com.oblalio.colorfy.oauth.ResponseListener;
import com.oblalio.colorfy.utils.NtpTime;
import com.eldatec.libs.billing.utils.CryptoHelper;

import java.net.CacheResponse;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;

import org.scribe.model.HttpsRequest;
import org.scribe.model.Response;
import org.scribe.model.Verb;

@SuppressLint("DefaultLocale")
public class ColorfyRequestManager {
    public enum OAuthMode {
        DISABLE,
        ENABLE,
        ENABLE_NO_TOKEN
    }
    /**
     * Both timeouts are in seconds, since sendRequest passes them with TimeUnit.SECONDS.
     */
    private static final int NET_CONNECT_TIMOUT = 15;
    private static final int NET_READ_TIMOUT = 20;
    /**
     * Version placed inside the Accept header of every request.
     */
    private static final String versionV12 = "1.2";
    /**
     * The social server; the system property colorfy.socialUrl points the app at another one.
     */
    private static final String baseAPIURL = System.getProperty("colorfy.socialUrl", "https://api.paintings.example");
    /**
     * Maps each cache-entry name to its CacheEntry. Its monitor also guards recentRequests, so
     * both are read and written only inside synchronized (requestStates).
     */
    private HashMap requestStates;
    /**
     * Endpoint paths, without baseAPIURL, of recent successful requests, one added per cache-entry
     * name. A GET is answered from memory only if its path is in here.
     */
    private ArrayList recentRequests;
    private Cipher decryptor;
    private Cipher encryptor;
    private ConnectivityManager connectivityManager;
    private SharedPreferences preferences;
    /**
     * Built once by buildUserAgent and sent as the User-Agent header.
     */
    private String userAgent;
    /**
     * Read and written only through getUserId and setUserId; sendRequest takes the uid header from
     * UserData instead.
     */
    private String userId;
    /**
     * Created lazily by ensureExecutor and rebuilt by submitTask whenever it is null, shut down or
     * terminated.
     */
    private ExecutorService executor;

    /**
     * Freshness record for one cache-entry name: a GET may be skipped only while stale is false
     * and expiresAt is either at most 0 or not yet passed.
     */
    private static class CacheEntry {
        public long expiresAt;
        public boolean stale;

        /**
         * A new entry starts stale, so creating one never by itself lets a request be skipped.
         */
        private CacheEntry() {
            this.stale = true;
            this.expiresAt = -1;
        }
    }

    /**
     * Builds the task that talks to the server. Cache state changes only after a successful,
     * uncorrupted response, and only when a listener is given; a failure leaves it as it was.
     * Every exception, from the request or from a listener callback, is logged to AppAnalytics, so
     * none escapes the executor thread.
     */
    private Runnable newSendTask(final Context context, final String endpointUrl, final String data, final Verb httpMethod, final OAuthMode oauthMode, final long cacheDuration, final int retries, final ResponseListener listener, final Object... cacheEntryNames) {
        return new Runnable() {
            public void run() {
                try {
                    Response serverResponse = ColorfyRequestManager.this.sendRequest(context, data, baseAPIURL + endpointUrl, httpMethod, oauthMode);
                    if (listener != null) {
                        // An unsuccessful or corrupted response goes to onFailed with its code,
                        // the text from describeFailure and the raw body, and skips the cache
                        // update.
                        if (!serverResponse.isSuccessful() || serverResponse.wasCorrupted()) {
                            try {
                                listener.onFailed(serverResponse.getCode(), ColorfyRequestManager.describeFailure(serverResponse), serverResponse.getBody());
                                return;
                            } catch (Exception e) {
                                AppAnalytics.getInstance().onException(e);
                                return;
                            }
                        }
                        try {
                            if (cacheEntryNames != null) {
                                synchronized (ColorfyRequestManager.this.requestStates) {
                                for (Object requestKey : cacheEntryNames) {
                                    CacheEntry cacheEntry = (CacheEntry) ColorfyRequestManager.this.requestStates.get(requestKey);
                                    if (cacheEntry == null) {
                                        cacheEntry = new CacheEntry();
                                        ColorfyRequestManager.this.requestStates.put(requestKey, cacheEntry);
                                    }
                                    // A GET marks its names fresh until now plus cacheDuration.
                                    // Any other verb marks them stale, so the next GET under the
                                    // same name goes to the server, for example a POST naming the
                                    // entry used by a feed GET forces that feed to reload.
                                    if (httpMethod == Verb.GET) {
                                        cacheEntry.stale = false;
                                        cacheEntry.expiresAt = NtpTime.now().getTime() + cacheDuration;
                                    } else {
                                        cacheEntry.stale = true;
                                    }
                                    // The oldest path is dropped once the list holds more than 30:
                                    // at 31 entries one is removed before the add, so the size
                                    // never goes past 31.
                                    if (ColorfyRequestManager.this.recentRequests.size() > 30) {
                                        ColorfyRequestManager.this.recentRequests.remove(0);
                                    }
                                    ColorfyRequestManager.this.recentRequests.add(endpointUrl);
                                }
                                }
                            }
                        } catch (Exception ex) {
                            AppAnalytics.getInstance().onException(ex);
                        }
                        // The listener hears of success only after the bookkeeping above, so a
                        // callback that starts a new GET already sees the fresh entry.
                        try {
                            listener.onResponse(serverResponse.getBody());
                        } catch (Exception e2) {
                            AppAnalytics.getInstance().onException(e2);
                        }
                    }
                } catch (Exception ex) {
                    // Reached when sendRequest or the code above throws; the listener gets it
                    // through onException.
                    AppAnalytics.getInstance().onException(ex);
                    if (listener != null) {
                        try {
                            listener.onException(ex);
                        } catch (Exception e2) {
                            AppAnalytics.getInstance().onException(e2);
                        }
                    }
                }
            }
        };
    }

    /**
     * Chooses between a memory hit and a real send. Only a GET without forceSend and with at least
     * one name qualifies, and only the first name is checked: its entry must exist, be fresh and
     * unexpired, and the path must be in recentRequests. Example: a GET with cacheDuration 120
     * succeeds at time T (in NtpTime.now().getTime() units); the same GET at T+100 gets
     * onNoNeedToSendNewRequest, at T+121 it is sent.
     */
    private Runnable newRequestTask(Context context, String endpointUrl, String data, Verb httpMethod, OAuthMode oauthMode, long cacheDuration, int retries, ResponseListener listener, boolean forceSend, Object... cacheEntryNames) {
        if (!forceSend && httpMethod == Verb.GET && cacheEntryNames != null && cacheEntryNames.length >= 1) {
            synchronized (this.requestStates) {
                CacheEntry cacheEntry = (CacheEntry) this.requestStates.get(cacheEntryNames[0]);
                if (cacheEntry != null && !cacheEntry.stale && ((cacheEntry.expiresAt <= 0 || cacheEntry.expiresAt >= NtpTime.now().getTime()) && this.recentRequests.contains(endpointUrl))) {
                    return newCachedResponseTask(listener);
                }
            }
        }
        return newSendTask(context, endpointUrl, data, httpMethod, oauthMode, cacheDuration, retries, listener, cacheEntryNames);
    }

    /**
     * Task for a memory hit: no network call, just onNoNeedToSendNewRequest on the listener if
     * there is one.
     */
    private Runnable newCachedResponseTask(final ResponseListener cachedListener) {
        return new Runnable() {
            public void run() {
                if (cachedListener != null) {
                    cachedListener.onNoNeedToSendNewRequest();
                }
            }
        };
    }

    /**
     * Joins the system http.agent value and an app tag built from the installed versionName with
     * one space. An exception from either lookup is swallowed, and whatever was set before it is
     * used.
     */
    private static String buildUserAgent(Context context) {
        String androidHttpAgent = "";
        String colorfyHttpAgent = "";
        try {
            androidHttpAgent = System.getProperty("http.agent");
            colorfyHttpAgent = "ColorfyAndroid_v" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        return androidHttpAgent + " " + colorfyHttpAgent;
    }

    /**
     * Throws IllegalArgumentException on a null context. The executor is not created here but on
     * onAppOpen or the first submit.
     */
    public ColorfyRequestManager(Context context) {
        this.requestStates = new HashMap();
        this.recentRequests = new ArrayList();
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null!");
        }
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.preferences = context.getSharedPreferences("socialpref", Context.MODE_PRIVATE);
        this.encryptor = CryptoHelper.getEncryptor(context);
        this.decryptor = CryptoHelper.getDecryptor(context);
        this.userAgent = buildUserAgent(context);
    }

    /**
     * The single cacheEntryName becomes a one-element name array, and skipCache is passed as
     * forceSend, so true always goes to the network. Without a network the listener gets
     * onFailed(1, ...) on the calling thread.
     */
    public void get(Context context, String endpointUrl, OAuthMode oauthMode, long cacheDuration, int retries, ResponseListener listener, Object cacheEntryName, boolean skipCache) {
        if (!submitTask(newRequestTask(context, endpointUrl, null, Verb.GET, oauthMode, cacheDuration, retries, listener, skipCache, cacheEntryName))) {
            reportNoNetwork(listener);
        }
    }

    /**
     * POST and PUT never use the memory record; a success marks every given name stale.
     */
    public void post(Context context, String endpointUrl, String data, OAuthMode oauthMode, int retries, ResponseListener listener, Object... cacheEntryNames) {
        if (!submitTask(newRequestTask(context, endpointUrl, data, Verb.POST, oauthMode, -1, retries, listener, true, cacheEntryNames))) {
            reportNoNetwork(listener);
        }
    }

    public void put(Context context, String endpointUrl, String data, OAuthMode oauthMode, int retries, ResponseListener listener, Object... cacheEntryNames) {
        if (!submitTask(newRequestTask(context, endpointUrl, data, Verb.PUT, oauthMode, -1, retries, listener, true, cacheEntryNames))) {
            reportNoNetwork(listener);
        }
    }

    /**
     * Without a body this is sent as a plain DELETE; the overload with a body is sent by
     * sendRequest as a POST carrying a method-override header.
     */
    public void delete(Context context, String endpointUrl, OAuthMode oauthMode, int retries, ResponseListener listener, Object... cacheEntryNames) {
        if (!submitTask(newRequestTask(context, endpointUrl, null, Verb.DELETE, oauthMode, -1, retries, listener, false, cacheEntryNames))) {
            reportNoNetwork(listener);
        }
    }

    public void delete(Context context, String endpointUrl, String data, OAuthMode oauthMode, int retries, ResponseListener listener, Object... cacheEntryNames) {
        if (!submitTask(newRequestTask(context, endpointUrl, data, Verb.DELETE, oauthMode, -1, retries, listener, false, cacheEntryNames))) {
            reportNoNetwork(listener);
        }
    }

    /**
     * OPTIONS is never answered from memory and, not being a GET, marks its names stale on
     * success.
     */
    public void options(Context context, String endpointUrl, OAuthMode oauthMode, long cacheDuration, int retries, ResponseListener listener, Object... cacheEntryNames) {
        if (!submitTask(newRequestTask(context, endpointUrl, null, Verb.OPTIONS, oauthMode, cacheDuration, retries, listener, false, cacheEntryNames))) {
            reportNoNetwork(listener);
        }
    }

    /**
     * A request that could not be submitted fails with code 1; a null listener is left unanswered.
     */
    private static void reportNoNetwork(ResponseListener listener) {
        if (listener != null) {
            listener.onFailed(1, "Network error", null);
        }
    }

    /**
     * Returns false only when no network is active, which makes the caller report a network error.
     * A rejected task rebuilds the pool and is resubmitted. Any other exception is only logged,
     * and the method still returns true. Being synchronized keeps two threads from rebuilding the
     * executor at once.
     */
    private synchronized boolean submitTask(Runnable task) {
        boolean runnableReceived;
        if (isNetworkAvailable()) {
            if (this.executor == null || this.executor.isShutdown() || this.executor.isTerminated()) {
                ensureExecutor();
            }
            try {
                this.executor.execute(task);
            } catch (RejectedExecutionException e) {
                this.executor.shutdownNow();
                this.executor = null;
                ensureExecutor();
                if (!(this.executor == null || this.executor.isShutdown() || this.executor.isTerminated())) {
                    submitTask(task);
                }
            } catch (Exception e2) {
                AppAnalytics.getInstance().onException(e2);
            }
            runnableReceived = true;
        } else {
            runnableReceived = false;
        }
        return runnableReceived;
    }

    /**
     * Example: code 404, message "Not Found", body "{}" give "404: Not Found - {}". A corrupted
     * response is prefixed "Corrupted:" instead of its code.
     */
    private static String describeFailure(Response response) {
        if (response.wasCorrupted()) {
            return String.format(Locale.US, "Corrupted: %s - %s", response.getMessage(), response.getBody());
        }
        return String.format(Locale.US, "%d: %s - %s", response.getCode(), response.getMessage(), response.getBody());
    }

    /**
     * A network that is still connecting counts as available.
     */
    private boolean isNetworkAvailable() {
        NetworkInfo info = this.connectivityManager.getActiveNetworkInfo();
        if (info == null || !info.isConnectedOrConnecting()) {
            return false;
        }
        return true;
    }

    /**
     * Builds and sends one HTTPS request on the executor thread; endpointUrl here already has
     * baseAPIURL in front. A DELETE with a non-empty body goes out as a POST with
     * X-Http-Method-Override set to delete; every other case keeps its verb.
     */
    private Response sendRequest(Context context, String data, String endpointUrl, Verb httpMethod, OAuthMode oauthMode) {
        boolean usingMethodOverride;
        boolean isDelete = false;
        String urlToServer = endpointUrl;
        Verb httpVerb = httpMethod;
        if (!httpMethod.equals(Verb.DELETE) || data == null || data.length() <= 0) {
            usingMethodOverride = false;
        } else {
            httpVerb = Verb.POST;
            usingMethodOverride = true;
        }
        HttpsRequest request = new HttpsRequest(httpVerb, urlToServer);
        request.addHeader("Accept", String.format("application/vnd.studio.example; version=%s, application/json", versionV12));
        request.addHeader("User-Agent", this.userAgent);
        request.addHeader("uid", UserData.getUserId(context));
        if (usingMethodOverride) {
            isDelete = true;
        }
        if (isDelete) {
            request.addHeader("X-Http-Method-Override", "delete");
        }
        // Any non-empty data is sent as a JSON payload, whatever the verb.
        if (data != null && data.length() > 0) {
            request.setContentType(HttpsRequest.ContentType.CONTENT_JSON);
            request.addPayload(data);
        }
        request.setConnectTimeout(NET_CONNECT_TIMOUT, TimeUnit.SECONDS);
        request.setReadTimeout(NET_READ_TIMOUT, TimeUnit.SECONDS);
        // Redirects are not followed, so a 3xx comes back as the response itself.
        request.setFollowRedirects(false);
        Response response = request.send(context);
        try {
            CacheResponse cachedResponse = HttpResponseCache.getInstalled().get(new URI(request.getUrl()), request.getVerb().toString(), null);
            if (cachedResponse != null && cachedResponse.getHeaders() != null) {
                response.getHeader("etag").equals(((List) cachedResponse.getHeaders().get("etag")).get(0));
            }
        } catch (Exception e) {
        }
        return response;
    }

    /**
     * Creates a cached thread pool only if none is usable. Its threads run at priority 4, one
     * below Thread.NORM_PRIORITY.
     */
    private void ensureExecutor() {
        if (this.executor == null || this.executor.isShutdown() || this.executor.isTerminated()) {
            this.executor = Executors.newCachedThreadPool(new ThreadFactory() {
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r);
                    thread.setPriority(4);
                    return thread;
                }
            });
        }
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String id) {
        this.userId = id;
    }

    public void onAppOpen() {
        ensureExecutor();
    }

    /**
     * shutdown lets already submitted requests finish; the next submitTask sees the shut-down pool
     * and builds a new one.
     */
    public void onAppClose() {
        if (this.executor != null) {
            this.executor.shutdown();
        }
    }
}
