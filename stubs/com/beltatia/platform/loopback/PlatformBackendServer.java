// Stand-in for the platform's own backends (authentication, configuration, metrics collector, web
// checkout), which can't be had: a small HTTP server on the loopback interface that does their work on what it receives.
// transport() gives the networking transport option (CoreServicesOptions.networkingOptions) that
// sends every platform request here instead of to the backend's host.
package com.beltatia.platform.loopback;

import com.beltatia.platform.services.networking.NetworkingTransport;
import com.beltatia.platform.services.networking.NetworkingTransportRequest;
import com.beltatia.platform.services.networking.OkHttpNetworkingTransport;
import com.eldatec.libs.loopback.LoopbackServer;
import com.sun.net.httpserver.HttpExchange;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class PlatformBackendServer extends LoopbackServer {
    /** Accounts by id, with their security token. */
    private final Map<String, String> tokens = new HashMap<>();
    private final List<String> paths = new ArrayList<>();
    private final List<JSONObject> metrics = new ArrayList<>();
    private final List<Map<String, List<String>>> headers = new ArrayList<>();
    private final List<String> bodies = new ArrayList<>();
    private final Map<String, JSONObject> scopes = new HashMap<>();
    private int failuresToAnswer;

    public PlatformBackendServer() throws IOException {
        super();
    }

    /** A transport that sends each request to this server, under a path that starts with the original host. */
    public NetworkingTransport transport() {
        OkHttpNetworkingTransport okHttp = new OkHttpNetworkingTransport();
        return (request, completion) -> {
            URI original = URI.create(request.getUrl());
            String query = original.getRawQuery() == null ? "" : "?" + original.getRawQuery();
            String local = url() + original.getHost() + original.getRawPath() + query;
            okHttp.send(new NetworkingTransportRequest(request.getMethod(), local, request.getHeaders(),
                    request.getBody(), request.getTimeoutMillis()), completion);
        };
    }

    /** Creates an account, as another device of the player would; returns its id and security token. */
    public String[] createAccount(String tenantId) throws JSONException {
        JSONObject account = create(new JSONObject().put("tenantId", tenantId)).getJSONObject("account");
        return new String[] {account.getString("id"), account.getString("securityToken")};
    }

    /** The next [requests] requests are answered 503, as by a backend that is down. */
    public synchronized void failNext(int requests) {
        failuresToAnswer = requests;
    }

    /** Serves [json] as the configuration scope [name]. */
    public synchronized void putScope(String name, JSONObject json) {
        scopes.put(name, json);
    }

    public synchronized List<String> paths() {
        return new ArrayList<>(paths);
    }

    public synchronized List<JSONObject> metrics() {
        return new ArrayList<>(metrics);
    }

    /** The body of each request, in arrival order. */
    public synchronized List<String> bodies() {
        return new ArrayList<>(bodies);
    }

    /** The headers of each request, in arrival order. */
    public synchronized List<Map<String, List<String>>> headers() {
        return new ArrayList<>(headers);
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = body(exchange);
        synchronized (this) {
            paths.add(exchange.getRequestMethod() + " " + path);
            headers.add(new HashMap<>(exchange.getRequestHeaders()));
            bodies.add(body);
            if (failuresToAnswer > 0) {
                failuresToAnswer--;
                respond(exchange, 503, "{\"message\":\"Unavailable\"}");
                return;
            }
        }
        try {
            if (path.equals("/authentication.platform.example/accounts") && exchange.getRequestMethod().equals("POST")) {
                respond(exchange, 200, create(new JSONObject(body)).toString());
            } else if (path.equals("/authentication.platform.example/accounts:authenticate")) {
                JSONObject request = new JSONObject(body);
                String accountId = request.optString("accountId");
                String token = request.optString("securityToken");
                synchronized (this) {
                    if (!token.equals(tokens.get(accountId))) {
                        respond(exchange, 401, "{\"message\":\"Unknown account or token\"}");
                        return;
                    }
                }
                respond(exchange, 200, new JSONObject().put("accountId", accountId).toString());
            } else if (path.startsWith("/authentication.platform.example/accounts/") && exchange.getRequestMethod().equals("GET")) {
                String accountId = path.substring("/authentication.platform.example/accounts/".length());
                String token = exchange.getRequestHeaders().getFirst("Wildlife-Platform-Player-Token");
                String tenantId = "";
                String query = exchange.getRequestURI().getRawQuery();
                if (query != null && query.startsWith("tenantId=")) {
                    tenantId = decode(query.substring("tenantId=".length()));
                }
                synchronized (this) {
                    if (token == null || !token.equals(tokens.get(accountId))) {
                        respond(exchange, 401, "{\"message\":\"Unknown account or token\"}");
                        return;
                    }
                }
                respond(exchange, 200, new JSONObject().put("account", account(tenantId, accountId, token)).toString());
            } else if (path.matches("/receipts-storage\\.example/v1/(stripe|aghanim)/checkout/create")) {
                // A checkout session per request, found under its own address.
                JSONObject request = new JSONObject(body);
                String session = UUID.randomUUID().toString();
                respond(exchange, 200, new JSONObject()
                        .put("url", url() + "checkout/" + session + "?sku=" + request.optString("sku"))
                        .put("transaction_id", session)
                        .toString());
            } else if (path.equals("/config-api.example/v1/configurations")) {
                respond(exchange, 200, configurations(exchange.getRequestURI().getRawQuery()).toString());
            } else if (path.equals("/metrics-collector.example/v1/metrics")) {
                synchronized (this) {
                    metrics.add(new JSONObject(body));
                }
                respond(exchange, 200, "{}");
            } else {
                respond(exchange, 404, "{\"message\":\"Not found\"}");
            }
        } catch (JSONException e) {
            respond(exchange, 400, "{\"message\":\"Malformed body\"}");
        }
    }

    /** The stored scopes the "configurationScopes" filters ask for, inline. */
    private synchronized JSONObject configurations(String query) throws JSONException {
        JSONObject found = new JSONObject();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0 || !decode(pair.substring(0, eq)).equals("configurationScopes")) {
                    continue;
                }
                for (String name : decode(pair.substring(eq + 1)).split(",")) {
                    JSONObject scope = scopes.get(name);
                    if (scope != null) {
                        found.put(name, scope);
                    }
                }
            }
        }
        return new JSONObject().put("configurations", found);
    }

    private static String decode(String text) {
        try {
            return java.net.URLDecoder.decode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Creates the account the request names, or a new one, with a fresh security token. */
    private JSONObject create(JSONObject request) throws JSONException {
        String id = request.optString("id");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
        }
        String token = UUID.randomUUID().toString();
        synchronized (this) {
            tokens.put(id, token);
        }
        return new JSONObject().put("account", account(request.optString("tenantId"), id, token));
    }

    private static JSONObject account(String tenantId, String id, String token) throws JSONException {
        return new JSONObject()
                .put("tenantId", tenantId)
                .put("id", id)
                .put("securityToken", token);
    }
}
