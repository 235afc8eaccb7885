/*
 * Stand-in for the subscription verifier (the maker's server that reports a player's latest
 * subscription), which cannot be had: a small HTTP server on the loopback interface, on a port
 * chosen at start. GET <url()>player/<playerId> answers the JSON array of subscription states
 * held for that player ("[]" when none) and keeps the Authorization header it was sent.
 * The app reads the address from remote config's subscriptionVerifierURL, to which the player id
 * is appended: point it at playerUrl().
 */
package com.oblalio.colorfy.loopback;

import com.eldatec.libs.loopback.LoopbackServer;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SubscriptionVerifierServer extends LoopbackServer {
    private static final String PREFIX = "/player/";

    private final Map<String, String> states = new ConcurrentHashMap<>();
    private volatile String lastAuthorization;

    public SubscriptionVerifierServer() throws IOException {
        super();
    }

    /** The verifier base address; the app appends the player id. */
    public String playerUrl() {
        return url() + "player/";
    }

    /** Holds the JSON array answered for the player, e.g. [{"kind":"...","payment_state":0}]. */
    public void setStates(String playerId, String jsonArray) {
        states.put(playerId, jsonArray);
    }

    public String lastAuthorization() {
        return lastAuthorization;
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!"GET".equals(exchange.getRequestMethod()) || !path.startsWith(PREFIX)) {
            respond(exchange, 404, "");
            return;
        }
        lastAuthorization = exchange.getRequestHeaders().getFirst("Authorization");
        String state = states.get(path.substring(PREFIX.length()));
        respond(exchange, 200, state != null ? state : "[]");
    }
}
