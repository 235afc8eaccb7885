/*
 * Keeps the user's subscription state (kind, expiration, auto-renew, payment state) in a
 * process-wide singleton and uses it to show a one-time grace-period dialog. init() must run
 * before getInstance(). getSubscriptionStatus() fetches the state for the current user id from the
 * remote-config verifier URL on a background thread, using a Basic Authorization header, and
 * copies the first JSON array entry into the fields. isInGracePeriod() and
 * showGracePeriodDialogIfNeeded() read those fields, so until a fetch completes they see the
 * init() values.
 */
package com.oblalio.colorfy.content;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.oblalio.colorfy.R;
import com.oblalio.colorfy.UserData;
import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.preferences.SimplePreferencesDataManager;
import com.oblalio.colorfy.utils.NtpTime;
import com.eldatec.libs.core.Cipher;
import com.tfgco.tfgsecureurlconnection.TFGSecureUrlConnection;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.sql.Timestamp;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChurnManager {

    private static ChurnManager instance = null;
    private Context context;
    private String subscriptionKind;
    private long expirationTimestamp;
    private boolean autoRenewing;
    private int paymentState;

    private ChurnManager(Context context) {
        this.context = context;
    }

    /**
     * Throws rather than creating the instance, because creation needs a Context that only init()
     * receives.
     */
    public static ChurnManager getInstance() {
        synchronized (ChurnManager.class) {
            if (instance == null) {
                throw new IllegalStateException("Call init() first!");
            }
        }
        return instance;
    }

    private String buildBasicAuthHeader() {
        // The remote-config credentials are passed through Cipher.decrypt and then Base64-encoded
        // with NO_WRAP, because a header value must stay on one line.
        String credentials = Cipher.decrypt(AppRemoteConfig.getInstance().getCredentialsForSubscriptionVerifier());
        return "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
    }

    private byte[] readResponseBytes(HttpURLConnection conn) throws IOException {
        // Set Authorization header
        String basicHeader = buildBasicAuthHeader();
        // Must be set before getInputStream(), which sends the request; HttpURLConnection rejects
        // request properties once connected.
        conn.setRequestProperty("Authorization", basicHeader);
        // Read response body bytes
        int contentLength = conn.getContentLength();
        // getContentLength() is -1 when the length is unknown, so the buffer then starts at 8192
        // bytes and grows as needed.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(contentLength > 0 ? contentLength : 8192);
        BufferedOutputStream bos = new BufferedOutputStream(baos);
        try {
            byte[] buffer = new byte[1024];
            InputStream is = new BufferedInputStream(conn.getInputStream());
            for (int n; (n = is.read(buffer)) >= 0; ) {
                bos.write(buffer, 0, n);
            }
            // The BufferedOutputStream holds bytes until it is flushed; without this,
            // baos.toByteArray() could miss the tail of the body.
            bos.flush();
        } finally {
            conn.disconnect();
        }
        return baos.toByteArray();
    }

    public static void init(Context context) {
        synchronized (ChurnManager.class) {
            // Later calls are ignored, keeping the first Context and any state already fetched.
            if (instance == null) {
                instance = new ChurnManager(context);
                instance.subscriptionKind = "none";
                instance.autoRenewing = false;
                instance.paymentState = -1;
                instance.expirationTimestamp = -1;
            }
        }
    }

    public void getSubscriptionStatus() {
        final String url = AppRemoteConfig.getInstance().getSubscriptionVerifierURL() + UserData.getUserId(context);
        // The request is started only while the fields still match what init() set, so once a
        // response has filled them, further calls do nothing.
        if (subscriptionKind == "none" && !autoRenewing && paymentState == -1 && expirationTimestamp == -1) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        URLConnection conn = TFGSecureUrlConnection.getSecureURLConnection(context, url);
                        byte[] decodedBytes = readResponseBytes((HttpURLConnection) conn);
                        String response = new String(decodedBytes);
                        JSONArray jsonArray = new JSONArray(response);
                        // Only the first entry is read, and each key present overwrites its field
                        // while absent keys keep their old value. An empty array resets all four
                        // fields to the init() values.
                        if (jsonArray.length() > 0) {
                            JSONObject jsonObject = (JSONObject) jsonArray.get(0);
                            if (jsonObject.has("kind")) {
                                subscriptionKind = jsonObject.getString("kind");
                            }
                            if (jsonObject.has("expiration_ts")) {
                                expirationTimestamp = jsonObject.getLong("expiration_ts");
                            }
                            if (jsonObject.has("auto_renewing")) {
                                autoRenewing = jsonObject.getBoolean("auto_renewing");
                            }
                            if (jsonObject.has("payment_state")) {
                                paymentState = jsonObject.getInt("payment_state");
                            }
                        } else {
                            subscriptionKind = "none";
                            expirationTimestamp = -1;
                            autoRenewing = false;
                            paymentState = -1;
                        }
                    } catch (Exception e) {
                        // Errors are only logged, so callers get no signal and keep seeing the
                        // previous state.
                        Log.d("ChurnManager", "Request failed with error: " + e);
                    }
                }
            });
            thread.start();
        }
    }

    /**
     * expirationTimestamp is read as epoch milliseconds and compared with NTP time, or with the
     * device clock while NTP is not synchronized. With the init() values (paymentState -1) this is
     * always false.
     */
    public boolean isInGracePeriod() {
        Date now = NtpTime.nowWithLocalTime();
        Timestamp timestamp = new Timestamp(expirationTimestamp);
        Date date = new Date(timestamp.getTime());
        // Example: paymentState 0 with an expiration one hour after now returns true; the same
        // expiration with paymentState 1 returns false.
        return paymentState == 0 && date.compareTo(now) > 0;
    }


    public void showGracePeriodDialogIfNeeded() {
        if (isInGracePeriod() && AppRemoteConfig.getInstance().isGracePeriodEnabled()) {
            // The flag is stored before the dialog is shown, so the dialog appears at most once
            // while the stored flag stays true, even if this method is called again right away.
            boolean alreadyShown = SimplePreferencesDataManager.getAlreadyShowedGracePeriod(context);
            if (!alreadyShown) {
                SimplePreferencesDataManager.setAlreadyShowedGracePeriod(true, context);
                new AlertDialog.Builder(context)
                        .setTitle(R.string.grace_period_dialog_title)
                        .setMessage(context.getString(R.string.grace_period_dialog_body))
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        }
    }
}
