package com.beltatia.platform.services.analytics.topaz;

import android.content.Context;
import android.content.SharedPreferences;

import com.beltatia.platform.services.analytics.OnSessionCloseListener;
import com.eldatec.libs.core.DeviceInfoRetriever;
import com.eldatec.libs.core.Logger;
import com.localytics.android.SessionHeaderCreator;
import com.localytics.android.SupportedPlatforms;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * One Topaz analytics session of the platform's analytics engine. Session starts and ends, events
 * and screens are queued as JSON records; triggerUploadMessage() posts the queue as one batch with
 * a header (app key, platform, the install identity, identifiers and the SessionHeaderCreator's
 * attributes) and drops the records the server accepted. Each closed session reports its length
 * to the close listener, and each upload its size and latency to the telemetry.
 *
 * The upload address is the one the legacy engine uses, the system property "topaz.upload.url";
 * while it is unset, records stay queued.
 */
final class LocalyticsSession {
    static final String UPLOAD_URL_PROPERTY = "topaz.upload.url";
    // A multi-activity app that reopens within this time continues the same session
    static final long SESSION_EXPIRATION_MS = 15_000L;
    private static final String CUSTOMER_DATA_PREFS = "PlatformTopazCustomerData";

    private final Context context;
    private final String appKey;
    private final SupportedPlatforms platform;
    private final boolean useServerTimestamps;
    private final OnSessionCloseListener closeListener;
    private final TopazIdentification identification;
    private final AnalyticsTelemetry telemetry;
    private final List<JSONObject> records = new ArrayList<>();
    private final SharedPreferences customerData;
    private boolean singleActivityApp;
    private boolean isOpen;
    private String sessionId;
    private long sessionStart;
    private long lastClose;

    LocalyticsSession(Context context, String appKey, SupportedPlatforms platform, boolean locationEnabled,
                      boolean useServerTimestamps, OnSessionCloseListener closeListener,
                      TopazIdentification identification, AnalyticsTelemetry telemetry) {
        this.context = context.getApplicationContext();
        this.appKey = appKey;
        this.platform = platform;
        this.useServerTimestamps = useServerTimestamps;
        this.closeListener = closeListener;
        this.identification = identification;
        this.telemetry = telemetry;
        this.customerData = this.context.getSharedPreferences(CUSTOMER_DATA_PREFS, Context.MODE_PRIVATE);
    }

    void setIsSingleActivityApp(boolean singleActivityApp) {
        this.singleActivityApp = singleActivityApp;
    }

    synchronized void open(List<String> customizedFields) {
        if (isOpen) {
            return;
        }
        isOpen = true;
        long now = System.currentTimeMillis();
        if (!singleActivityApp && sessionId != null && now - lastClose < SESSION_EXPIRATION_MS) {
            return;
        }
        sessionId = UUID.randomUUID().toString();
        sessionStart = now;
        add(record("session_start", customizedFields));
    }

    void close(List<String> customizedFields) {
        long length;
        synchronized (this) {
            if (!isOpen) {
                return;
            }
            isOpen = false;
            lastClose = System.currentTimeMillis();
            length = lastClose - sessionStart;
            JSONObject record = record("session_end", customizedFields);
            put(record, "length_seconds", length / 1000);
            add(record);
        }
        if (closeListener != null) {
            closeListener.OnUploadCloseEventWithSessionLength((double) length);
        }
    }

    synchronized void tagEvent(String eventName, Map<String, String> attributes,
                               List<String> customizedFields, long customValueIncrease) {
        JSONObject record = record("event", customizedFields);
        put(record, "name", eventName);
        put(record, "attributes", new JSONObject(attributes != null ? attributes : new HashMap<>()));
        if (customValueIncrease != 0) {
            put(record, "value", customValueIncrease);
        }
        add(record);
    }

    synchronized void tagScreen(String screen) {
        JSONObject record = record("screen", null);
        put(record, "name", screen);
        add(record);
    }

    void setCustomerData(String key, String value) {
        customerData.edit().putString(key, value).apply();
    }

    /** The next open starts a new session rather than resuming the last one. */
    synchronized void updateInstance() {
        sessionId = null;
    }

    void triggerUploadMessage() {
        String address = System.getProperty(UPLOAD_URL_PROPERTY);
        List<JSONObject> batch;
        synchronized (this) {
            batch = new ArrayList<>(records);
        }
        if (batch.isEmpty()) {
            return;
        }
        if (address == null || address.isEmpty()) {
            Logger.warn(this, "No upload address set (%s); %d records kept", UPLOAD_URL_PROPERTY, batch.size());
            return;
        }
        JSONObject body = new JSONObject();
        put(body, "header", createHeader());
        put(body, "records", new JSONArray(batch));
        byte[] payload = body.toString().getBytes(StandardCharsets.UTF_8);
        if (telemetry != null) {
            telemetry.sendDBSizeMetric(payload.length);
        }
        long start = System.nanoTime();
        int code = -1;
        HttpURLConnection connection = null;
        try {
            connection = TopazClient.getHttpURLConnection(address);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15_000);
            connection.setReadTimeout(15_000);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(payload);
            }
            code = connection.getResponseCode();
            if (code / 100 == 2) {
                synchronized (this) {
                    records.subList(0, batch.size()).clear();
                }
            } else {
                Logger.warn(this, "Upload refused with HTTP %d; %d records kept", code, batch.size());
            }
        } catch (IOException e) {
            Logger.warn(this, "Upload failed: %s", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (telemetry != null) {
                AnalyticsRequestInfo info = new AnalyticsRequestInfo(
                        payload.length, code / 100 == 2, (System.nanoTime() - start) / 1_000_000.0, code);
                telemetry.sendLatencyMetric(info);
                telemetry.sendPayloadSizeMetric(info);
            }
        }
    }

    private JSONObject record(String type, List<String> customizedFields) {
        JSONObject record = new JSONObject();
        put(record, "type", type);
        put(record, "session_id", sessionId);
        if (!useServerTimestamps) {
            put(record, "timestamp", System.currentTimeMillis());
        }
        if (customizedFields != null && !customizedFields.isEmpty()) {
            put(record, "customized_fields", new JSONArray(customizedFields));
        }
        return record;
    }

    private JSONObject createHeader() {
        JSONObject header = new JSONObject();
        put(header, "app_key", appKey);
        put(header, "platform", platform.prefix);
        if (identification != null) {
            put(header, "fiu", identification.getFirstInstallId());
            put(header, "current_install_id", identification.getCurrentInstallId());
            put(header, "activation_date", identification.getActivationDate());
        }
        put(header, "device_model", DeviceInfoRetriever.getDeviceModel());
        put(header, "identifiers", new JSONObject(customerData.getAll()));
        SessionHeaderCreator creator = TopazClient.getSessionHeaderCreator();
        if (creator != null) {
            try {
                Map<String, String> appHeader = creator.createHeader();
                if (appHeader != null) {
                    for (Map.Entry<String, String> entry : appHeader.entrySet()) {
                        put(header, entry.getKey(), entry.getValue());
                    }
                }
            } catch (RuntimeException e) {
                Logger.warn(this, e);
            }
        }
        return header;
    }

    private void add(JSONObject record) {
        records.add(record);
    }

    private static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
