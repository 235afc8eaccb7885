// Stand-in for the Topaz analytics upload server, which can't be had: takes the JSON batches
// LocalyticsSession posts (a "header" object and a "records" array) and keeps them for reading.
// Point the client at it with System.setProperty("topaz.upload.url", server.url() + "upload").
package com.eldatec.libs.loopback;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TopazUploadServer extends LoopbackServer {
    private final List<JSONObject> batches = new ArrayList<>();
    private volatile int failuresToAnswer;
    private volatile int requests;

    public TopazUploadServer() throws IOException {
        super();
    }

    /**
     * The next uploads are answered with HTTP 503, as an overloaded server would.
     */
    public void failNext(int uploads) {
        failuresToAnswer = uploads;
    }

    /**
     * Upload requests received, refused ones included.
     */
    public int requestCount() {
        return requests;
    }

    public synchronized List<JSONObject> batches() {
        return new ArrayList<>(batches);
    }

    /**
     * Every record received, in order.
     */
    public synchronized List<JSONObject> records() {
        List<JSONObject> records = new ArrayList<>();
        for (JSONObject batch : batches) {
            JSONArray array = batch.optJSONArray("records");
            for (int i = 0; array != null && i < array.length(); i++) {
                records.add(array.optJSONObject(i));
            }
        }
        return records;
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            respond(exchange, 405, "");
            return;
        }
        requests++;
        if (failuresToAnswer > 0) {
            failuresToAnswer--;
            respond(exchange, 503, "");
            return;
        }
        JSONObject batch;
        try {
            batch = new JSONObject(body(exchange));
            if (!batch.has("header") || !(batch.get("records") instanceof JSONArray)) {
                respond(exchange, 400, "{\"error\":\"header and records required\"}");
                return;
            }
        } catch (JSONException e) {
            respond(exchange, 400, "{\"error\":\"invalid json\"}");
            return;
        }
        synchronized (this) {
            batches.add(batch);
        }
        respond(exchange, 200, "{\"accepted\":" + batch.optJSONArray("records").length() + "}");
    }
}
