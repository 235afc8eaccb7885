// Stand-in for the platform's purchase backends (receipt verification, purchase payloads) and the
// age assurance backends (its configuration and geo-location), which can't be had: the platform
// backend server plus these services, doing their work on what they receive. Receipts are checked
// against the Play purchases this server was told of (issue) and a valid one is answered with a
// signature made by this server's own key, which the purchases service does not trust (its key is
// built in): no purchase is granted through this stand-in.
// The age assurance clients reach it through the system properties AGE_CONFIG_URL_PROPERTY and
// AGE_GEO_URL_PROPERTY (ageConfigUrl(), ageGeoUrl()); the rest through transport().
package com.beltatia.platform.loopback;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public class ReceiptsBackendServer extends PlatformBackendServer {
    public static final String AGE_CONFIG_URL_PROPERTY = "ageassurance.configUrl";
    public static final String AGE_GEO_URL_PROPERTY = "ageassurance.geoUrl";

    private static final String RECEIPTS = "/receipts-verifier.example/v4/receipts/google";
    private static final String PAYLOADS = "/payloads.example/api/v1/purchase/payload/player/";
    private static final String AGE_CONFIG = "/config-service.example/v1/configurations";
    private static final String AGE_GEO = "/geo-endpoint.example/";

    private final KeyPair keys;
    /** Play purchases by token, as Play reports them. */
    private final Map<String, JSONObject> issued = new HashMap<>();
    /** Verified receipts by token. */
    private final Map<String, JSONObject> verified = new HashMap<>();
    /** Saved payloads by "player/sku". */
    private final Map<String, JSONObject> payloads = new HashMap<>();
    private final Map<String, JSONObject> scopes = new HashMap<>();
    /** Locations by caller address. */
    private final Map<String, JSONObject> locations = new HashMap<>();
    private int refusalsToAnswer;

    public ReceiptsBackendServer() throws IOException {
        super();
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keys = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    public String ageConfigUrl() {
        return url() + AGE_CONFIG.substring(1);
    }

    public String ageGeoUrl() {
        return url() + AGE_GEO.substring(1);
    }

    /** Records a Play purchase (its purchase JSON), as Play would report it to the verifier. */
    public synchronized void issue(String purchaseJson) throws JSONException {
        JSONObject purchase = new JSONObject(purchaseJson);
        issued.put(purchase.getString("purchaseToken"), purchase);
    }

    /** Places callers from [address] in [countryCode], [regionCode]. */
    public synchronized void locate(String address, String countryCode, String regionCode) throws JSONException {
        locations.put(address, new JSONObject().put("countryCode", countryCode).put("regionCode", regionCode));
    }

    /** The next [requests] requests to these services are answered 503, as by a backend that is down. */
    public synchronized void failNextServices(int requests) {
        refusalsToAnswer = requests;
    }

    @Override
    public synchronized void putScope(String name, JSONObject json) {
        super.putScope(name, json);
        scopes.put(name, json);
    }

    public synchronized JSONObject verified(String token) {
        return verified.get(token);
    }

    public synchronized JSONObject payload(String playerId, String sku) {
        return payloads.get(playerId + "/" + sku);
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean payload = path.startsWith(PAYLOADS) && exchange.getRequestMethod().equals("PUT");
        if (!path.equals(RECEIPTS) && !payload && !path.equals(AGE_CONFIG) && !path.equals(AGE_GEO)) {
            super.handle(exchange);
            return;
        }
        String body = body(exchange);
        synchronized (this) {
            if (refusalsToAnswer > 0) {
                refusalsToAnswer--;
                respond(exchange, 503, "{\"message\":\"Unavailable\",\"Err\":\"Unavailable\"}");
                return;
            }
        }
        try {
            if (path.equals(RECEIPTS)) {
                verify(exchange, new JSONObject(body));
            } else if (payload) {
                // ".../player/{player}/sku/{sku}"
                String[] parts = path.substring(PAYLOADS.length()).split("/sku/", 2);
                JSONObject saved = new JSONObject(body);
                if (parts.length < 2 || parts[0].isEmpty() || parts[1].isEmpty() || !saved.has("payload")) {
                    respond(exchange, 400, "{\"message\":\"Malformed payload\"}");
                    return;
                }
                synchronized (this) {
                    payloads.put(parts[0] + "/" + parts[1], saved);
                }
                respond(exchange, 200, "{}");
            } else if (path.equals(AGE_CONFIG)) {
                respond(exchange, 200, ageConfigurations(exchange.getRequestURI().getRawQuery()).toString());
            } else {
                JSONObject location;
                String address = exchange.getRemoteAddress().getAddress().getHostAddress();
                synchronized (this) {
                    location = locations.get(address);
                }
                if (location == null) {
                    respond(exchange, 404, "{\"message\":\"Unknown address\"}");
                    return;
                }
                respond(exchange, 200, new JSONObject(location.toString()).put("ipAddress", address).toString());
            }
        } catch (JSONException e) {
            respond(exchange, 400, "{\"message\":\"Malformed body\",\"Err\":\"Malformed body\"}");
        }
    }

    /**
     * Accepts a receipt whose fields match the Play purchase of its token and whose purchase is
     * paid; answers with the signature of token + sku + Play signature + timestamp.
     */
    private void verify(HttpExchange exchange, JSONObject receipt) throws IOException, JSONException {
        String token = receipt.optString("productToken");
        JSONObject purchase;
        synchronized (this) {
            purchase = issued.get(token);
        }
        if (purchase == null) {
            respond(exchange, 400, "{\"message\":\"Unknown purchase\",\"description\":\"No purchase has this token\"}");
            return;
        }
        JSONObject provider = new JSONObject(receipt.optString("providerReceipt", "{}"));
        String sku = purchase.optString("productId");
        boolean matches = sku.equals(receipt.optString("skuId"))
                && purchase.optString("orderId").equals(receipt.optString("orderId"))
                && purchase.optString("packageName").equals(receipt.optString("packageName"))
                && token.equals(provider.optString("purchaseToken"))
                && sku.equals(provider.optString("productId"))
                && purchase.optString("orderId").equals(provider.optString("orderId"));
        if (!matches) {
            respond(exchange, 400, "{\"message\":\"Invalid receipt\",\"description\":\"The receipt does not match the purchase\"}");
            return;
        }
        if (purchase.optInt("purchaseState") != 0) {
            respond(exchange, 400, "{\"message\":\"Not paid\",\"description\":\"The purchase is not paid\"}");
            return;
        }
        String timestamp = Long.toString(System.currentTimeMillis() / 1000);
        String signature;
        try {
            Signature signer = Signature.getInstance("SHA1withRSA");
            signer.initSign(keys.getPrivate());
            signer.update((token + sku + receipt.optString("signature") + timestamp).getBytes(StandardCharsets.UTF_8));
            signature = Base64.getEncoder().encodeToString(signer.sign());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        synchronized (this) {
            verified.put(token, receipt);
        }
        respond(exchange, 200, new JSONObject()
                .put("timestamp", timestamp)
                .put("signature", signature)
                .toString());
    }

    /** The stored scopes each "configuration_scopes" parameter names. */
    private synchronized JSONObject ageConfigurations(String query) throws JSONException {
        JSONObject found = new JSONObject();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0 || !pair.substring(0, eq).equals("configuration_scopes")) {
                    continue;
                }
                String name = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                JSONObject scope = scopes.get(name);
                if (scope != null) {
                    found.put(name, scope);
                }
            }
        }
        return new JSONObject().put("configurations", found);
    }
}
