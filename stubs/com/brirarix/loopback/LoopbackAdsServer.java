/*
 * Stand-in for the ads configuration server and the real-time bidding exchange, which are not
 * served: a small HTTP server on 127.0.0.1 (port chosen at run time) that answers the SDK's calls
 * from what it is sent. Point the SDK at it with the system properties
 * "brirarix.ads.configurationUrl" and "brirarix.ads.exchangeUrl" (see url()).
 *
 *   GET  /config?application_id=..&sdk_version=..  a configuration for that application: ads on,
 *        interstitial, rewarded video and banner active, every waterfall empty and filled by
 *        real-time bidding through the "generic" provider of the SDK.
 *   POST /merge/{trackingId}  a winning "generic" bid for the media type of the request body;
 *        404 with an "[auctionID: ..]" message when no bid is to be given (setNoFill(true)).
 *   POST /impression/{auctionId}, /won-on-waterfall/{auctionId}  recorded, 204.
 */
package com.brirarix.loopback;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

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
import java.util.UUID;

public final class LoopbackAdsServer implements AutoCloseable {

    public static final String CONFIGURATION_URL_PROPERTY = "brirarix.ads.configurationUrl";
    public static final String EXCHANGE_URL_PROPERTY = "brirarix.ads.exchangeUrl";

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean noFill;
    private volatile int configStatus = 200;

    public LoopbackAdsServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/config", this::config);
        server.createContext("/merge/", this::merge);
        server.createContext("/impression/", this::recordOnly);
        server.createContext("/won-on-waterfall/", this::recordOnly);
        server.start();
    }

    /** The base URL of this server, e.g. for the two system properties. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Sets both system properties to this server. */
    public LoopbackAdsServer useForSdk() {
        System.setProperty(CONFIGURATION_URL_PROPERTY, url());
        System.setProperty(EXCHANGE_URL_PROPERTY, url());
        return this;
    }

    /** When true, bid requests are answered with "no bid". */
    public void setNoFill(boolean noFill) {
        this.noFill = noFill;
    }

    /** The HTTP status of configuration answers; a 5xx makes the SDK fall back to its disk copy. */
    public void setConfigurationStatus(int status) {
        this.configStatus = status;
    }

    /** The requests received so far, as "METHOD path". */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    @Override
    public void close() {
        server.stop(0);
        System.clearProperty(CONFIGURATION_URL_PROPERTY);
        System.clearProperty(EXCHANGE_URL_PROPERTY);
    }

    private void config(HttpExchange exchange) throws IOException {
        record(exchange);
        if (configStatus != 200) {
            send(exchange, configStatus, "{\"message\":\"configuration unavailable\"}");
            return;
        }
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String applicationId = query.getOrDefault("application_id", "");

        Map<String, Object> active = new LinkedHashMap<>();
        active.put("status", "active");
        active.put("status_for_paying_users", "active");
        active.put("status_first_session", "active");
        active.put("cache_timeout_in_milliseconds", 10000);
        Map<String, Object> mediaTypes = new LinkedHashMap<>();
        mediaTypes.put("interstitial", active);
        mediaTypes.put("rewarded_video", active);
        mediaTypes.put("banner", active);

        Map<String, Object> waterfalls = new LinkedHashMap<>();
        for (String mediaType : new String[]{"interstitial", "rewarded_video", "banner"}) {
            Map<String, Object> waterfall = new LinkedHashMap<>();
            waterfall.put("tracking_id", mediaType + "-" + applicationId);
            waterfall.put("entries", Collections.emptyList());
            waterfall.put("tags", Collections.emptyList());
            waterfalls.put(mediaType, waterfall);
        }

        Map<String, Object> generic = new LinkedHashMap<>();
        generic.put("id", "generic");
        generic.put("status", "active");

        List<Map<String, Object>> placements = new ArrayList<>();
        for (String mediaType : new String[]{"interstitial", "rewarded_video", "banner"}) {
            Map<String, Object> placement = new LinkedHashMap<>();
            placement.put("id", mediaType + "-placement");
            placement.put("media_type", mediaType);
            placements.add(placement);
        }
        Map<String, Object> rtbProvider = new LinkedHashMap<>();
        rtbProvider.put("id", "generic");
        rtbProvider.put("provider_application_id", applicationId);
        rtbProvider.put("placements", placements);

        Map<String, Object> rtb = new LinkedHashMap<>();
        rtb.put("status", "active");
        rtb.put("exchange_host", "127.0.0.1:" + server.getAddress().getPort());
        rtb.put("auction_expiration_in_milliseconds", 60000);
        rtb.put("providers", Collections.singletonList(rtbProvider));

        Map<String, Object> body = new LinkedHashMap<>();
        body.put("ads_enabled", true);
        body.put("publisher_id", "publisher-" + applicationId);
        body.put("application_id", applicationId);
        body.put("sdk_provider", query.getOrDefault("sdk_provider", "brirarix"));
        body.put("sdk_version", query.getOrDefault("sdk_version", ""));
        body.put("platform", query.getOrDefault("platform", "android"));
        body.put("media_types", mediaTypes);
        body.put("providers", Collections.singletonList(generic));
        body.put("waterfalls", waterfalls);
        body.put("real_time_bidding", rtb);
        send(exchange, 200, gson.toJson(body));
    }

    private void merge(HttpExchange exchange) throws IOException {
        record(exchange);
        String auctionId = UUID.randomUUID().toString();
        if (noFill) {
            send(exchange, 404, "{\"message\":\"no bid [auctionID: " + auctionId + "]\"}");
            return;
        }
        JsonObject request = JsonParser.parseString(readBody(exchange)).getAsJsonObject();
        String mediaType = request.has("mediaType") ? request.get("mediaType").getAsString() : "";

        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("type", "mraid");
        payload.put("content", "<html><body><p>" + mediaType + " ad</p></body></html>");

        Map<String, Object> bid = new LinkedHashMap<>();
        bid.put("id", UUID.randomUUID().toString());
        bid.put("provider_id", "generic");
        bid.put("payload", payload);
        bid.put("impression_payload", mediaType + ":" + auctionId);
        bid.put("keywords", "");
        bid.put("renderer_type", "GENERIC_RENDERER");
        bid.put("ttl_in_milliseconds", "60000");

        Map<String, Object> realTimeBidding = new LinkedHashMap<>();
        realTimeBidding.put("id", auctionId);
        realTimeBidding.put("winning_bid", bid);

        Map<String, Object> body = new LinkedHashMap<>();
        body.put("waterfall_merge_position", 0);
        body.put("real_time_bidding", realTimeBidding);
        send(exchange, 200, gson.toJson(body));
    }

    private void recordOnly(HttpExchange exchange) throws IOException {
        record(exchange);
        readBody(exchange);
        exchange.sendResponseHeaders(204, -1);
        exchange.close();
    }

    private void record(HttpExchange exchange) {
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> values = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) return values;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            values.put(key, value);
        }
        return values;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
