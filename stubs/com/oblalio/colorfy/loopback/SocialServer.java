/*
 * Stand-in for the app's social network server (the maker's), which cannot be had: a small HTTP
 * server on 127.0.0.1, on a port chosen at start, that answers every call the social client makes
 * and keeps what it is sent in memory: users and sessions, published paintings (with uploads),
 * feeds, loves, comments, notifications, reports and bans. The calling user is the "uid" header.
 * Upload addresses end in the extension of their type; an address with "_W_H" before the extension
 * serves the upload scaled to fit W x H, as the client asks for its sized copies. The friends feed
 * holds the paintings of the caller's friends: the client sends only its uid (the real server learns
 * the friends from Facebook with the token the client sends with the user), so befriend() sets them.
 * useForApp() sets the system property colorfy.socialUrl, which ColorfyRequestManager reads.
 * Status codes follow the client: 200 for GET and PUT, 201 for POST, 204 for DELETE.
 */
package com.oblalio.colorfy.loopback;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Every request runs through one synchronized handle, which shares the instance lock with ban,
 * banUser, befriend and the readers. It takes the method from X-Http-Method-Override when a POST
 * carries that header. It reads the body as JSON only when the body starts with '{'. It then tests
 * the path against the routes in turn, and /images/put_url and /images/loved come before IMAGE,
 * which would also match them. A JSONException or RuntimeException, such as a non-numeric skip,
 * gives a bare 400. Feeds list newest first by reversing insertion order, and POST /images/base
 * returns an id but stores nothing.
 */
public class SocialServer {
    private HttpServer server;
    private final Map<String, JSONObject> users = new LinkedHashMap<>();
    private final Map<String, JSONObject> images = new LinkedHashMap<>();
    private final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private final Map<String, List<JSONObject>> notifications = new LinkedHashMap<>();
    private final Map<String, List<JSONObject>> bans = new LinkedHashMap<>();
    private final Map<String, Set<String>> friends = new LinkedHashMap<>();
    private final List<JSONObject> reports = new ArrayList<>();
    private final List<JSONObject> sessions = new ArrayList<>();

    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (JSONException | RuntimeException e) {
                exchange.sendResponseHeaders(400, -1);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return url();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Points the app's social client at this server (read when ColorfyRequestManager loads). */
    public void useForApp() {
        System.setProperty("colorfy.socialUrl", url());
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Hides a user's content; the user then finds it under /users/{id}/banned_content. */
    public synchronized void ban(String userId, String contentId, String content, String type) throws JSONException {
        bans.computeIfAbsent(userId, k -> new ArrayList<>()).add(new JSONObject().put("id", contentId)
                .put("content", content).put("user_id", userId).put("type", type).put("hiddenAt", now()));
    }

    /** Bans the user until the due date (epoch ms), or for good; GET /users/{id} then says so. */
    public synchronized void banUser(String userId, long dueDate, boolean permanent) throws JSONException {
        JSONObject user = users.computeIfAbsent(userId, k -> new JSONObject());
        user.put("_id", userId);
        if (!user.has("name")) {
            user.put("name", " ");
        }
        user.put("banInfo", new JSONObject().put("isBanned", true).put("banDueDate", dueDate).put("isPermanent", permanent));
    }

    /** Makes the two users friends, as Facebook tells the real server; each then finds the other's paintings in /feed/friends. */
    public synchronized void befriend(String userId, String friendId) {
        friends.computeIfAbsent(userId, k -> new HashSet<>()).add(friendId);
        friends.computeIfAbsent(friendId, k -> new HashSet<>()).add(userId);
    }

    public synchronized List<JSONObject> reports() {
        return new ArrayList<>(reports);
    }

    public synchronized JSONObject image(String id) {
        return images.get(id);
    }

    public synchronized JSONObject user(String id) {
        return users.get(id);
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    private static final Pattern IMAGE = Pattern.compile("/images/([^/]+)");
    private static final Pattern IMAGE_LOVES = Pattern.compile("/images/([^/]+)/loves");
    private static final Pattern IMAGE_REPORTS = Pattern.compile("/images/([^/]+)/reports");
    private static final Pattern COMMENTS = Pattern.compile("/images/([^/]+)/comments");
    private static final Pattern COMMENT = Pattern.compile("/images/([^/]+)/comments/([^/]+)");
    private static final Pattern COMMENT_REPORTS = Pattern.compile("/images/([^/]+)/comments/([^/]+)/reports");
    private static final Pattern USER = Pattern.compile("/users/([^/]+)");
    private static final Pattern USER_IMAGES = Pattern.compile("/users/([^/]+)/images");
    private static final Pattern USER_BANS = Pattern.compile("/users/([^/]+)/banned_content");
    private static final Pattern NOTIFICATIONS = Pattern.compile("/v3/users/([^/]+)/notifications");
    private static final Pattern FEED = Pattern.compile("/feed/([^/]+)");
    private static final Pattern UPLOAD = Pattern.compile("/uploads/([^/]+)");
    private static final Pattern SIZED_UPLOAD = Pattern.compile("([^/]+)_(\\d+)_(\\d+)\\.(\\w+)");

    private synchronized void handle(HttpExchange exchange) throws IOException, JSONException {
        String method = exchange.getRequestMethod();
        String override = exchange.getRequestHeaders().getFirst("X-Http-Method-Override");
        if ("POST".equals(method) && override != null) {
            method = override.toUpperCase(Locale.US);
        }
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String uid = exchange.getRequestHeaders().getFirst("uid");
        byte[] raw = read(exchange.getRequestBody());
        JSONObject body = raw.length > 0 && raw[0] == '{' ? new JSONObject(new String(raw, StandardCharsets.UTF_8)) : new JSONObject();
        int skip = query.containsKey("skip") ? Integer.parseInt(query.get("skip")) : 0;
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : Integer.MAX_VALUE;
        Matcher m;

        if ((m = UPLOAD.matcher(path)).matches()) {
            if ("PUT".equals(method)) {
                uploads.put(m.group(1), raw);
                send(exchange, 200, new JSONObject());
                return;
            }
            byte[] data = uploads.get(m.group(1));
            Matcher sized = SIZED_UPLOAD.matcher(m.group(1));
            if (data == null && sized.matches() && uploads.containsKey(sized.group(1) + "." + sized.group(4))) {
                // A sized copy of an upload: "<name>_320_320.jpg" for "<name>.jpg"
                data = scaled(uploads.get(sized.group(1) + "." + sized.group(4)), Integer.parseInt(sized.group(2)), Integer.parseInt(sized.group(3)), sized.group(4));
            }
            if (data != null) {
                exchange.getResponseHeaders().set("Content-Type", m.group(1).endsWith(".jpg") ? "image/jpeg" : "image/png");
                exchange.sendResponseHeaders(200, data.length);
                exchange.getResponseBody().write(data);
            } else {
                send(exchange, 404, new JSONObject());
            }
        } else if (path.equals("/users") && "POST".equals(method)) {
            JSONObject user = users.computeIfAbsent(body.getString("_id"), k -> new JSONObject());
            merge(user, body);
            send(exchange, 201, user);
        } else if (path.equals("/v2/sessions") && "POST".equals(method)) {
            sessions.add(body);
            send(exchange, 201, new JSONObject().put("session", UUID.randomUUID().toString()));
        } else if ((m = USER_BANS.matcher(path)).matches()) {
            send(exchange, 200, new JSONObject().put("bannedContent", new JSONArray(bans.getOrDefault(m.group(1), new ArrayList<>()))));
        } else if ((m = USER_IMAGES.matcher(path)).matches()) {
            List<JSONObject> own = new ArrayList<>();
            for (JSONObject image : images.values()) {
                if (m.group(1).equals(image.optString("_authorId"))) {
                    own.add(image);
                }
            }
            send(exchange, 200, new JSONObject().put("images", page(own, skip, limit)));
        } else if ((m = NOTIFICATIONS.matcher(path)).matches()) {
            send(exchange, 200, new JSONObject().put("notifications", page(notifications.getOrDefault(m.group(1), new ArrayList<>()), skip, limit)));
        } else if ((m = USER.matcher(path)).matches()) {
            JSONObject user = users.get(m.group(1));
            if ("PUT".equals(method)) {
                if (user == null) {
                    user = new JSONObject().put("_id", m.group(1));
                    users.put(m.group(1), user);
                }
                merge(user, body);
                user.remove("oauthToken");
                send(exchange, 200, user);
            } else if (user == null) {
                send(exchange, 404, new JSONObject().put("error", "no such user"));
            } else {
                send(exchange, 200, user);
            }
        } else if ((m = FEED.matcher(path)).matches()) {
            List<JSONObject> all = new ArrayList<>();
            Set<String> callersFriends = friends.getOrDefault(uid, new HashSet<>());
            for (JSONObject image : images.values()) {
                if (!"friends".equals(m.group(1)) || callersFriends.contains(image.optString("_authorId"))) {
                    all.add(image);
                }
            }
            java.util.Collections.reverse(all);
            send(exchange, 200, new JSONObject().put("feed", page(all, skip, limit)));
        } else if (path.equals("/images/put_url")) {
            // A signed upload URL, as the client expects: it keeps the part before the query as the image's address,
            // and puts its sizes before the last dot. The client uploads a JPEG for "image", PNGs for the others.
            String extension = "image".equals(query.get("type")) ? ".jpg" : ".png";
            send(exchange, 200, new JSONObject().put("url", url() + "/uploads/" + UUID.randomUUID() + extension + "?type=" + query.get("type")));
        } else if (path.equals("/images/loved")) {
            List<JSONObject> loved = new ArrayList<>();
            for (JSONObject image : images.values()) {
                if (isLovedBy(image, uid)) {
                    loved.add(new JSONObject().put("_imageId", image.getString("_id")).put("_lovedId", image.optString("_authorId"))
                            .put("lovedName", image.optString("authorName")).put("authorFbId", image.optString("authorFbId"))
                            .put("imageUrl", image.optString("imageUrl")).put("repaintLock", image.optBoolean("repaintLock"))
                            .put("createdAt", image.optString("createdAt")).put("lovers", image.getJSONArray("lovers")));
                }
            }
            send(exchange, 200, new JSONObject().put("feed", page(loved, skip, limit)));
        } else if ((path.equals("/images") || path.equals("/images/base")) && "POST".equals(method)) {
            String id = UUID.randomUUID().toString();
            JSONObject image = new JSONObject().put("_id", id).put("createdAt", now())
                    .put("lovesCount", 0).put("lovers", new JSONArray()).put("commentsCount", 0).put("comments", new JSONArray());
            merge(image, body);
            if (body.has("authorId")) {
                image.put("_authorId", body.getString("authorId"));
            } else if (uid != null) {
                image.put("_authorId", uid);
            }
            if (path.equals("/images")) {
                images.put(id, image);
            }
            send(exchange, 201, new JSONObject().put("id", id));
        } else if ((m = COMMENT_REPORTS.matcher(path)).matches()) {
            reports.add(new JSONObject(body.toString()).put("imageId", m.group(1)).put("commentId", m.group(2)).put("reporter", uid));
            send(exchange, 201, new JSONObject());
        } else if ((m = COMMENT.matcher(path)).matches()) {
            JSONObject image = images.get(m.group(1));
            if (image == null || !"DELETE".equals(method)) {
                send(exchange, 404, new JSONObject());
                return;
            }
            JSONArray kept = new JSONArray();
            JSONArray comments = image.getJSONArray("comments");
            for (int i = 0; i < comments.length(); i++) {
                if (!m.group(2).equals(comments.getJSONObject(i).getString("_id"))) {
                    kept.put(comments.getJSONObject(i));
                }
            }
            image.put("comments", kept).put("commentsCount", kept.length());
            send(exchange, 204, null);
        } else if ((m = COMMENTS.matcher(path)).matches()) {
            JSONObject image = images.get(m.group(1));
            if (image == null) {
                send(exchange, 404, new JSONObject());
            } else if ("POST".equals(method)) {
                JSONObject comment = new JSONObject().put("_id", UUID.randomUUID().toString()).put("text", body.optString("text"))
                        .put("createdAt", now()).put("_commenterId", uid).put("commenterName", body.optString("commenterName"))
                        .put("commenterFbId", body.optString("commenterFbId"));
                image.getJSONArray("comments").put(comment);
                image.put("commentsCount", image.getJSONArray("comments").length());
                notify(image, "comment", uid, body.optString("commenterName"), body.optString("commenterFbId"), body.optString("text"));
                send(exchange, 201, comment);
            } else {
                List<JSONObject> list = new ArrayList<>();
                JSONArray comments = image.getJSONArray("comments");
                for (int i = 0; i < comments.length(); i++) {
                    list.add(comments.getJSONObject(i));
                }
                send(exchange, 200, new JSONObject().put("comments", page(list, skip, limit)));
            }
        } else if ((m = IMAGE_LOVES.matcher(path)).matches()) {
            JSONObject image = images.get(m.group(1));
            if (image == null) {
                send(exchange, 404, new JSONObject());
            } else if ("POST".equals(method)) {
                if (!isLovedBy(image, uid)) {
                    image.getJSONArray("lovers").put(new JSONObject().put("_loverId", uid).put("loverName", body.optString("loverName")));
                    image.put("lovesCount", image.getJSONArray("lovers").length());
                    notify(image, "love", uid, body.optString("loverName"), "", null);
                }
                send(exchange, 201, new JSONObject());
            } else if ("DELETE".equals(method)) {
                JSONArray kept = new JSONArray();
                JSONArray lovers = image.getJSONArray("lovers");
                for (int i = 0; i < lovers.length(); i++) {
                    if (!lovers.getJSONObject(i).optString("_loverId").equals(uid)) {
                        kept.put(lovers.getJSONObject(i));
                    }
                }
                image.put("lovers", kept).put("lovesCount", kept.length());
                send(exchange, 204, null);
            } else {
                JSONArray out = new JSONArray();
                JSONArray lovers = image.getJSONArray("lovers");
                for (int i = 0; i < lovers.length(); i++) {
                    JSONObject lover = lovers.getJSONObject(i);
                    JSONObject user = users.get(lover.optString("_loverId"));
                    out.put(new JSONObject().put("_id", lover.optString("_loverId")).put("name", lover.optString("loverName"))
                            .put("fbId", user == null ? "" : user.optString("fbId")));
                }
                send(exchange, 200, new JSONObject().put("lovers", out));
            }
        } else if ((m = IMAGE_REPORTS.matcher(path)).matches()) {
            reports.add(new JSONObject(body.toString()).put("imageId", m.group(1)).put("reporter", uid));
            send(exchange, 201, new JSONObject());
        } else if (path.equals("/report") && "POST".equals(method)) {
            reports.add(body);
            send(exchange, 201, new JSONObject());
        } else if ((m = IMAGE.matcher(path)).matches()) {
            JSONObject image = images.get(m.group(1));
            if (image == null) {
                send(exchange, 404, new JSONObject());
            } else if ("DELETE".equals(method)) {
                images.remove(m.group(1));
                send(exchange, 204, null);
            } else {
                send(exchange, 200, image);
            }
        } else {
            send(exchange, 404, new JSONObject().put("error", "unknown call " + method + " " + path));
        }
    }

    private void notify(JSONObject image, String type, String actorId, String actorName, String actorFbId, String comment) throws JSONException {
        String author = image.optString("_authorId");
        if (author.isEmpty() || author.equals(actorId)) {
            return;
        }
        JSONObject n = new JSONObject().put("type", type).put("_actorId", actorId).put("actorName", actorName)
                .put("actorFbId", actorFbId).put("actorCount", 1).put("_imageId", image.getString("_id"))
                .put("imageUrl", image.optString("imageUrl")).put("createdAt", now());
        if (comment != null) {
            n.put("comment", comment);
        }
        notifications.computeIfAbsent(author, k -> new ArrayList<>()).add(0, n);
    }

    /** The picture scaled to fit width x height, in its own format ("jpg" or "png"); null when it is no picture. */
    private static byte[] scaled(byte[] picture, int width, int height, String format) throws IOException {
        BufferedImage source = ImageIO.read(new ByteArrayInputStream(picture));
        if (source == null) {
            return null;
        }
        double scale = Math.min((double) width / source.getWidth(), (double) height / source.getHeight());
        BufferedImage copy = new BufferedImage(Math.max(1, (int) Math.round(source.getWidth() * scale)),
                Math.max(1, (int) Math.round(source.getHeight() * scale)), "jpg".equals(format) ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = copy.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(source, 0, 0, copy.getWidth(), copy.getHeight(), null);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(copy, format, out);
        return out.toByteArray();
    }

    private static boolean isLovedBy(JSONObject image, String uid) throws JSONException {
        JSONArray lovers = image.getJSONArray("lovers");
        for (int i = 0; i < lovers.length(); i++) {
            if (lovers.getJSONObject(i).optString("_loverId").equals(uid)) {
                return true;
            }
        }
        return false;
    }

    private static void merge(JSONObject into, JSONObject from) throws JSONException {
        for (java.util.Iterator<String> it = from.keys(); it.hasNext(); ) {
            String key = it.next();
            into.put(key, from.get(key));
        }
    }

    private static JSONArray page(List<JSONObject> list, int skip, int limit) {
        JSONArray out = new JSONArray();
        for (int i = Math.max(0, skip); i < list.size() && out.length() < limit; i++) {
            out.put(list.get(i));
        }
        return out;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    out.put(pair.substring(0, eq), java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return out;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, JSONObject body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(code, -1);
            return;
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
    }
}
