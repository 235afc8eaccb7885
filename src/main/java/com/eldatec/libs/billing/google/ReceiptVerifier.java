/*
 * Checks Google purchases against remote receipt servers and keeps two lists in SharedPreferences:
 * purchases still awaiting a verdict and purchases already verified. verifyReceipt records the
 * purchase as unverified, then starts one ValidateReceiptTask per server address, and all of them
 * share one SyncData. The first SUCCESS or FAILURE reply decides the round: it notifies the
 * listener, cancels the other tasks and drops the unverified entry. When every server in a round
 * fails, a new round is scheduled with a doubled delay. A SUCCESS reply counts only if its
 * signature checks against a built-in public key.
 */
package com.eldatec.libs.billing.google;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.eldatec.libs.billing.CustomPlayerIdProvider;
import com.eldatec.libs.billing.PayloadBuilder;
import com.eldatec.libs.core.Logger;

import java.security.PublicKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*package*/ class ReceiptVerifier {

    /**
     * Each task sends one request to one server for one purchase. All tasks of a round share the
     * same SyncData, which is also the lock that decides the outcome.
     */
    private class ValidateReceiptTask extends AsyncTask<Void, Void, Void> {
        /**
         * Set in onCancelled and checked together with sync.finished before a reply is acted on.
         */
        private boolean aborted;
        private final ReceiptValidatorListener listener;
        private final PurchaseCompat purchase;
        private final SyncData sync;
        private final String serverAddress;
        private final String fiu;
        private final String customPlayerId;
        private final JSONObject customPayload;

        ValidateReceiptTask(final String serverAddress, final PurchaseCompat purchase, final SyncData sync,
                final String fiu, final String customPlayerId, final ReceiptValidatorListener listener,
                JSONObject customPayload) {
            this.serverAddress = serverAddress;
            this.purchase = purchase;
            this.sync = sync;
            this.listener = listener;
            this.fiu = fiu;
            this.customPlayerId = customPlayerId;
            this.customPayload = customPayload;
        }

        /**
         * Every failed task raises the shared failCount. Only the task that brings the count up to
         * the number of servers schedules a retry, so one round produces at most one retry.
         */
        private void handleError() {
            synchronized (sync) {
                sync.failCount++;
                // Retry only once every server has failed, with a doubled delay
                if (sync.failCount == serversAddresses.length) {
                    // The delay doubles from the previous round and is capped at
                    // MAX_RETRY_SECONDS. The public entry point starts at 1, so retries wait 2, 4,
                    // 8, 16, then 32 seconds, and 32 from then on. The retry is a new
                    // verifyReceipt call with a fresh SyncData, so failCount starts again at zero.
                    final int secondsToRetry = Math.min(sync.secondsToRetry * 2, MAX_RETRY_SECONDS);
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            verifyReceipt(purchase, listener, secondsToRetry);
                        }
                    }, secondsToRetry * 1000);
                    Logger.log(ReceiptVerifier.class, "Scheduling validation retry within %d seconds", secondsToRetry);
                }
            }
        }

        /**
         * Rebuilds the string the server signed by joining the token, SKU, store signature and
         * server timestamp, adding the expiry only when it is positive. Example: token "t", SKU
         * "s", signature "g", timestamp "100" and expiry 0 give "tsg100"; expiry 5000 gives
         * "tsg1005000". Any exception is counted as a server failure and returns false.
         */
        private boolean verifySignature(final ReceiptVerifierServer.Result result) {
            try {
                final PublicKey publicKey = Security.generatePublicKey(SECURITY_KEY);
                String signedData = purchase.mToken + purchase.mSku + purchase.mSignature + result.timestamp;
                if (result.subscriptionExpireTimestampSec > 0)
                    signedData += result.subscriptionExpireTimestampSec;
                return Security.verify(publicKey, signedData, result.signature);
            } catch (final Exception e) {
                Logger.warn(ReceiptVerifier.this, e);
                handleError();
                return false;
            }
        }

        /**
         * Builds the request from the purchase fields and blocks on server.verify. It then applies
         * the result while holding the round's lock.
         */
        @Override
        protected Void doInBackground(final Void... params) {
            try {
                final JSONObject json = new JSONObject();
                json.accumulate("developerPayload", purchase.mDeveloperPayload);
                json.accumulate("itemType", purchase.mItemType);
                json.accumulate("orderId", purchase.mOrderId);
                json.accumulate("originalJson", purchase.mOriginalJson);
                json.accumulate("packageName", purchase.mPackageName);
                json.accumulate("signature", purchase.mSignature);
                json.accumulate("sku", purchase.mSku);
                json.accumulate("token", purchase.mToken);
                json.accumulate("udid", "");
                json.accumulate("fiu", fiu);
                // The optional fields are left out, not sent as null.
                if (customPayload != null)
                    json.accumulate("payload", customPayload);
                if (customPlayerId != null)
                    json.accumulate("player_id", customPlayerId);

                Logger.log(ReceiptVerifier.class, "Sending validation request: %s", json);
                final ReceiptVerifierServer.Result result = server.verify(serverAddress, json);
                // The check happens after the blocking network call. This way only the first
                // decisive reply of a round acts, and later or cancelled tasks return without
                // touching state.
                synchronized (sync) {
                    if (aborted || sync.finished)
                        return null;

                    switch (result.code) {
                        // FAILURE is final. The purchase is reported invalid and removed from the
                        // unverified store without being added to the verified store, and no retry
                        // is scheduled.
                        case FAILURE: {
                            sync.finished = true;
                            if (listener != null) {
                                listener.onInvalidReceipt(purchase);
                            }
                            stopTasksForPurchase(purchase);
                            removeUnverifiedPurchase(purchase);
                            break;
                        }
                        // KEEP_TRYING counts toward the round's failure total, just like a network
                        // error.
                        case KEEP_TRYING: {
                            handleError();
                            break;
                        }
                        case SUCCESS: {
                            // finished is set before the signature check. A signature mismatch
                            // still ends the round with onInvalidReceipt instead of waiting for
                            // the other servers.
                            sync.finished = true;
                            if (verifySignature(result)) {
                                if (purchase.isSubscription() && result.subscriptionExpireTimestampSec > 0)
                                    purchase.setSubscriptionExpireTime(result.subscriptionExpireTimestampSec * 1000);
                                addVerifiedPurchase(purchase);
                                if (listener != null) {
                                    listener.onValidReceipt(purchase);
                                }
                            } else if (listener != null) {
                                listener.onInvalidReceipt(purchase);
                            }
                            // This cancels every task of the round, the current one included.
                            // Siblings still running then find finished set.
                            stopTasksForPurchase(purchase);
                            removeUnverifiedPurchase(purchase);
                            break;
                        }
                    }
                }
            } catch (final Exception e) {
                Logger.warn(ReceiptVerifier.this, e);
                handleError();
            }
            return null;
        }

        @Override
        protected void onCancelled() {
            aborted = true;
        }
    }

    /**
     * Per-round state shared by all tasks of one verifyReceipt call and guarded by synchronizing
     * on the instance itself. verifyReceipt always overwrites secondsToRetry.
     */
    private static class SyncData {
        boolean finished = false;
        int failCount = 0;
        int secondsToRetry = FIRST_RETRY_SECONDS;
    }

    /**
     * onValidReceipt and onInvalidReceipt are called from doInBackground, on a thread-pool thread.
     * onException is called from retryUnverifiedPurchases, on the caller's thread.
     */
    public interface ReceiptValidatorListener {

        void onException(Exception ex);

        void onInvalidReceipt(PurchaseCompat purchase);

        void onValidReceipt(PurchaseCompat purchase);

    }

    /**
     * Used only as the SyncData default, which verifyReceipt replaces. MAX_RETRY_SECONDS caps the
     * doubling.
     */
    private static final int FIRST_RETRY_SECONDS = 2;
    private static final int MAX_RETRY_SECONDS = 32;
    /**
     * Public key that server signatures are checked against in verifySignature.
     */
    private static final String SECURITY_KEY =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAqViqYJBJdZaX4zq0eFzYnYo8RvfdI7tBmk65ova6z8AV5ZLpqDRFj9tPaDc1k8Tetbd+YXPEIAxeG4E3lg/kjkNOyrUVf16bxBlpFJokCE0x7wh/7QENw9OzoMvdeOD0AllKre+oV0yo/BasHQPzzuzkmzXGvPk1t3SOioeWl00N1lfwwJ8vsvaf80OwQJLTkxeZxBBTRogX4fK3e624pYUpboPZhyf4RdWnX1YzLnTmFhxe9EN4Q52KsCLpiMj1UAInoIF51Gp5hE5ht7xxgGoMKvCnjuqKPN98DuUT74R2gtdI88EUuX6Eo1f0vcHgqiMk0UCZmpNlE3Dj+O5RLQIDAQAB";
    private static final String SERVER_ADDRESS_SUFFIX = "/v4/google_receipt";
    /**
     * Both keys below store a JSON array of PurchaseCompat.toString() strings in this preferences
     * file.
     */
    private static final String SHARED_PREFS_NAME = "gbrvpp";
    private static final String SHARED_PREFS_UNVERIFIED_KEY = "pr";
    private static final String SHARED_PREFS_VERIFIED_KEY = "vr";
    private final boolean debug;
    private final String[] serversAddresses;
    private final ReceiptVerifierServer server;
    private final SharedPreferences sharedPrefs;
    /**
     * Maps each purchase to the tasks of its current round, so that a verdict or stopVerifier can
     * cancel them. A new round for an equal purchase replaces the entry.
     */
    private final Map<PurchaseCompat, ValidateReceiptTask[]> activeTasks = new HashMap<>();
    private String fiu;
    private CustomPlayerIdProvider customPlayerIdProvider;
    private PayloadBuilder payloadBuilder;

    ReceiptVerifier(final Context context, final ReceiptVerifierServer server, final String fiu,
            CustomPlayerIdProvider customPlayerIdProvider, final boolean debug) {
        this.server = server;
        this.sharedPrefs = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        this.payloadBuilder = PayloadBuilder.EMPTY;
        this.debug = debug;
        this.fiu = fiu;
        setCustomPlayerIdProvider(customPlayerIdProvider);

        // In debug mode each round goes to a single server, so one failure triggers a retry.
        // Otherwise it goes to four servers, and all four must fail.
        if (debug) {
            serversAddresses = new String[] {
                "http://receipts-staging.example",
                };
        } else {
            serversAddresses = new String[] {
                    "http://receipts-1.example",
                    "http://receipts-2.example",
                    "http://receipts-3.example",
                    "http://receipts-4.example",
                    };
        }
    }

    /**
     * All store methods synchronize on this object, so concurrent tasks do not lose each other's
     * read-modify-write updates. A duplicate is detected by comparing the whole string, and the
     * store is written only when the purchase is new.
     */
    private synchronized void addUnverifiedPurchase(final PurchaseCompat purchase) {
        try {
            final JSONArray json = new JSONArray(sharedPrefs.getString(SHARED_PREFS_UNVERIFIED_KEY, "[]"));
            final String token = purchase.toString();
            boolean found = false;
            for (int i = 0; i < json.length(); i++) {
                if (json.getString(i).equals(token)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                json.put(token);
                sharedPrefs.edit().putString(SHARED_PREFS_UNVERIFIED_KEY, json.toString()).apply();
            }
        } catch (final Exception e) {
            // In debug mode store errors surface as a RuntimeException. Otherwise they are logged
            // and the store stays unchanged.
            if (debug)
                throw new RuntimeException(e);
            Logger.warn(this, e);
        }
    }

    /**
     * Duplicates are matched by token only. If a purchase is verified again with a new expiry, the
     * copy stored first is kept.
     */
    private synchronized void addVerifiedPurchase(final PurchaseCompat purchase) {
        final List<PurchaseCompat> verifiedPurchases = getVerifiedPurchases();

        boolean needToAdd = true;
        for (final PurchaseCompat purchaseRef : verifiedPurchases)
            if (purchaseRef.getToken().equals(purchase.getToken())) {
                needToAdd = false;
                break;
            }
        if (needToAdd) {
            verifiedPurchases.add(purchase);
            saveVerifiedPurchases(verifiedPurchases);
        }
    }

    /**
     * Keeps every entry whose string differs from this purchase's, and writes the array back even
     * if nothing was removed.
     */
    private synchronized void removeUnverifiedPurchase(final PurchaseCompat purchase) {
        try {
            final JSONArray jsonIn = new JSONArray(sharedPrefs.getString(SHARED_PREFS_UNVERIFIED_KEY, "[]"));
            final JSONArray jsonOut = new JSONArray();
            final String purchaseStr = purchase.toString();
            for (int i = 0; i < jsonIn.length(); i++) {
                final String purchaseStrRef = jsonIn.getString(i);
                if (!purchaseStrRef.equals(purchaseStr))
                    jsonOut.put(purchaseStrRef);
            }
            sharedPrefs.edit().putString(SHARED_PREFS_UNVERIFIED_KEY, jsonOut.toString()).apply();
        } catch (final Exception e) {
            if (debug)
                throw new RuntimeException(e);
            Logger.warn(this, e);
        }
    }

    /**
     * Replaces the whole verified array with the given list.
     */
    private synchronized void saveVerifiedPurchases(final List<PurchaseCompat> purchases) {
        try {
            final JSONArray json = new JSONArray();
            for (int i = 0; i < purchases.size(); i++)
                json.put(purchases.get(i).toString());
            sharedPrefs.edit().putString(SHARED_PREFS_VERIFIED_KEY, json.toString()).apply();
        } catch (final Exception e) {
            if (debug)
                throw new RuntimeException(e);
            Logger.warn(this, e);
        }
    }

    /**
     * The tasks are registered before they start, and this runs under the same lock that
     * stopTasksForPurchase needs. A fast reply therefore always finds its siblings in the map.
     */
    private synchronized void startTasksForPurchase(final PurchaseCompat purchase, final ValidateReceiptTask[] tasks) {
        activeTasks.put(purchase, tasks);
        for (final ValidateReceiptTask task : tasks) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * cancel(true) may interrupt tasks that are running. If the purchase has no entry, because it
     * was already stopped, nothing happens.
     */
    private synchronized void stopTasksForPurchase(final PurchaseCompat purchase) {
        final ValidateReceiptTask[] tasks = activeTasks.remove(purchase);
        if (tasks != null)
            for (final ValidateReceiptTask task : tasks)
                task.cancel(true);
    }

    /**
     * secondsToRetry is the delay that led to this round; handleError doubles it if the round
     * fails.
     */
    private void verifyReceipt(final PurchaseCompat purchase, final ReceiptValidatorListener listener,
            final int secondsToRetry) {
        Logger.log(this, "Verifying purchase: %s", purchase);
        // The purchase is recorded before any request is sent. If the app dies mid-check,
        // retryUnverifiedPurchases can send it again.
        addUnverifiedPurchase(purchase);

        // Getting custom payload
        JSONObject customPayloadJSON = null;
        try {
            // The payload is built once per round and shared by every task. A null or empty map
            // leaves out the payload field. In release mode a builder exception sends the request
            // without a payload.
            Map<String, String> customPayload = payloadBuilder.onPayloadRequested();
            if (customPayload != null && !customPayload.isEmpty()) {
                customPayloadJSON = new JSONObject(customPayload);
            }
        } catch (Exception e) {
            if (debug)
                throw new RuntimeException(e);
            Logger.warn(this, e);
        }

        final SyncData sync = new SyncData();
        sync.secondsToRetry = secondsToRetry;

        int taskIdx = 0;
        final ValidateReceiptTask[] tasks = new ValidateReceiptTask[serversAddresses.length];

        for (String serverAddress : serversAddresses) {
            // The provider is asked once per server, so requests within a round may carry
            // different ids if its answer changes.
            final String customPlayerId = customPlayerIdProvider.onCustomPlayerIdRequested();
            tasks[taskIdx] = new ValidateReceiptTask(serverAddress + SERVER_ADDRESS_SUFFIX, purchase, sync, fiu,
                    customPlayerId, listener, customPayloadJSON);
            taskIdx++;
        }

        startTasksForPurchase(purchase, tasks);
    }

    /**
     * A corrupt entry stops the loop. With five entries where the third fails to parse, the first
     * two are returned. If the array itself fails to parse, the result is empty.
     */
    synchronized List<PurchaseCompat> getUnverifiedPurchases() {
        final List<PurchaseCompat> purchases = new ArrayList<>();
        try {
            final JSONArray json = new JSONArray(sharedPrefs.getString(SHARED_PREFS_UNVERIFIED_KEY, "[]"));
            for (int i = 0; i < json.length(); i++) {
                final PurchaseCompat purchase = PurchaseCompat.buildFromString(json.getString(i));
                purchases.add(purchase);
            }
        } catch (final Exception e) {
            if (debug)
                throw new RuntimeException(e);
            Logger.warn(this, e);
        }
        return purchases;
    }

    /**
     * Only JSONException is caught here. Any other exception propagates to the caller.
     */
    synchronized List<PurchaseCompat> getVerifiedPurchases() {
        final List<PurchaseCompat> purchases = new ArrayList<>();
        try {
            final JSONArray json = new JSONArray(sharedPrefs.getString(SHARED_PREFS_VERIFIED_KEY, "[]"));
            for (int i = 0; i < json.length(); i++) {
                final PurchaseCompat purchase = PurchaseCompat.buildFromString(json.getString(i));
                purchases.add(purchase);
            }
        } catch (final JSONException e) {
            if (debug)
                throw new RuntimeException(e);
            Logger.warn(this, e);
        }
        return purchases;
    }

    /**
     * Removes every subscription from the verified store and writes only if at least one was
     * removed. Unverified entries are left as they are.
     */
    synchronized void removeAllSubscriptions() {
        final List<PurchaseCompat> verifiedPurchases = getVerifiedPurchases();
        boolean needToSave = false;
        for(Iterator<PurchaseCompat> iterator = verifiedPurchases.iterator(); iterator.hasNext();) {
            final PurchaseCompat purchaseRef = iterator.next();
            if (purchaseRef.isSubscription()) {
                iterator.remove();
                needToSave = true;
            }
        }
        if (needToSave)
            saveVerifiedPurchases(verifiedPurchases);
    }

    /**
     * Removes every verified entry with a matching token.
     */
    synchronized void removeVerifiedPurchase(final PurchaseCompat purchase) {
        final List<PurchaseCompat> verifiedPurchases = getVerifiedPurchases();
        boolean needToSave = false;
        for(Iterator<PurchaseCompat> iterator = verifiedPurchases.iterator(); iterator.hasNext();) {
            final PurchaseCompat purchaseRef = iterator.next();
            if (purchaseRef.getToken().equals(purchase.getToken())) {
                iterator.remove();
                needToSave = true;
            }
        }
        if (needToSave)
            saveVerifiedPurchases(verifiedPurchases);
    }

    /**
     * Starts a new round for each stored unverified entry, using the initial delay. verifyReceipt
     * re-adds each entry, but duplicate checking leaves the list as it was.
     */
    synchronized void retryUnverifiedPurchases(final ReceiptValidatorListener listener) {
        try {
            final JSONArray json = new JSONArray(sharedPrefs.getString(SHARED_PREFS_UNVERIFIED_KEY, "[]"));
            for (int i = 0; i < json.length(); i++) {
                final PurchaseCompat purchase = PurchaseCompat.buildFromString(json.getString(i));
                verifyReceipt(purchase, listener);
            }
        } catch (final JSONException e) {
            // The listener is told before the debug rethrow, so it hears about the error in both
            // modes.
            if (listener != null)
                listener.onException(e);
            if (debug)
                throw new RuntimeException(e);
            Logger.warn(this, e);
        }
    }

    /**
     * A null provider is replaced by EMPTY, so verifyReceipt can call it without a null check.
     */
    void setCustomPlayerIdProvider(CustomPlayerIdProvider customPlayerIdProvider) {
        this.customPlayerIdProvider = customPlayerIdProvider != null ? customPlayerIdProvider
                : CustomPlayerIdProvider.EMPTY;
    }

    /**
     * A null builder is replaced by EMPTY for the same reason.
     */
    void setPayloadBuilder(PayloadBuilder customPayloadBuilder) {
        this.payloadBuilder = customPayloadBuilder != null ? customPayloadBuilder : PayloadBuilder.EMPTY;
    }

    synchronized void stopVerifier() {
        // The keys are copied first because stopTasksForPurchase removes entries from activeTasks
        // while the loop runs.
        for (final PurchaseCompat compat : new ArrayList<>(activeTasks.keySet())) {
            stopTasksForPurchase(compat);
        }
    }

    /**
     * The initial value of 1 makes the first retry wait 2 seconds.
     */
    void verifyReceipt(final PurchaseCompat purchase, final ReceiptValidatorListener listener) {
        verifyReceipt(purchase, listener, 1);
    }
}
