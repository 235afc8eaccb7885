/*
 * Receives at most one callback per request, on a worker thread; requests dropped while offline
 * receive none.
 */
package com.oblalio.colorfy.oauth;

import org.json.JSONException;

public interface ResponseListener {
	abstract public void onException(Throwable ex);

    abstract public void onFailed(int httpCode, String message, String body);

    abstract public void onNoNeedToSendNewRequest();

    abstract public void onResponse(String data) throws JSONException;
}
