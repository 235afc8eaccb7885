/*
 * Stand-in for the social client's HTTP layer (a scribe fork, not served): a server's answer, its
 * status, message, headers and body. A response that could not be read whole is marked corrupted.
 */
package org.scribe.model;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

public class Response {
    private final int code;
    private final String message;
    private final String body;
    private final Map<String, String> headers;
    private boolean corrupted;

    public Response(int code, String message, Map<String, String> headers, String body) {
        this.code = code;
        this.message = message;
        this.body = body == null ? "" : body;
        Map<String, String> caseless = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getKey() != null) {
                    caseless.put(e.getKey(), e.getValue());
                }
            }
        }
        this.headers = Collections.unmodifiableMap(caseless);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getBody() {
        return body;
    }

    public String getHeader(String name) {
        return headers.get(name);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 400;
    }

    public boolean wasCorrupted() {
        return corrupted;
    }

    public void markCorrupted() {
        corrupted = true;
    }
}
