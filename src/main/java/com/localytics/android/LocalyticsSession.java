/*
 * Session state (open flag, session id, start and last close times) and the record queue are
 * guarded by the instance lock, and each change to the queue rewrites the whole queue file, one
 * JSON object per line, which the constructor reads back. open and close bracket a session and add
 * its start and end records, while tagEvent and tagScreen add records stamped with the current
 * session id. triggerUploadMessage copies the queue under the lock, posts the copy outside it so
 * tagging is not held up by the network, and then removes only the copied records. The header is
 * built at each upload, so identifiers set after tagging still go out with the batch.
 */
package com.localytics.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.beltatia.platform.services.analytics.OnSessionCloseListener;
import com.beltatia.platform.services.analytics.topaz.AnalyticsRequestInfo;
import com.beltatia.platform.services.analytics.topaz.AnalyticsTelemetry;
import com.beltatia.platform.services.analytics.topaz.TopazIdentification;
import com.eldatec.libs.core.DeviceInfoRetriever;
import com.eldatec.libs.core.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * One Topaz analytics session. Session starts and ends, events and screens are queued as JSON
 * records in a file of the app, so they survive the process; triggerUploadMessage() posts the
 * queue as one batch with a header (app key, platform, install id, identifiers and the
 * SessionHeaderCreator's attributes) and drops the records the server accepted. The platform's
 * analytics engine (com.beltatia...topaz.TopazClient) gives it the install identity for the
 * header, a listener told each closed session's length and a telemetry told each upload's size
 * and latency.
 *
 * The upload address is read from the system property "topaz.upload.url" (tests and the README
 * point it at the loopback replacement server in stubs/); while it is unset, records stay queued.
 * With useHttp an https address is used over plain http.
 */
public final class LocalyticsSession {
    /**
     * Read at each upload rather than kept in a field, so setting the property later takes effect
     * on the next triggerUploadMessage.
     */
    static final String UPLOAD_URL_PROPERTY = "topaz.upload.url";
    // A multi-activity app that reopens within this time continues the same session
    static final long SESSION_EXPIRATION_MS = 15_000L;
    // Without uploads the queue keeps only the newest records
    static final int MAX_QUEUED_RECORDS = 1000;
    /**
     * The two preference files for customer identifiers; the constructor picks one by
     * platformSession, and all its entries go into the header's "identifiers" object.
     */
    private static final String CUSTOMER_DATA_PREFS = "TopazCustomerData";
    private static final String PLATFORM_CUSTOMER_DATA_PREFS = "PlatformTopazCustomerData";

    private final Context context;
    private final String appKey;
    private final SupportedPlatforms platform;
    private final boolean platformSession;
    private final boolean useHttp;
    private final boolean useServerTimestamps;
    private final OnSessionCloseListener closeListener;
    private final TopazIdentification identification;
    private final AnalyticsTelemetry telemetry;
    private final File queueFile;
    /**
     * Oldest record first; after each change it is mirrored into queueFile and, when it grows past
     * MAX_QUEUED_RECORDS, trimmed from the front.
     */
    private final List<JSONObject> records = new ArrayList<>();
    private final SharedPreferences customerData;
    /**
     * When set, open never resumes a recently closed session, however short the gap.
     */
    private boolean singleActivityApp;
    private boolean isOpen;
    /**
     * Null means the next open starts a new session; updateInstance sets it back to null.
     */
    private String sessionId;
    private long sessionStart;
    /**
     * Wall-clock milliseconds of the last close, compared with SESSION_EXPIRATION_MS in open.
     */
    private long lastClose;

    /**
     * The libraries' session: no close listener, identity or telemetry, so the header takes its
     * first-install id from TopazInfoRetriever and records carry client timestamps.
     */
    LocalyticsSession(Context context, String appKey, SupportedPlatforms platform, boolean useHttp) {
        this(context, appKey, platform, false, null, null, null, useHttp, false);
    }

    /**
     * The platform's session; locationEnabled is not used. With useServerTimestamps the records
     * carry no client time.
     */
    public LocalyticsSession(Context context, String appKey, SupportedPlatforms platform, boolean locationEnabled,
                             boolean useServerTimestamps, OnSessionCloseListener closeListener,
                             TopazIdentification identification, AnalyticsTelemetry telemetry) {
        this(context, appKey, platform, true, closeListener, identification, telemetry, false, useServerTimestamps);
    }

    private LocalyticsSession(Context context, String appKey, SupportedPlatforms platform, boolean platformSession,
                              OnSessionCloseListener closeListener, TopazIdentification identification,
                              AnalyticsTelemetry telemetry, boolean useHttp, boolean useServerTimestamps) {
        // Only the application context is kept, so the session does not hold on to whatever
        // shorter-lived context it was created with.
        this.context = context.getApplicationContext();
        this.appKey = appKey;
        this.platform = platform;
        this.platformSession = platformSession;
        this.useHttp = useHttp;
        this.useServerTimestamps = useServerTimestamps;
        this.closeListener = closeListener;
        this.identification = identification;
        this.telemetry = telemetry;
        // The platform's session keeps its queue and identifiers apart from the libraries' one
        this.queueFile = new File(this.context.getFilesDir(),
                (platformSession ? "platform_topaz_queue_" : "topaz_queue_") + appKey.hashCode());
        this.customerData = this.context.getSharedPreferences(
                platformSession ? PLATFORM_CUSTOMER_DATA_PREFS : CUSTOMER_DATA_PREFS, Context.MODE_PRIVATE);
        // Records left by an earlier process are back in the queue before anything is tagged, so
        // the first upload sends them too.
        loadQueue();
    }

    public void setIsSingleActivityApp(boolean singleActivityApp) {
        this.singleActivityApp = singleActivityApp;
    }

    synchronized boolean isOpen() {
        return isOpen;
    }

    /**
     * Example of the resume rule: closed at 100_000 ms and reopened at 110_000 ms gives a gap of
     * 10_000, below 15_000, so the same id is kept and no session_start is added; reopened at
     * 120_000 ms the gap of 20_000 is not below it, so a new id and start record follow.
     */
    public synchronized void open(List<String> customizedFields) {
        if (isOpen) {
            return;
        }
        isOpen = true;
        long now = System.currentTimeMillis();
        if (!singleActivityApp && sessionId != null && now - lastClose < SESSION_EXPIRATION_MS) {
            Logger.log(this, "Session %s resumed", sessionId);
            return;
        }
        sessionId = UUID.randomUUID().toString();
        sessionStart = now;
        // Built after the new id is assigned, so the start record carries the new session's id.
        JSONObject record = record("session_start", customizedFields);
        // The platform brings its own install identity; only the libraries' session keeps the
        // install facts TopazInfoRetriever reads
        if (!platformSession) {
            // The running session count from the default preferences goes into the start record: 1
            // on the very first session.
            put(record, "session_count", updateInstallInfo());
        }
        add(record);
    }

    public void close(List<String> customizedFields) {
        long length;
        // The end record is added under the lock, but the listener below is called after the lock
        // is released, so its callback does not run while holding the session lock.
        synchronized (this) {
            if (!isOpen) {
                return;
            }
            isOpen = false;
            lastClose = System.currentTimeMillis();
            // Measured from the first open of the session, so a resumed session counts from its
            // original start. Example: 95_400 ms gives length_seconds 95 by integer division.
            length = lastClose - sessionStart;
            JSONObject record = record("session_end", customizedFields);
            put(record, "length_seconds", length / 1000);
            add(record);
        }
        if (closeListener != null) {
            // The listener gets milliseconds as a double (95400.0 in the example above), while the
            // record holds whole seconds.
            closeListener.OnUploadCloseEventWithSessionLength((double) length);
        }
    }

    public synchronized void tagEvent(String eventName, Map<String, String> attributes,
                               List<String> customizedFields, long customValueIncrease) {
        JSONObject record = record("event", customizedFields);
        put(record, "name", eventName);
        // Null attributes become an empty object, so every event record has an "attributes" entry.
        put(record, "attributes", new JSONObject(attributes != null ? attributes : new HashMap<>()));
        // A zero increase leaves "value" out of the record entirely.
        if (customValueIncrease != 0) {
            put(record, "value", customValueIncrease);
        }
        add(record);
    }

    public synchronized void tagScreen(String screen) {
        // Screen records never carry customized fields.
        JSONObject record = record("screen", null);
        put(record, "name", screen);
        add(record);
    }

    public void setCustomerData(String key, String value) {
        // The value is read back at the next upload through getAll, so it goes out with the next
        // batch, including records tagged before it was set.
        customerData.edit().putString(key, value).apply();
    }

    /** The next open starts a new session rather than resuming the last one. */
    public synchronized void updateInstance() {
        // Only the id is cleared; an open session stays open, and records tagged before the next
        // open are built with a null session id.
        sessionId = null;
    }

    /**
     * Uploads every queued record in one request. A failed upload keeps them for the next one.
     */
    public void triggerUploadMessage() {
        String address = System.getProperty(UPLOAD_URL_PROPERTY);
        List<JSONObject> batch;
        synchronized (this) {
            // A copy taken under the lock; the network work below runs without the lock, so
            // tagging can continue during the upload.
            batch = new ArrayList<>(records);
        }
        // An empty queue returns before the address check, so no warning is logged when there is
        // nothing to send.
        if (batch.isEmpty()) {
            return;
        }
        if (address == null || address.isEmpty()) {
            Logger.warn(this, "No upload address set (%s); %d records kept", UPLOAD_URL_PROPERTY, batch.size());
            return;
        }
        if (useHttp && address.startsWith("https://")) {
            address = "http://" + address.substring("https://".length());
        }
        JSONObject body = new JSONObject();
        put(body, "header", createHeader());
        put(body, "records", new JSONArray(batch));
        byte[] payload = body.toString().getBytes(StandardCharsets.UTF_8);
        if (telemetry != null) {
            // Reported before sending, so it is counted even when the upload then fails or is
            // refused.
            telemetry.sendDBSizeMetric(payload.length);
        }
        long start = System.nanoTime();
        // Stays -1 when opening, writing or reading throws; the telemetry then reports a failure,
        // since -1 / 100 is 0.
        int code = -1;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15_000);
            connection.setReadTimeout(15_000);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // Closing the stream completes the body before getResponseCode waits for the answer.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(payload);
            }
            code = connection.getResponseCode();
            // Any status outside 200 to 299, such as 503, keeps the whole batch for the next call.
            if (code / 100 != 2) {
                Logger.warn(this, "Upload refused with HTTP %d; %d records kept", code, batch.size());
                return;
            }
            synchronized (this) {
                // Records tagged while uploading are not in the batch and stay queued
                records.removeAll(batch);
                // The file is rewritten at once, so an accepted batch is not sent again after a
                // restart.
                saveQueue();
            }
            Logger.log(this, "Uploaded %d records", batch.size());
        } catch (IOException e) {
            // The queue is left untouched, and the next call sends these records again together
            // with any newer ones.
            Logger.warn(this, "Upload failed: %s", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (telemetry != null) {
                // Runs in finally, so refusals, I/O failures and the early return above are
                // reported too; latency is converted from nanoseconds to milliseconds.
                AnalyticsRequestInfo info = new AnalyticsRequestInfo(
                        payload.length, code / 100 == 2, (System.nanoTime() - start) / 1_000_000.0, code);
                telemetry.sendLatencyMetric(info);
                telemetry.sendPayloadSizeMetric(info);
            }
        }
    }

    synchronized int queuedRecordCount() {
        return records.size();
    }

    /**
     * Called outside the lock; it reads only final fields, preferences and the header creator.
     */
    private JSONObject createHeader() {
        JSONObject header = new JSONObject();
        put(header, "app_key", appKey);
        put(header, "platform", platform.prefix);
        // Non-null only when the public constructor was given an identification; the libraries'
        // session always passes null.
        if (identification != null) {
            put(header, "fiu", identification.getFirstInstallId());
            put(header, "current_install_id", identification.getCurrentInstallId());
            put(header, "activation_date", identification.getActivationDate());
        } else {
            put(header, "fiu", TopazInfoRetriever.getFirstInstallId(context));
        }
        put(header, "device_model", DeviceInfoRetriever.getDeviceModel());
        put(header, "app_version", DeviceInfoRetriever.getAppVersionName(context));
        put(header, "identifiers", new JSONObject(customerData.getAll()));
        // The platform session asks the platform engine's creator, the libraries' session the
        // TopazClient of this package; either may return null.
        SessionHeaderCreator creator = platformSession
                ? com.beltatia.platform.services.analytics.topaz.TopazClient.getSessionHeaderCreator()
                : TopazClient.getSessionHeaderCreator();
        if (creator != null) {
            try {
                Map<String, String> appHeader = creator.createHeader();
                if (appHeader != null) {
                    for (Map.Entry<String, String> entry : appHeader.entrySet()) {
                        // App entries are written last, so one with the same key as a built-in
                        // field such as "app_key" replaces it.
                        put(header, entry.getKey(), entry.getValue());
                    }
                }
            } catch (RuntimeException e) {
                // The header still goes out with the built-in fields and any app entries put
                // before the exception.
                Logger.warn(this, e);
            }
        }
        return header;
    }

    /**
     * Keeps the install facts TopazInfoRetriever reads: the install id and activation date on
     * the first session, then the session count and last access on each new session.
     */
    private long updateInstallInfo() {
        // The app's default preference file, where the install facts are kept for
        // TopazInfoRetriever.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        // True only on the first session; later sessions skip straight to the count.
        if (!prefs.contains("fiu")) {
            String fiu = TopazInfoRetriever.getFirstInstallId(context);
            editor.putString("fiu", fiu);
            editor.putString("last_install", fiu);
            editor.putString("activation_date", TopazInfoRetriever.getActivationDate(context));
            editor.putString("first_install_version_name", DeviceInfoRetriever.getAppVersionName(context));
            editor.putString("first_install_version_code",
                    String.valueOf(DeviceInfoRetriever.getAppVersionCode(context)));
        }
        // Checks the stored preferences, not the pending editor, so the first session gets 1;
        // afterwards a stored 4 becomes 5.
        long sessionCount = prefs.contains("fiu") ? prefs.getLong("session_count", 0) + 1 : 1;
        editor.putLong("session_count", sessionCount);
        // Locale.US keeps the date in ASCII digits whatever the device locale is.
        editor.putString("last_access", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        editor.apply();
        return sessionCount;
    }

    /**
     * Callers hold the lock; the record takes the current session id and, unless server timestamps
     * are used, the client time in ms.
     */
    private JSONObject record(String type, List<String> customizedFields) {
        JSONObject record = new JSONObject();
        put(record, "type", type);
        put(record, "session_id", sessionId);
        if (!useServerTimestamps) {
            put(record, "ts", System.currentTimeMillis());
        }
        if (customizedFields != null && !customizedFields.isEmpty()) {
            put(record, "customized_fields", new JSONArray(customizedFields));
        }
        return record;
    }

    private void add(JSONObject record) {
        records.add(record);
        // Example: with 1001 records, subList(0, 1) is cleared and the 1000 newest stay.
        if (records.size() > MAX_QUEUED_RECORDS) {
            records.subList(0, records.size() - MAX_QUEUED_RECORDS).clear();
        }
        // The whole file is rewritten for every record, so each save costs time in proportion to
        // the queue length.
        saveQueue();
    }

    /**
     * Turns the checked JSONException into an unchecked IllegalArgumentException, so the record
     * builders need no try blocks.
     */
    private static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private void loadQueue() {
        if (!queueFile.exists()) {
            return;
        }
        try {
            // One JSON object per line, as saveQueue writes it; blank lines are skipped.
            for (String line : Files.readAllLines(queueFile.toPath(), StandardCharsets.UTF_8)) {
                if (!line.isEmpty()) {
                    records.add(new JSONObject(line));
                }
            }
        } catch (IOException | JSONException e) {
            // One unreadable line empties the whole queue; the file itself is replaced at the next
            // save.
            Logger.warn(this, "Dropping unreadable queue: %s", e);
            records.clear();
        }
    }

    /**
     * Callers hold the lock, so the list does not change while it is written out.
     */
    private void saveQueue() {
        StringBuilder sb = new StringBuilder();
        for (JSONObject record : records) {
            sb.append(record.toString()).append('\n');
        }
        // FileOutputStream truncates the file first; on failure the in-memory queue stays as it is
        // and only a warning is logged.
        try (OutputStream out = new FileOutputStream(queueFile)) {
            out.write(sb.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Logger.warn(this, "Could not save queue: %s", e);
        }
    }
}
