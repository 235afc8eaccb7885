/*
 * Runs the experiment decision at most once per process and hands the result to the rest of the
 * app. resolve builds an ExperimentResolver over the SharedPreferences store and the remote
 * fetcher, both for the same environment. It keeps the resulting assignment in a volatile field so
 * later calls return it at once. The resolution's status code and the outcome of any background
 * refresh go to a single listener on the main thread. Until a listener is registered, they wait in
 * pendingStatuses.
 */
package com.oblalio.colorfy.experiment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.oblalio.colorfy.UserData;
import com.oblalio.colorfy.services.AppDeviceId;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide entry point for the SDK experiment. The decision itself is made by {@link ExperimentResolver}.
 */
public final class ExperimentPicker {
    public static final String TAG = "SdkExperiment";
    /**
     * See {@link ExperimentResolver.Resolution#request}.
     */
    public static final String STATUS_SUCCESS = "success";
    public static final String STATUS_NO_PLAYER_ID = "no-player-id";

    private static ExperimentPicker instance;

    public interface RequestStatusListener {
        void onRequestStatus(String statusCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    private RequestStatusListener listener;
    /**
     * Status codes reported while no listener is set. Synchronizing on this list also guards the
     * listener field.
     */
    private final List pendingStatuses = new ArrayList();
    private volatile ExperimentAssignment assignment;

    public static synchronized ExperimentPicker getInstance() {
        if (instance == null) {
            instance = new ExperimentPicker();
        }
        return instance;
    }

    private ExperimentPicker() {
    }


    /**
     * Whether {@link #resolve} has already produced an assignment.
     */
    public boolean isResolved() {
        return assignment != null;
    }


    /**
     * Synchronized so concurrent callers wait for one resolution instead of each fetching. It
     * always passes fetchable as true. It can block the calling thread during the first fetch,
     * which ExperimentResolver bounds at 2000 ms.
     */
    public synchronized ExperimentAssignment resolve(Context context) {
        if (assignment != null) {
            return assignment;
        }
        Context app = context.getApplicationContext();
        String env = environment();
        ExperimentResolver resolver = new ExperimentResolver(
                new SharedPreferencesExperimentStore(app),
                new RemoteExperimentFetcher(env, () -> AppDeviceId.stored(app)),
                env);
        String playerId = UserData.getUserId(app);
        ExperimentResolver.Resolution resolution = resolver.resolve(
                true,
                DebugExperimentOverride.get(app),
                playerId);
        assignment = resolution.assignment;
        Log.i(TAG, "resolved " + assignment
                + (resolution.request != null ? " request=" + resolution.request : ""));
        if (resolution.request != null) {
            reportStatus(resolution.request);
        }
        if (resolution.refresh) {
            refreshInBackground(resolver, playerId);
        }
        return assignment;
    }

    /**
     * Resolves on a background thread unless already resolved.
     */
    public void resolveAsync(Context context) {
        // An unlocked early exit. A thread that slips past it still finds the assignment inside
        // the synchronized resolve and does not fetch again.
        if (assignment != null) {
            return;
        }
        Context app = context.getApplicationContext();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                resolve(app);
            }
        }, "sdk-experiment-resolve");
        thread.start();
    }

    /**
     * Registers the single consumer of the request status codes ({@link ExperimentResolver.Resolution#request}).
     * Delivered on the main thread. Codes reported before registration are queued and delivered on registration.
     */
    public void setRequestStatusListener(RequestStatusListener listener) {
        ArrayList pending;
        // The listener swap and the queue drain happen under one lock. A code reported at the same
        // moment is either queued and drained here or sent straight to the new listener, so it is
        // never lost. Dispatch itself happens outside the lock.
        synchronized (pendingStatuses) {
            this.listener = listener;
            pending = new ArrayList(pendingStatuses);
            pendingStatuses.clear();
        }
        for (Object status : pending) {
            dispatchStatus(listener, (String) status);
        }
    }

    private void reportStatus(String statusCode) {
        RequestStatusListener current;
        synchronized (pendingStatuses) {
            current = listener;
            if (current == null) {
                pendingStatuses.add(statusCode);
                return;
            }
        }
        dispatchStatus(current, statusCode);
    }

    private void dispatchStatus(RequestStatusListener listener, String statusCode) {
        // Posting to the main Looper delivers every code on the main thread, even when it was
        // reported from a worker thread. The callback runs later, after dispatchStatus has
        // returned.
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestStatus(statusCode);
            }
        });
    }

    /**
     * Fetches again on a background thread and reports the outcome.
     */
    private void refreshInBackground(ExperimentResolver resolver, String playerId) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Uses the 30000 ms fetch with one retry on timeout. Null comes back only for a
                // missing player id, and then nothing is reported.
                FetchResult result = resolver.fetchAndStore(playerId);
                if (result != null) {
                    Log.i(TAG, "refresh " + result);
                    reportStatus(result.reason());
                }
            }
        }, "sdk-experiment-refresh");
        thread.start();
    }

    /**
     * The environment the assignment is stored and fetched for; always {@code production}.
     */
    public static String environment() {
        return "production";
    }
}
