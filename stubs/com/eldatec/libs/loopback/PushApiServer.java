// Stand-in for the push notification API, which can't be had: records device tokens registered
// at POST apps/{app}/notifiers/gcm/device and push requests sent to
// POST apps/{app}/users/{user}/notifications. It checks no credentials.
// Point the client at it with System.setProperty("notifications.push.url", server.url()).
package com.eldatec.libs.loopback;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PushApiServer extends LoopbackServer {
    private static final Pattern REGISTER = Pattern.compile("/apps/([^/]+)/notifiers/gcm/device");
    private static final Pattern PUSH = Pattern.compile("/apps/([^/]+)/users/([^/]+)/notifications");

    private final List<JSONObject> registrations = new ArrayList<>();
    private final List<JSONObject> pushes = new ArrayList<>();

    public PushApiServer() throws IOException {
        super();
    }

    public synchronized List<JSONObject> registrations() {
        return new ArrayList<>(registrations);
    }

    public synchronized List<JSONObject> pushes() {
        return new ArrayList<>(pushes);
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!"POST".equals(exchange.getRequestMethod())) {
            respond(exchange, 405, "");
            return;
        }
        JSONObject body;
        try {
            body = new JSONObject(body(exchange));
        } catch (JSONException e) {
            respond(exchange, 400, "{\"error\":\"invalid json\"}");
            return;
        }
        Matcher register = REGISTER.matcher(path);
        Matcher push = PUSH.matcher(path);
        try {
            if (register.matches()) {
                if (body.optString("token").isEmpty()) {
                    respond(exchange, 422, "{\"error\":\"token required\"}");
                    return;
                }
                body.put("app", register.group(1));
                synchronized (this) {
                    registrations.add(body);
                }
                respond(exchange, 200, "{}");
            } else if (push.matches()) {
                body.put("app", push.group(1)).put("user", push.group(2));
                synchronized (this) {
                    pushes.add(body);
                }
                respond(exchange, 201, "{}");
            } else {
                respond(exchange, 404, "");
            }
        } catch (JSONException e) {
            respond(exchange, 400, "{\"error\":\"" + e.getMessage() + "\"}");
        }
    }
}
