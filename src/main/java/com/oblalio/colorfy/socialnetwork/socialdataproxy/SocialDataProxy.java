package com.oblalio.colorfy.socialnetwork.socialdataproxy;

import android.content.Context;

import com.oblalio.colorfy.oauth.ResponseListener;
import com.oblalio.colorfy.socialnetwork.socialclient.ColorfyRequestManager;

/**
 * Sends the social network's HTTP requests through ColorfyRequestManager using the stored Context,
 * always with OAuth disabled. GET requests can go through the cached path with a time to live,
 * while socialRequestWithType handles each verb and the status code that verb must return.
 */
public class SocialDataProxy {

	private Context context;
	private ColorfyRequestManager requestManager;
	
	public SocialDataProxy(ColorfyRequestManager requestManager, Context context) {
		this.requestManager = requestManager;
		this.context = context;
	}
	
	public Context getContext() {
		return context;
	}
	
	// HELPER FUNCTIONS
	// ----------------
	public void getRequestWithCache(String url, String cacheKey, int ttl, ResponseListener responseListener) {
		// ttl is given in seconds and scaled to milliseconds, so it must stay below 2147484 to fit
		// in an int. This overload always passes false for the flag that the five-argument
		// overload names bypassCache.
		this.requestManager.get(context, url, ColorfyRequestManager.OAuthMode.DISABLE, ttl * 1000, 200, responseListener, null, false);
	}
	
	public enum SocialColorfyClientRequestType {
		SocialColorfyClientRequestGET,
		SocialColorfyClientRequestPOST,
		SocialColorfyClientRequestPUT,
		SocialColorfyClientRequestDELETE,
	}
	
	public void socialRequestWithType(SocialColorfyClientRequestType requestType, String url, String parameters, ResponseListener responseListener) {
		// Always null, so every POST, PUT and DELETE passes no second listener.
		ResponseListener goodCache = null;
		switch (requestType) {
			case SocialColorfyClientRequestGET:
				// Uses a time to live of 0 and sets the bypass flag, unlike the cached overloads.
				this.requestManager.get(context, url, ColorfyRequestManager.OAuthMode.DISABLE, 0, 200, responseListener, null, true);
				break;
			case SocialColorfyClientRequestPOST:
				// POST expects 201, PUT 200 and DELETE 204. parameters is sent only with POST and
				// PUT.
				this.requestManager.post(context, url, parameters, ColorfyRequestManager.OAuthMode.DISABLE, 201, responseListener, goodCache);
				break;
			case SocialColorfyClientRequestPUT:
				this.requestManager.put(context, url, parameters, ColorfyRequestManager.OAuthMode.DISABLE, 200, responseListener, goodCache);
				break;
			case SocialColorfyClientRequestDELETE:
				this.requestManager.delete(context, url, ColorfyRequestManager.OAuthMode.DISABLE, 204, responseListener, goodCache);
				break;
			default:
				break;	
		}
	}
	
	public void getRequestWithCache(String url, String cacheKey, int ttl, ResponseListener responseListener, boolean bypassCache) {
		this.requestManager.get(context, url, ColorfyRequestManager.OAuthMode.DISABLE, ttl * 1000, 200, responseListener, null, bypassCache);
	}

}
