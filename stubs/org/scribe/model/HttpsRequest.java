/*
 * Stand-in for the social client's HTTP layer (a scribe fork, not served): one request with its
 * headers and body, sent with the platform's URL connection. A failure to connect or to read the
 * answer gives a corrupted response with code -1.
 */
package org.scribe.model;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HttpsRequest {

    public enum ContentType {
        CONTENT_JSON("application/json; charset=utf-8"),
        CONTENT_URL_FORM("application/x-www-form-urlencoded");

        private final String header;

        ContentType(String header) {
            this.header = header;
        }
    }

    private final Verb verb;
    private final String url;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private ContentType contentType;
    private String payload;
    private int connectTimeoutMs = 15000;
    private int readTimeoutMs = 20000;
    private boolean followRedirects = true;

    public HttpsRequest(Verb verb, String url) {
        this.verb = verb;
        this.url = url;
    }

    public Verb getVerb() {
        return verb;
    }

    public String getUrl() {
        return url;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void setContentType(ContentType contentType) {
        this.contentType = contentType;
    }

    public void addPayload(String payload) {
        this.payload = payload;
    }

    public void setConnectTimeout(int duration, TimeUnit unit) {
        connectTimeoutMs = (int) unit.toMillis(duration);
    }

    public void setReadTimeout(int duration, TimeUnit unit) {
        readTimeoutMs = (int) unit.toMillis(duration);
    }

    public void setFollowRedirects(boolean followRedirects) {
        this.followRedirects = followRedirects;
    }

    public Response send(Context context) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(verb.name());
            connection.setConnectTimeout(connectTimeoutMs);
            connection.setReadTimeout(readTimeoutMs);
            connection.setInstanceFollowRedirects(followRedirects);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (payload != null) {
                if (contentType != null) {
                    connection.setRequestProperty("Content-Type", contentType.header);
                }
                byte[] body = payload.getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setFixedLengthStreamingMode(body.length);
                OutputStream out = connection.getOutputStream();
                out.write(body);
                out.close();
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = in == null ? "" : readAll(in);
            Map<String, String> responseHeaders = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> e : connection.getHeaderFields().entrySet()) {
                if (e.getKey() != null && e.getValue() != null && !e.getValue().isEmpty()) {
                    responseHeaders.put(e.getKey(), e.getValue().get(0));
                }
            }
            return new Response(code, connection.getResponseMessage(), responseHeaders, text);
        } catch (IOException e) {
            Response failed = new Response(-1, e.toString(), null, "");
            failed.markCorrupted();
            return failed;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
