/*
 * Callback contract whose implementers receive an HttpResponse through onResult.
 */
package com.eldatec.libs.secnet.client;

public interface ResponseListener {
    void onResult(final HttpResponse result);
}
