/*
 * Stand-in for the ads SDK's two back-end services, which are not reachable from here: the
 * Configuration Manager API (GET .../v1/configurations?configuration_scopes=...) and the OTLP/HTTP
 * collector (POST .../v1/metrics and .../v1/logs). It listens on 127.0.0.1 at a port chosen at run
 * time; the system properties "adsmanager.configUrl" and "adsmanager.telemetryUrl" point the SDK
 * at it (see pointSdkHere).
 */
package adsmanager.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LoopbackAdsBackend implements AutoCloseable {
    private final HttpServer server;
    private final Map<String, String> scopes = Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<String> configQueries = Collections.synchronizedList(new ArrayList<>());
    private final List<String> metrics = Collections.synchronizedList(new ArrayList<>());
    private final List<String> logs = Collections.synchronizedList(new ArrayList<>());
    private volatile int collectorStatus = 200;

    private LoopbackAdsBackend(HttpServer server) {
        this.server = server;
    }

    /** Starts both services on 127.0.0.1 at a free port. */
    public static LoopbackAdsBackend start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        LoopbackAdsBackend backend = new LoopbackAdsBackend(server);
        server.createContext("/v1/configurations", backend::serveConfigurations);
        server.createContext("/otlp/v1/metrics", exchange -> backend.collect(exchange, backend.metrics));
        server.createContext("/otlp/v1/logs", exchange -> backend.collect(exchange, backend.logs));
        server.start();
        return backend;
    }

    /** The Configuration Manager endpoint, as ConfigurationManager.baseURL expects it. */
    public String configUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/configurations";
    }

    /** The collector base, as TelemetryConfig.collectorUrl expects it (no trailing slash). */
    public String collectorUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/otlp";
    }

    /** Sets the system properties that point the SDK's default endpoints here. */
    public LoopbackAdsBackend pointSdkHere() {
        System.setProperty("adsmanager.configUrl", configUrl());
        System.setProperty("adsmanager.telemetryUrl", collectorUrl());
        return this;
    }

    /** Serves [json] (one configuration object) for [scope]; null removes the scope. */
    public void setScope(String scope, String json) {
        if (json == null) scopes.remove(scope); else scopes.put(scope, json);
    }

    /** HTTP status the collector answers with from now on. */
    public void setCollectorStatus(int status) {
        collectorStatus = status;
    }

    public List<String> configQueries() { return new ArrayList<>(configQueries); }

    public List<String> metricsBodies() { return new ArrayList<>(metrics); }

    public List<String> logsBodies() { return new ArrayList<>(logs); }

    /**
     * Answers {"configurations":{scope:config,...}} for the requested scopes it knows. A request
     * naming none of them gets 404 with the API's ConfigurationScopeDoesNotExist message.
     */
    private void serveConfigurations(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        configQueries.add(query == null ? "" : query);
        StringBuilder body = new StringBuilder("{\"configurations\":{");
        int served = 0;
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0 || !"configuration_scopes".equals(pair.substring(0, eq))) continue;
                String scope = URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                String json = scopes.get(scope);
                if (json == null) continue;
                if (served++ > 0) body.append(',');
                body.append('"').append(scope).append("\":").append(json);
            }
        }
        body.append("}}");
        if (served == 0) {
            respond(exchange, 404, "{\"message\":\"ConfigurationScopeDoesNotExist\"}");
        } else {
            respond(exchange, 200, body.toString());
        }
    }

    private void collect(HttpExchange exchange, List<String> into) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            respond(exchange, 405, "");
            return;
        }
        into.add(readAll(exchange.getRequestBody()));
        respond(exchange, collectorStatus, "{}");
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void respond(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(bytes);
            }
        }
        exchange.close();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
