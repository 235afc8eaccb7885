/*
 * Fetches the boolean multiArch value of the sdk-experiment configuration scope over HTTP and
 * turns each outcome into a FetchResult. fetch starts fetchOnce on its own thread and waits for it
 * with a time limit. fetchOnce sends a GET to the URL that buildUrl assembles, reads the body with
 * readBody and hands the status code and body to buildResult. buildResult sorts the reply into
 * success, SCOPE_MISSING, INVALID_ARGUMENT, NOT_ELIGIBLE or TIMEOUT. The only per-instance state
 * is the environment and the fiu provider, which each URL build reads.
 */
package com.oblalio.colorfy.experiment;

import android.os.Build;

import com.oblalio.colorfy.experiment.FetchResult.Kind;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Consulta por HTTP el valor multiArch del scope sdk-experiment. Cada llamada hace la
 * petición en un worker y espera como mucho el tiempo indicado, de forma que el read timeout del
 * socket nunca excede el plazo pedido.
 */
final class RemoteExperimentFetcher implements ExperimentResolver.ExperimentFetcher {
    /**
     * Fixed query values sent with every request. Only the environment, player, fiu, device and
     * locale fields change from call to call.
     */
    private static final String ENDPOINT = "https://config.example/v1/configurations";
    private static final String PROJECT = "colorfyandroid";
    private static final String PROJECT_TYPE = "PLATFORM_TYPE_DEVICE";
    private static final String GAME_VERSION = "3.48.0";
    private static final String BUILD_NUMBER = String.valueOf(1094);
    private static final String SCOPE = "sdk-experiment";
    private static final String MULTIARCH_KEY = "multiArch";

    /**
     * Supplies the fiu query value each time a URL is built. A null provider, or a null or empty
     * result, makes the URL reuse the player id instead.
     */
    interface FiuProvider {
        String get();
    }

    private final String environment;
    private final FiuProvider fiuProvider;

    RemoteExperimentFetcher(String environment, FiuProvider fiuProvider) {
        this.environment = environment;
        this.fiuProvider = fiuProvider;
    }

    @Override
    public FetchResult fetch(String playerId, int connectionTimeoutMs) {
        FutureTask<FetchResult> task = new FutureTask<>(new Callable<FetchResult>() {
            @Override
            public FetchResult call() {
                return fetchOnce(playerId, connectionTimeoutMs);
            }
        });
        Thread thread = new Thread(task, "sdk-experiment-request");
        thread.setDaemon(true);
        thread.start();
        try {
            return task.get(connectionTimeoutMs, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            // Interrupts the worker so a blocked socket call can stop. Any result the worker
            // produces later is discarded.
            task.cancel(true);
            return FetchResult.failure(Kind.TIMEOUT, "no answer in " + connectionTimeoutMs + " ms");
        } catch (InterruptedException e) {
            // Restores the interrupt flag that get cleared, so the caller's thread still sees the
            // interrupt.
            Thread.currentThread().interrupt();
            return FetchResult.failure(Kind.TIMEOUT, "interrupted");
        } catch (ExecutionException e) {
            return FetchResult.failure(Kind.TIMEOUT, String.valueOf(e.getCause()));
        }
    }

    /**
     * Uses the same budget for the connect and read timeouts. Any I/O or runtime failure,
     * including a malformed URL, becomes Kind.TIMEOUT instead of being thrown back to the worker.
     */
    private FetchResult fetchOnce(String playerId, int timeoutMs) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(buildUrl(playerId));
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            connection.setUseCaches(false);

            int code = connection.getResponseCode();
            // HttpURLConnection throws from getInputStream for codes of 400 and up, so the error
            // body is read from getErrorStream instead. That body is needed to detect scope and
            // argument errors.
            InputStream stream = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            return buildResult(code, readBody(stream));
        } catch (IOException | RuntimeException e) {
            return FetchResult.failure(Kind.TIMEOUT, e.getClass().getSimpleName() + ": " + e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * The LinkedHashMap keeps insertion order, so the query string always lists the parameters in
     * the order they are put below. Values are URL-encoded as UTF-8 and null values become empty:
     * a null environment yields environment=, and a player id "a b" yields playerId=a+b. Keys are
     * constants and are not encoded.
     */
    String buildUrl(String playerId) throws UnsupportedEncodingException {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("project", PROJECT);
        params.put("environment", environment);
        params.put("playerId", playerId);
        params.put("fiu", resolveFiu(playerId));
        params.put("platform", "android");
        params.put("platformType", PROJECT_TYPE);
        params.put("gameVersion", GAME_VERSION);
        params.put("buildNumber", BUILD_NUMBER);
        params.put("deviceModel", Build.MODEL);
        params.put("osVersion", Build.VERSION.RELEASE);
        params.put("region", Locale.getDefault().getCountry());
        params.put("deviceLanguage", Locale.getDefault().getLanguage());
        params.put("configurationScopes", SCOPE);

        StringBuilder builder = new StringBuilder(ENDPOINT).append('?');
        boolean first = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!first) {
                builder.append('&');
            }
            String value = entry.getValue() != null ? entry.getValue() : "";
            builder.append(entry.getKey()).append('=').append(URLEncoder.encode(value, "UTF-8"));
            first = false;
        }
        return builder.toString();
    }

    private String resolveFiu(String playerId) {
        String fiu = fiuProvider != null ? fiuProvider.get() : null;
        return (fiu == null || fiu.isEmpty()) ? playerId : fiu;
    }

    /**
     * The checks run in a fixed order that decides which one wins. A body naming
     * ConfigurationScopeDoesNotExist gives SCOPE_MISSING even on HTTP 500. Any 5xx is caught
     * before argument errors. A JSON code of 3 counts as INVALID_ARGUMENT even on a 404. Only a
     * 2xx body reaches the multiArch lookup.
     */
    static FetchResult buildResult(int httpCode, String body) {
        String safeBody = body != null ? body : "";

        if (safeBody.contains("ConfigurationScopeDoesNotExist")) {
            return FetchResult.failure(Kind.SCOPE_MISSING, "HTTP " + httpCode);
        }
        if (httpCode >= 500) {
            return FetchResult.failure(Kind.TIMEOUT, "HTTP " + httpCode);
        }
        if (httpCode == 400 || parseCode(safeBody) == 3) {
            return FetchResult.failure(Kind.INVALID_ARGUMENT, "HTTP " + httpCode + " " + extractMessage(safeBody));
        }
        if (httpCode < 200 || httpCode >= 300) {
            return FetchResult.failure(Kind.TIMEOUT, "HTTP " + httpCode);
        }
        try {
            JSONObject configurations = new JSONObject(safeBody).optJSONObject("configurations");
            JSONObject scope = configurations != null ? configurations.optJSONObject(SCOPE) : null;
            if (scope == null || !scope.has(MULTIARCH_KEY)) {
                return FetchResult.failure(Kind.NOT_ELIGIBLE, "no multiArch in scope");
            }
            Object value = scope.get(MULTIARCH_KEY);
            // Only a JSON boolean true counts. A string "true", a number or null all yield
            // success(false). A body of {"configurations":{"sdk-experiment":{"multiArch":true}}}
            // gives success(true).
            return FetchResult.success(Boolean.TRUE.equals(value));
        } catch (JSONException e) {
            // Reached when a 2xx body is not a JSON object.
            return FetchResult.failure(Kind.NOT_ELIGIBLE, "malformed body");
        }
    }

    /**
     * Returns -1 when the body is not JSON or has no integer code, so a non-JSON body never
     * matches the code 3 check.
     */
    private static int parseCode(String body) {
        try {
            return new JSONObject(body).optInt("code", -1);
        } catch (JSONException e) {
            return -1;
        }
    }

    /**
     * Falls back to the raw body both when it is not JSON and when it has no message field.
     */
    private static String extractMessage(String body) {
        try {
            return new JSONObject(body).optString("message", body);
        } catch (JSONException e) {
            return body;
        }
    }

    /**
     * getErrorStream can return null when there is no body, which is why null maps to an empty
     * string. Otherwise the stream is read to the end, closed and decoded as UTF-8.
     */
    private static String readBody(InputStream stream) throws IOException {
        if (stream == null) {
            return "";
        }
        try (InputStream in = stream; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        }
    }
}
