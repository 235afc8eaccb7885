// Stand-in for the remote config server, which can't be had: answers GET requests with the
// config payload it was given (a JSON object of key to value) and keeps each request's query.
// Point the client at it with System.setProperty("remoteconfig.url", server.url() + "config").
package com.eldatec.libs.loopback;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RemoteConfigServer extends LoopbackServer {
    private volatile String payload = "{}";
    private final List<Map<String, String>> queries = new ArrayList<>();

    public RemoteConfigServer() throws IOException {
        super();
    }

    public void setPayload(String json) {
        payload = json;
    }

    public synchronized List<Map<String, String>> queries() {
        return new ArrayList<>(queries);
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            respond(exchange, 405, "");
            return;
        }
        Map<String, String> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8.name());
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8.name());
                query.put(key, value);
            }
        }
        synchronized (this) {
            queries.add(query);
        }
        if (!query.containsKey("bundle_id")) {
            respond(exchange, 400, "{\"error\":\"bundle_id required\"}");
            return;
        }
        respond(exchange, 200, payload);
    }
}
