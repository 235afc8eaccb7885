/*
 * Static facade that forwards analytics calls (open, close, event and screen tagging, customer
 * identifiers, uploads) to one shared session, and drives an upload scheduler and a time-played
 * tracker alongside it. init stores the thresholds and creates the scheduler and tracker at once,
 * but builds the session only inside a runnable posted to the main looper, which then calls open.
 * Until that runnable has run, session is null, so each forwarding method posts its own work to
 * the same handler instead. The handler runs posts in order, so queued calls run after the session
 * exists. Upload requests go through a one-thread executor instead.
 */
package com.localytics.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Topaz integration
 */
public final class TopazClient {
    /**
     * Set in init from context.getApplicationContext() and read later by the posted runnable that
     * builds the session.
     */
    private static Context appContext;
    /**
     * Null until the init runnable has run on the main thread; each forwarding method checks it to
     * decide between calling now and queueing.
     */
    private static LocalyticsSession session;
    /**
     * Created synchronously in init, so a non-null scheduler alone makes later init calls return
     * early, even before the session exists.
     */
    private static SessionUploadScheduler scheduler;
    private static TopazTotalTimePlayedTracker timePlayedTracker;
    private static SessionHeaderCreator sessionHeaderCreator;

    // Single-thread executor used to request the upload of all events
    private static ExecutorService executorService = Executors.newFixedThreadPool(1);

    // This handler ensures that the initialization + start_session
    // is done on the UI thread before proceeding with the next requested actions
    private static final Handler uiThreadHandler = new Handler(Looper.getMainLooper());

    /**
     * Kept here so a value set before init still reaches the scheduler when init creates it; init
     * overrides it only with a non-null argument.
     */
    private static int eventCountThreshold = SessionUploadScheduler.DEFAULT_EVENTS_THRESHOLD_TO_UPLOAD;
    private static long periodicUploadInterval = SessionUploadScheduler.DEFAULT_UPLOAD_INTERVAL_SECONDS;

    /**
     * Runs the work on the main looper while holding the TopazClient class lock, the same monitor
     * that initializeTopazTotalTimePlayedTracker takes. Posts run in the order they were made,
     * which lets calls queued after init run once the session has been created.
     */
    private static void addToUiThreadQueue(Runnable runnable) {
        uiThreadHandler.post(() -> {
            synchronized (TopazClient.class) {
                runnable.run();
            }
        });
    }

    public static void close() {
        close(null);
    }

    /**
     * Before init this only stores the value, which init then hands to the new scheduler;
     * afterwards it also updates the live scheduler.
     */
    public static void eventCountThreshold(int eventCountThreshold) {
        TopazClient.eventCountThreshold = eventCountThreshold;

        if (scheduler != null) {
            scheduler.eventCountThreshold(eventCountThreshold);
        }
    }

    public static SessionHeaderCreator getSessionHeaderCreator() {
        return sessionHeaderCreator;
    }

    /**
     * Always passes true for singleActivityApp.
     */
    public static void init(Context context, SupportedPlatforms platform, boolean useHttp,
                            String appKey, Integer eventCountThreshold, Long periodicUploadInterval) {
        init(context, true, platform, useHttp, appKey, eventCountThreshold, periodicUploadInterval);
    }

    /**
     * unusedFlag is ignored; the platform is fixed and singleActivityApp is always true.
     */
    public static void initForAmazon(Context context, boolean unusedFlag,
                                     boolean useHttp, String appKey, int eventCountThreshold,
                                     long periodicUploadInterval) {
        init(context, true, SupportedPlatforms.AMAZON, useHttp, appKey, eventCountThreshold,
                periodicUploadInterval);
    }

    /**
     * unusedFlag is ignored; the platform is fixed and singleActivityApp is always true.
     */
    public static void initForGoogle(Context context, boolean unusedFlag,
                                     boolean useHttp, String appKey, int eventCountThreshold,
                                     long periodicUploadInterval) {
        init(context, true, SupportedPlatforms.GOOGLE, useHttp, appKey, eventCountThreshold,
                periodicUploadInterval);
    }

    private static synchronized void initializeTopazTotalTimePlayedTracker(Context context) {
        if (timePlayedTracker == null) {
            timePlayedTracker = new TopazTotalTimePlayedTracker(context);
        }
    }

    /**
     * Returns false in the gap between init and the moment its posted runnable creates the
     * session.
     */
    public static boolean isInitialized() {
        return session != null;
    }

    public static void open() {
        open(null);
    }

    public static void periodicUploadInterval(long periodicUploadInterval) {
        TopazClient.periodicUploadInterval = periodicUploadInterval;

        if (scheduler != null) {
            scheduler.periodicUploadInterval(periodicUploadInterval);
        }
    }

    /**
     * Package-private reset back to the pre-init state with default thresholds.
     */
    static void resetInternalState() {
        appContext = null;
        sessionHeaderCreator = null;
        // shutdown still lets already submitted uploads run but accepts no new tasks, so a fresh
        // pool has to replace it.
        executorService.shutdown();
        executorService = Executors.newFixedThreadPool(1);
        // A null token removes every pending post, so calls queued while waiting for the session
        // are dropped.
        uiThreadHandler.removeCallbacksAndMessages(null);
        session = null;
        scheduler = null;
        timePlayedTracker = null;
        eventCountThreshold = SessionUploadScheduler.DEFAULT_EVENTS_THRESHOLD_TO_UPLOAD;
        periodicUploadInterval = SessionUploadScheduler.DEFAULT_UPLOAD_INTERVAL_SECONDS;
    }

    public static void setSessionHeaderCreator(SessionHeaderCreator creator) {
        sessionHeaderCreator = creator;
    }

    public static void setValueForIdentifier(final String identifierKey,
                                             final String identifierValue) {
        if (session == null) {
            // If session is null at this point, wait for the
            // initialization + start_session to happen before setting the identifier
            addToUiThreadQueue(() -> {
                if (session != null) {
                    session.setCustomerData(identifierKey, identifierValue);
                }
            });
        } else {
            session.setCustomerData(identifierKey, identifierValue);
        }
    }

    public static void tagEvent(String eventName) {
        tagEvent(eventName, null);
    }

    public static void tagScreen(String screen) {
        if (session == null) {
            // If session is null at this point, wait for the
            // initialization + start_session to finish so that the screen doesn't get lost
            addToUiThreadQueue(() -> {
                if (session != null) {
                    session.tagScreen(screen);
                }
            });
        } else {
            session.tagScreen(screen);
        }

        // The tag counts toward the scheduler's threshold right away, even when the session call
        // itself is still queued.
        scheduler.trackTagEvent();
    }

    public static void triggerAllEventsUpload() {
        // session is read on the executor thread when the task runs; if it is still null then, the
        // upload request is dropped rather than queued.
        executorService.execute(() -> {
            if (session != null) {
                session.triggerUploadMessage();
            }
        });

        if (scheduler != null) {
            scheduler.trackUploadEvent();
        }
    }

    public static void close(List<String> customizedFields) {
        if (session == null) {
            // If session is null at this point, wait for the
            // initialization + start_session to finish before closing
            addToUiThreadQueue(() -> {
                if (session != null) {
                    session.close(customizedFields);
                }
            });
        } else {
            session.close(customizedFields);
        }

        // Both timers stop immediately, even when the session close is still waiting in the queue.
        if (timePlayedTracker != null) {
            timePlayedTracker.stopTimer();
        }
        if (scheduler != null) {
            scheduler.stopTimer();
        }
    }

    public static void init(Context context, boolean singleActivityApp, SupportedPlatforms platform,
                            boolean useHttp, String appKey, Integer eventCountThreshold,
                            Long periodicUploadInterval) {
        // Once init has run, further init calls change nothing, including the thresholds. The
        // session is assigned only inside the posted runnable below.
        if (session != null || scheduler != null) {
            return;
        }

        if (eventCountThreshold != null) {
            TopazClient.eventCountThreshold = eventCountThreshold;
        }

        if (periodicUploadInterval != null) {
            TopazClient.periodicUploadInterval = periodicUploadInterval;
        }

        // TopazInfoRetriever.init starts the background advertising ID fetch; it returns early if
        // an ID is already known.
        appContext = context.getApplicationContext();
        TopazInfoRetriever.init(appContext);

        scheduler = SessionUploadScheduler.createInstance(
                TopazClient.eventCountThreshold, TopazClient.periodicUploadInterval);
        // The tracker receives the caller's context as passed, not appContext.
        initializeTopazTotalTimePlayedTracker(context);

        // Make sure session initialization occurs on the UI thread
        addToUiThreadQueue(() -> {
            // Example: init followed at once by tagEvent on the main thread; tagEvent finds
            // session null and posts behind this runnable, so the event is tagged after the
            // session has been built and opened.
            session = new LocalyticsSession(appContext, appKey, platform, useHttp);
            session.setIsSingleActivityApp(singleActivityApp);

            // session is set by now, so open() opens it directly and starts both timers.
            open();
        });
    }

    public static void open(List<String> customizedFields) {
        if (session == null) {
            // If session is null at this point, wait for the
            // initialization to finish before opening
            addToUiThreadQueue(() -> {
                if (session != null) {
                    session.open(customizedFields);
                }
            });
        } else {
            session.open(customizedFields);
        }

        if (timePlayedTracker != null) {
            timePlayedTracker.startTimer();
        }
        if (scheduler != null) {
            scheduler.startTimer();
        }
    }

    public static void tagEvent(String eventName, Map<String, String> eventAttributes) {
        tagEvent(eventName, eventAttributes, null);
    }

    public static void tagEvent(String eventName, Map<String, String> eventAttributes,
                                List<String> customizedFields) {
        // A custom value increase of 0 is the default.
        tagEvent(eventName, eventAttributes, customizedFields, 0l);
    }

    public static int eventCountThreshold() {
        return eventCountThreshold;
    }

    public static long periodicUploadInterval() {
        return periodicUploadInterval;
    }

    public static void tagEvent(String eventName, Map<String, String> eventAttributes,
                                List<String> customizedFields, long customValueIncrease) {
        if (session == null) {
            // If session is null at this point, wait for the
            // initialization + start_session to finish so that the event doesn't get lost
            addToUiThreadQueue(() -> {
                if (session != null) {
                    session.tagEvent(eventName, eventAttributes, customizedFields,
                            customValueIncrease);
                }
            });
        } else {
            session.tagEvent(eventName, eventAttributes, customizedFields, customValueIncrease);
        }

        // Counted toward the threshold at once, as in tagScreen.
        scheduler.trackTagEvent();
    }
}
