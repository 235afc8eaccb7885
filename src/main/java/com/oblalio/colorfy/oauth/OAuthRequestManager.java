/*
 * Queues HTTP requests to a configured base URL on a background thread pool, optionally signing
 * them with OAuth 1.0a through the Scribe library and checking a MAC the server returns over the
 * response body. Each public verb method builds a Runnable through createTaskOrCached, which may
 * skip the network for a fresh cached GET, and enqueue hands it to the executor only while a
 * network is connected. Inside the task, executeRequest loads or fetches the refresh and access
 * tokens (persisted encrypted in SharedPreferences), then signs, sends and verifies the request,
 * and clears both tokens on a 401. onAppOpen must run first so the executor exists, and results
 * reach callers only through ResponseListener callbacks on pool threads.
 */
package com.oblalio.colorfy.oauth;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.http.HttpResponseCache;
import android.util.Base64;
import android.util.Log;

import com.oblalio.colorfy.UserData;
import com.eldatec.libs.billing.utils.CryptoHelper;

import java.io.UnsupportedEncodingException;
import java.net.CacheResponse;
import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

import org.scribe.builder.ServiceBuilder;
import org.scribe.builder.api.DefaultApi10a;
import org.scribe.model.OAuthConstants;
import org.scribe.model.OAuthRequest;
import org.scribe.model.Request;
import org.scribe.model.Response;
import org.scribe.model.Token;
import org.scribe.model.Verb;
import org.scribe.model.Verifier;
import org.scribe.oauth.OAuthService;
import org.scribe.oauth.ResponseValidator;
import org.scribe.services.SignatureService;

@SuppressLint("DefaultLocale")
public class OAuthRequestManager {

	/**
	 * Serialises enqueue so that rebuilding a rejected pool is not raced by another enqueue call.
	 */
	private final Object executorLock = new Object();

	/**
	 * DISABLE sends the request unsigned; ENABLE_NO_TOKEN signs with the empty token and skips
	 * response verification; ENABLE loads or fetches tokens, signs with the access token and
	 * verifies the server MAC.
	 */
	public enum OAuthMode {
		DISABLE, ENABLE, ENABLE_NO_TOKEN
	}

	/**
	 * Points Scribe's OAuth 1.0a flow at endpoints under the configured base: a base B gives
	 * B/request_token and B/access_token, and the authorization URL is B itself.
	 */
	private static class BaseUrlOAuthApi extends DefaultApi10a {
		private final String	baseUrl;

		BaseUrlOAuthApi(String baseUrl) {
			this.baseUrl = baseUrl;
		}

        @Override
		public String getAccessTokenEndpoint() {
			return baseUrl + "/access_token";
		}

        @Override
		public String getAuthorizationUrl(Token requestToken) {
			return baseUrl;
		}

        @Override
		public String getRequestTokenEndpoint() {
			return baseUrl + "/request_token";
		}

        @Override
		public ResponseValidator getResponseValidator() {
			return new SignatureValidator();
		}

	}

	/**
	 * Freshness record for one cache key. stale starts true, so a new entry never counts as a hit
	 * until a successful GET clears it; an expiresAt of zero or below is treated as never
	 * expiring.
	 */
	private static class CacheEntry {
		public long		expiresAt	= -1;
		public boolean	stale		= true;
	}

	/**
	 * Reads mac and hash from the Server-Authorization header. hash must equal the signature of
	 * the content type and body under the token secret, and mac must equal the signature of this
	 * request's own oauth_signature joined by & to that hash, which ties the response to the
	 * request that was sent.
	 */
	private static class SignatureValidator extends ResponseValidator {
		private static final Pattern	macPattern	= Pattern.compile("mac=\"(\\S+)\"");
		private static final Pattern	hashPattern	= Pattern.compile("hash=\"(\\S+)\"");

		/**
		 * Builds the text the server hash covers: the lower-cased media type without parameters, a
		 * newline, then the body. For example, Content-Type "Application/JSON; charset=utf-8" with
		 * body {} gives application/json, a newline, then {}. A non-numeric Content-Length throws
		 * NumberFormatException, which reaches the listener through onException.
		 */
		private static String buildContentTypeAndBody(Response response) {
			String contentType = (null == response.getHeader("Content-Type")) ? ""
					: response.getHeader("Content-Type").split(";")[0].trim().toLowerCase();
			int contentLength = 0;
			if (null != response.getHeader("Content-Length"))
				contentLength = Integer.parseInt(response.getHeader("Content-Length"));
			String body = response.getBody();

			// A declared length of 1 that differs from the actual body length turns the body into
			// a single space. Otherwise one trailing NUL is dropped and the rest trimmed, and a
			// lone NUL becomes empty.
			if (contentLength == 1 && contentLength != response.getBody().length()) {
				body = " ";
			} else if (body.length() > 0 && body.charAt(body.length() - 1) == 0) {
				// Drop a trailing NUL character from the body
				if (body.length() > 1)
					body = body.substring(0, body.length() - 1).trim();
				else
					body = "";
			}

			return contentType + "\n" + body;
		}

		/**
		 * Returns the captured group of the first match, trimmed, or an empty string when the
		 * header or the match is missing, so validate then compares an empty value against the
		 * computed signature.
		 */
		private static String extractServerAuthValue(Response response, Pattern pattern) {
			String authHeader = response.getHeader("Server-Authorization");
			if (null != authHeader) {
				Matcher m = pattern.matcher(authHeader);
				if (m.find() && m.groupCount() >= 1)
					return m.group(1).trim();
			}

			return "";
		}

		private static String extractHash(Response response) {
			return extractServerAuthValue(response, hashPattern);
		}

		private static String extractMac(Response response) {
			return extractServerAuthValue(response, macPattern);
		}

        @Override
		public boolean validate(Token token, String url, OAuthRequest request, Response response,
				SignatureService signatureService) {
			String mac = extractMac(response);
			String hash = extractHash(response);
			String sigBase = buildContentTypeAndBody(response);
			String oAuthBaseSignature = request.getOauthParameters().get("oauth_signature");
			String hashSignature = signatureService.getSignature(sigBase, token.getSecret());
			String macSignature = signatureService.getSignature(oAuthBaseSignature + "&" + hashSignature, token.getSecret());
			return mac.equals(macSignature) && hash.equals(hashSignature);
		}
	}

	/**
	 * Token that signs ENABLE requests; it is loaded from prefs or obtained by exchanging
	 * refreshToken.
	 */
	private Token									accessToken;
	/**
	 * Request token obtained with the userId parameter; fetchAccessToken exchanges it, using its
	 * own token string as the verifier.
	 */
	private Token									refreshToken;
	/**
	 * Paths of recent successful requests that carried cache keys, one entry added per key. A
	 * cached GET is skipped only while its path is still listed.
	 */
	private ArrayList								recentPaths		= new ArrayList();
	private ConnectivityManager						connectivityManager;
	/**
	 * Ciphers from CryptoHelper that protect token strings at rest; they are used only inside
	 * synchronized(this) blocks.
	 */
	private Cipher									decryptor;
	private Cipher									encryptor;
	private ExecutorService							executor;
	private SharedPreferences						prefs;
	/**
	 * Maps caller cache keys to CacheEntry objects; it is also the monitor that guards
	 * recentPaths.
	 */
	private HashMap	responseCache	= new HashMap();
	private OAuthConfig								config;
	private OAuthService							oauthService;
	private String									userAgent;
	private String									userId;

	/**
	 * config is dereferenced before it is stored, so a null config fails with
	 * NullPointerException. userId is read once here and sent with every request-token fetch.
	 */
	public OAuthRequestManager(Context context, OAuthConfig config) {
		if (context == null)
			throw new IllegalArgumentException("Context cannot be null!");

		connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		prefs = context.getSharedPreferences("oauth", Context.MODE_PRIVATE);

		encryptor = CryptoHelper.getEncryptor(context);
		decryptor = CryptoHelper.getDecryptor(context);

		oauthService = new ServiceBuilder().provider(new BaseUrlOAuthApi(config.getBaseUrl())).apiKey(config.getKey())
				.apiSecret(config.getSecret()).build();

		userAgent = buildUserAgent(context);
		userId = UserData.getUserId(context);

		this.config = config;
	}

	/**
	 * A success needs isSuccessful, no corruption mark and exactly requiredCode; for example, a
	 * 204 reply with requiredCode 200 goes to onFailed. With a null listener the response is
	 * discarded and no cache entry is touched. Listener exceptions are logged and swallowed, so a
	 * throwing onResponse does not also trigger onException.
	 */
	private Runnable createTask(final String path, final RequestData data, final Verb verb, final OAuthMode oauth, final long expireDate,
			final int requiredCode, final ResponseListener lis, final Object... cacheKeys) {
		return new Runnable() {
			@Override
			public void run() {
				try {
					final Response response = executeRequest(data, config.getBaseUrl() + path, verb, oauth);

					if (lis != null) {
						if (response.isSuccessful() && !response.wasCorrupted() && response.getCode() == requiredCode) {
							try {
								if (cacheKeys != null)
									synchronized (responseCache) {
									for (Object key : cacheKeys) {
										CacheEntry entry = (CacheEntry) responseCache.get(key);

										if (entry == null) {
											entry = new CacheEntry();
											responseCache.put(key, entry);
										}

										// With expireDate 60000 a successful GET stays fresh for
										// one minute. Any other verb marks the key stale, so the
										// next GET on that key goes to the network.
										if (verb == Verb.GET) {
											entry.stale = false;
											entry.expiresAt = new Date().getTime() + expireDate;
										} else
											entry.stale = true;

										// The size check runs before the add, so the list holds at
										// most 31 paths; duplicate paths are kept.
										if (recentPaths.size() > 30)
											recentPaths.remove(0);
										recentPaths.add(path);
									}
									}
							} catch (Exception e) {
								Log.d("Push", "task", e);
							}

							try {
								lis.onResponse(response.getBody());
							} catch (Exception e) {
								Log.d("Push", "task", e);
							}
						} else
							try {
								lis.onFailed(response.getCode(), formatError(response), response.getBody());
							} catch (Exception e) {
								Log.d("Push", "task", e);
							}

					}

				} catch (Exception e) {
					Log.d("Push", "task", e);
					if (lis != null)
						try {
							lis.onException(e);
						} catch (Exception e2) {
							Log.d("Push", "task", e);
						}
				}
			}
		};
	}

	/**
	 * Skips the network only for a GET whose first cache key is fresh: the entry exists, is not
	 * stale, has an expiresAt that is non-positive or not yet passed, and its path is still in
	 * recentPaths. Keys after the first are not checked, and other verbs always build a real task.
	 */
	private Runnable createTaskOrCached(final String path, final RequestData data, final Verb verb, final OAuthMode oauth, final long expireDate,
			final int requiredCode, final ResponseListener lis, final Object... cacheKeys) {
		if (verb == Verb.GET && cacheKeys != null && cacheKeys.length >= 1) {
			synchronized (responseCache) {
			CacheEntry entry = (CacheEntry) responseCache.get(cacheKeys[0]);
			if (entry != null && !entry.stale && (entry.expiresAt <= 0 || entry.expiresAt >= new Date().getTime()) && recentPaths.contains(path))
				return createNoNeedTask(lis);
			}
		}

		return createTask(path, data, verb, oauth, expireDate, requiredCode, lis, cacheKeys);
	}

	/**
	 * Goes through enqueue like a real task, so the listener is still called asynchronously, and
	 * the task is still dropped when offline.
	 */
	private Runnable createNoNeedTask(final ResponseListener lis) {
		return new Runnable() {
			@Override
			public void run() {
				if (lis != null)
					lis.onNoNeedToSendNewRequest();
			}
		};
	}

	/**
	 * Clears both the memory copy and the persisted copy; loadAccessToken treats the empty strings
	 * as absent.
	 */
	private void clearAccessToken() {
		synchronized (this) {
			accessToken = null;
			prefs.edit().putString("at", "").putString("as", "").putLong("ae", 0).commit();
		}
	}

	private void clearRefreshToken() {
		synchronized (this) {
			refreshToken = null;
			prefs.edit().putString("rt", "").putString("rs", "").putLong("re", 0).commit();
		}
	}

	/**
	 * Joins the http.agent system property and an app tag carrying the package version name. A
	 * missing property prints as "null", and a failure keeps whatever parts were already obtained.
	 */
	private static String buildUserAgent(Context context) {
		String baseAgent = "";
		String appAgent = "";
		try {
			baseAgent = System.getProperty("http.agent");
			appAgent = "ColorfyAndroid_v" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Exception e) {
		}
		return baseAgent + " " + appAgent;
	}

	/**
	 * Only JSON and FORM_URLENCODED add a body. Form keys and values are cast to String, so the
	 * map must hold only strings.
	 */
	private static OAuthRequest buildOAuthRequest(Verb verb, String path, RequestData data, String userAgent) {
		OAuthRequest request = new OAuthRequest(verb, path);
		request.addHeader("Accept", "application/json");
		request.addHeader("User-Agent", userAgent);

		// Requests without a body (GET, OPTIONS, DELETE) have no data
		if (data != null)
			switch (data.getType()) {
			case JSON:
				request.setContentType(Request.ContentType.CONTENT_JSON);
				request.addPayload(data.getJsonPayload());
				break;
			case FORM_URLENCODED:
				request.setContentType(Request.ContentType.CONTENT_URL_FORM);
				for (Map.Entry param : (Set<Map.Entry>) data.getParams().entrySet())
					request.addBodyParameter((String) param.getKey(), (String) param.getValue());
				break;
			default:
				break;
			}

		return request;
	}

	/**
	 * Reverses encrypt: decodes the Base64 text, runs the decrypt cipher, then reads the bytes as
	 * UTF-8.
	 */
	private String decrypt(String enc) throws UnsupportedEncodingException, BadPaddingException, IllegalBlockSizeException {
		byte[] data = Base64.decode(enc.trim(), Base64.DEFAULT);
		data = decryptor.doFinal(data, 0, data.length);
		return new String(data, "UTF-8");
	}

	/**
	 * Input is trimmed before encryption, so leading or trailing spaces in a token are lost.
	 */
	private String encrypt(String enc) throws UnsupportedEncodingException, BadPaddingException, IllegalBlockSizeException {
		byte[] data = enc.trim().getBytes("UTF-8");
		data = encryptor.doFinal(data, 0, data.length);
		return Base64.encodeToString(data, Base64.DEFAULT).trim();
	}

	/**
	 * With no network connected or connecting, the task is dropped silently and the listener is
	 * never called. A rejection, for example after onAppClose, rebuilds the pool and retries
	 * through a recursive call, which the reentrant monitor allows. If onAppOpen never ran, the
	 * null executor's exception is logged and the task is dropped.
	 */
	private void enqueue(Runnable task) {
		synchronized (executorLock) {
		if (isNetworkAvailable())
			try {
				executor.execute(task);
			} catch (RejectedExecutionException e) {
				executor.shutdownNow();
				executor = null;
				ensureExecutor();
				if (executor != null && !executor.isShutdown() && !executor.isTerminated())
					enqueue(task);
			} catch (Exception e) {
				Log.d("Push", "enqueue", e);
			}
		}
	}

	/**
	 * For example, a 404 "Not Found" with body {} formats as "404: Not Found - {}".
	 */
	private static String formatError(Response response) {
		if (response.wasCorrupted())
			return String.format(Locale.US, "Corrupted: %s - %s", response.getMessage(), response.getBody());
		else
			return String.format(Locale.US, "%d: %s - %s", response.getCode(), response.getMessage(), response.getBody());
	}

	private boolean isNetworkAvailable() {
		NetworkInfo info = connectivityManager.getActiveNetworkInfo();
		return (info != null && info.isConnectedOrConnecting());
	}

	/**
	 * Callers must hold the instance lock and have a non-null refreshToken. On any failure the
	 * stored access token is wiped and the exception is rethrown to the task.
	 */
	private void fetchAccessToken() throws UnsupportedEncodingException, BadPaddingException, IllegalBlockSizeException {
		try {
			accessToken = oauthService.getAccessToken(refreshToken, new Verifier(refreshToken.getToken()));
			saveAccessToken();
		} catch (Exception e) {
			clearAccessToken();
			throw e;
		}
	}

	/**
	 * A successful fetch is persisted right away; a failure wipes the stored refresh token before
	 * rethrowing.
	 */
	private void fetchRequestToken() throws UnsupportedEncodingException, BadPaddingException, IllegalBlockSizeException {
		try {
			HashMap<String, String> extraParams = new HashMap<String, String>();
			extraParams.put("userId", userId);
			refreshToken = oauthService.getRequestToken(extraParams);
			oauthService.getAuthorizationUrl(refreshToken);
			saveRefreshToken();
		} catch (Exception e) {
			clearRefreshToken();
			throw e;
		}
	}

	/**
	 * The secret is read only when a token string exists. An empty part or an expired token leaves
	 * the field null, and a decryption error propagates to executeRequest, which nulls the field
	 * and fetches a new token.
	 */
	private void loadAccessToken() throws UnsupportedEncodingException, BadPaddingException, IllegalBlockSizeException {
		String enToken = prefs.getString("at", "");
		String enSecret = enToken.equals("") ? "" : prefs.getString("as", "");
		long expire = prefs.getLong("ae", 0);

		Token token = enToken.equals("") || enSecret.equals("") ? null : new Token(decrypt(enToken), decrypt(enSecret), expire);
		accessToken = token == null ? null : token.isExpired() ? null : token;
	}

	private void loadRefreshToken() throws UnsupportedEncodingException, BadPaddingException, IllegalBlockSizeException {
		String enToken = prefs.getString("rt", "");
		String enSecret = enToken.equals("") ? "" : prefs.getString("rs", "");
		long expire = prefs.getLong("re", 0);

		Token token = enToken.equals("") || enSecret.equals("") ? null : new Token(decrypt(enToken), decrypt(enSecret), expire);
		refreshToken = token == null ? null : token.isExpired() ? null : token;
	}

	/**
	 * A null token is a no-op; commit writes synchronously on the calling pool thread.
	 */
	private void saveAccessToken() throws UnsupportedEncodingException, BadPaddingException, IllegalBlockSizeException {
		if (accessToken != null) {
			String enToken = encrypt(accessToken.getToken());
			String enSecret = encrypt(accessToken.getSecret());
			prefs.edit().putString("at", enToken).putString("as", enSecret).putLong("ae", accessToken.getExpireDate()).commit();
		}
	}

	private void saveRefreshToken() throws UnsupportedEncodingException, BadPaddingException, IllegalBlockSizeException {
		if (refreshToken != null) {
			String enToken = encrypt(refreshToken.getToken());
			String enSecret = encrypt(refreshToken.getSecret());
			prefs.edit().putString("rt", enToken).putString("rs", enSecret).putLong("re", refreshToken.getExpireDate()).commit();
		}
	}

	private Response executeRequest(RequestData data, String target, Verb verb, OAuthMode oauth) throws UnsupportedEncodingException,
			BadPaddingException, IllegalBlockSizeException {
		// =========================================== create request
		OAuthRequest request = buildOAuthRequest(verb, target, data, userAgent);

		// =========================================== sign request
		Token signToken = null;
		if (oauth != OAuthMode.DISABLE) {

			// =============================== fetch tokens
			if (oauth == OAuthMode.ENABLE)
				synchronized (this) {
					// The refresh token comes first because fetchAccessToken exchanges it for the
					// access token.
					if (refreshToken == null || refreshToken.isExpired()) {
						try {
							loadRefreshToken();
						} catch (Exception e) {
							Log.d("Push", "task", e);
							refreshToken = null;
						}
						if (refreshToken == null)
							fetchRequestToken();
					}
					if (accessToken == null || accessToken.isExpired()) {
						try {
							loadAccessToken();
						} catch (Exception e) {
							Log.d("Push", "task", e);
							accessToken = null;
						}
						if (accessToken == null)
							fetchAccessToken();
					}
					// signToken is captured under the lock, so verification later uses the same
					// token that signed the request, even if a 401 on another thread clears the
					// fields.
					signToken = accessToken;
				}

			// With ENABLE_NO_TOKEN, signToken stays null and the empty token is used instead.
			oauthService.signRequest(oauth == OAuthMode.ENABLE_NO_TOKEN ? OAuthConstants.EMPTY_TOKEN : signToken, request);
		}

		// =========================================== set timeouts
		request.setConnectTimeout(5, TimeUnit.SECONDS);
		request.setReadTimeout(10, TimeUnit.SECONDS);

		// =========================================== check for etag match
		boolean etagMatch = false;
		// Redirects are not followed, so a 3xx response is returned as is.
		request.setFollowRedirects(false);
		final Response response = request.send();

		try {
			// Looks up the installed HttpResponseCache for the same URL and verb. A match needs
			// equal etag headers and identical bodies, and any error, such as no installed cache
			// or no etag header, counts as no match.
			CacheResponse cachedResponse = HttpResponseCache.getInstalled().get(new URI(request.getUrl()), request.getVerb().toString(), null);

			etagMatch = (cachedResponse == null || cachedResponse.getHeaders() == null) ? false : response.getHeader("etag").equals(
					cachedResponse.getHeaders().get("etag").get(0));
			// the entity tag is not signed: only the cached body itself goes unverified
			if (etagMatch)
				try (Scanner cachedBody = new Scanner(cachedResponse.getBody(), "UTF-8").useDelimiter("\\A")) {
					etagMatch = response.getBody().equals(cachedBody.hasNext() ? cachedBody.next() : "");
				}
		} catch (Exception e) {
			etagMatch = false;
		}

		// =========================================== verify signature
		if (oauth == OAuthMode.ENABLE && !etagMatch && response.isSuccessful() && !oauthService.verifyResponse(signToken, request, response))
			response.markCorrupted();

		// on 401 reset the tokens so that new ones are fetched next time
		if (!response.isSuccessful() && oauth != OAuthMode.DISABLE && response.getCode() == 401)
			synchronized (this) {
				clearAccessToken();
				clearRefreshToken();
			}

		return response;
	}

	/**
	 * Reuses a live pool; otherwise it creates an unbounded cached pool whose threads run one
	 * priority step below normal.
	 */
	private void ensureExecutor() {
		if (executor == null || executor.isShutdown() || executor.isTerminated())
			executor = Executors.newCachedThreadPool(new ThreadFactory() {
				@Override
				public Thread newThread(Runnable run) {
					Thread thread = new Thread(run);
					thread.setPriority(Thread.NORM_PRIORITY - 1);
					return thread;
				}
			});
	}

	/**
	 * Sends a DELETE without a body; -1 is passed as the expiry because only GET uses it.
	 */
	public void delete(String target, OAuthMode oauthEnabled, int requiredHttpCode, ResponseListener lis, Object... cacheKeys) {
		enqueue(createTaskOrCached(target, null, Verb.DELETE, oauthEnabled, -1, requiredHttpCode, lis, cacheKeys));
	}

	/**
	 * Takes a single cache key. expireDate is added in milliseconds to the time of a successful
	 * response: 300000 keeps the key fresh for five minutes, and 0 makes it expire at once.
	 */
	public void get(String target, OAuthMode oauthEnabled, long expireDate, int requiredHttpCode, final ResponseListener lis, Object cacheKey) {
		enqueue(createTaskOrCached(target, null, Verb.GET, oauthEnabled, expireDate, requiredHttpCode, lis, cacheKey));
	}

	/**
	 * Queued tasks still finish, but new tasks are rejected until enqueue or onAppOpen rebuilds
	 * the pool.
	 */
	public void onAppClose() {
		if (executor != null)
			executor.shutdown();
	}

	public void onAppOpen() {
		ensureExecutor();
	}

	/**
	 * Always goes to the network, and expireDate has no effect, because both caching and expiry
	 * apply only to GET.
	 */
	public void options(String target, OAuthMode oauthEnabled, long expireDate, int requiredHttpCode, final ResponseListener lis, Object... cacheKeys) {
		enqueue(createTaskOrCached(target, null, Verb.OPTIONS, oauthEnabled, expireDate, requiredHttpCode, lis, cacheKeys));
	}

	/**
	 * Success marks each cache key stale, which forces the next GET on that key to refetch.
	 */
	public void post(String target, RequestData data, OAuthMode oauthEnabled, int requiredHttpCode, final ResponseListener lis, Object... cacheKeys) {
		enqueue(createTaskOrCached(target, data, Verb.POST, oauthEnabled, -1, requiredHttpCode, lis, cacheKeys));
	}

	public void put(String target, RequestData data, OAuthMode oauthEnabled, int requiredHttpCode, final ResponseListener lis, Object... cacheKeys) {
		enqueue(createTaskOrCached(target, data, Verb.PUT, oauthEnabled, -1, requiredHttpCode, lis, cacheKeys));
	}

	/**
	 * Like the other delete, but it carries a body; etagKeys are handled as ordinary cache keys.
	 */
	public void delete(String target, RequestData data, OAuthMode oauthEnabled, int requiredHttpCode, ResponseListener lis, Object... etagKeys) {
		enqueue(createTaskOrCached(target, data, Verb.DELETE, oauthEnabled, -1, requiredHttpCode, lis, etagKeys));
	}
}
