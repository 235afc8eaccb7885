/*
 * Contract for one server check: verify sends the request JSON to one address and returns a Result
 * whose code ends the round, retries or rejects.
 */
package com.eldatec.libs.billing.google;

import org.json.JSONObject;

public interface ReceiptVerifierServer {

    public enum ResultCode {
        SUCCESS,
        KEEP_TRYING,
        FAILURE,
    }

    public static class Result {

        public ResultCode code;
        public String signature;
        public String timestamp;
        public long subscriptionExpireTimestampSec;

    }

    public Result verify(String serverAddress, JSONObject json) throws Exception;

}
