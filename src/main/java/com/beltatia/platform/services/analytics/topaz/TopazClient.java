package com.beltatia.platform.services.analytics.topaz;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.beltatia.platform.services.analytics.OnSessionCloseListener;
import com.localytics.android.SessionHeaderCreator;
import com.localytics.android.LocalyticsSession;
import com.localytics.android.SupportedPlatforms;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * TopazClient can be used to communicate with the analytics server.
 *
 */
public final class TopazClient {

    /**
     * Holds the application context taken in init, not the caller's context.
     */
    private static Context appContext;
    private static SessionHeaderCreator sessionHeaderCreator;
    /**
     * A single worker thread, so upload triggers run one at a time in submission order.
     */
    private static ExecutorService executorService = Executors.newFixedThreadPool(1);
    private static LocalyticsSession session;
    /**
     * Bound to the main looper. init creates the session there, so work posted after init runs
     * after the session exists.
     */
    private static final Handler uiThreadHandler = new Handler(Looper.getMainLooper());
    private static SessionUploadScheduler scheduler;
    private static TopazTotalTimePlayedTracker timePlayedTracker;

    /**
     * Should add a runnable to the UI Thread queue so it will be run soon.
     *
     * @param runnable Runnable to add to queue.
     */
    private static void addToUiThreadQueue(final Runnable runnable) {
        uiThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (TopazClient.class) {
                    runnable.run();
                }
            }
        });

    }

    /**
     * Closes the session without reporting any modified files.
     */
    public static void close() {
        close(null);
    }

    /**
     * Creates a HandlerThread and starts it.
     *
     * @param threadName Name for new thread.
     * @return New HandlerThread object.
     */
    static HandlerThread getHandlerThread(final String threadName) {
        // Started before returning, so the caller can take its looper right away.
        final HandlerThread handlerThread = new HandlerThread(threadName,
            android.os.Process.THREAD_PRIORITY_BACKGROUND);
        handlerThread.start();
        return handlerThread;
    }

    /**
     * Create a new HTTP client.
     *
     * @return new HTTP client.
     */
    @NonNull
    static DefaultHttpClient getHttpClient() {
        return new DefaultHttpClient();
    }

    /**
     * Create a new HTTP Post request.
     *
     * @param url to use for request.
     * @return new HTTP Post object.
     */
    @NonNull
    static HttpPost getHttpPost(final String url) {
        return new HttpPost(url);
    }

    /**
     * Create a new HttpURLConnection.
     *
     * @param url to open.
     * @return new HttpURLConnection object.
     * @throws IOException If there is a network error.
     */
    public static HttpURLConnection getHttpURLConnection(final String url) throws IOException {
        return (HttpURLConnection) new URL(url).openConnection();
    }

    public static SessionHeaderCreator getSessionHeaderCreator() {
        return sessionHeaderCreator;
    }

    /**
     * Initialize a non mock TopazClient.
     *
     * @param context             Should use an application context.
     * @param supportedPlatform   Tells the platform to be reported to the analytics server.
     * @param locationEnabled     Tells if the client app is able to report location to the
     *                            analytics server.
     * @param applicationUuid     The UUID of the application.
     * @param useServerTimestamps Server creates timestamp instead of client.
     * @param closeListener       Listener for a session close.
     * @param identification      Additional Identification params.
     * @param telemetry           Telemetry passed to the session.
     */
    public static void init(Context context, SupportedPlatforms supportedPlatform,
                            boolean locationEnabled, String applicationUuid,
                            boolean useServerTimestamps,
                            OnSessionCloseListener closeListener,
                            TopazIdentification identification,
                            AnalyticsTelemetry telemetry) {
        init(context, true, supportedPlatform, locationEnabled, applicationUuid, useServerTimestamps, closeListener,
          identification, telemetry);
    }

    /**
     * Checks to see if the TopazClient has been initialized.
     *
     * @return True if initialized
     */
    public static boolean isInitialized() {
        // Becomes true only once the runnable posted by init has run on the main thread, not when
        // init returns.
        return session != null;
    }

    /**
     * Notify the analytics server that the client has opened a session.
     */
    public static void open() {
        open(null);
    }

    /**
     * Reset the static fields to their default values.
     */
    static void resetInternalState() {
        // Clears every static field so init can run again from scratch.
        appContext = null;
        sessionHeaderCreator = null;
        // Tasks already queued still run, but the old executor takes no new ones.
        executorService.shutdown();
        executorService = Executors.newFixedThreadPool(1);
        uiThreadHandler.removeCallbacksAndMessages(null);
        session = null;
        scheduler = null;
        timePlayedTracker = null;
    }

    /**
     * Allows customization of default analytics server header values.
     *
     * @param sessionHeaderCreator Header Creator object.
     */
    public static void setSessionHeaderCreator(SessionHeaderCreator sessionHeaderCreator) {
        TopazClient.sessionHeaderCreator = sessionHeaderCreator;
    }

    /**
     * Allows an attribute to be set on the Persistent map to be sent to server with sessions
     *
     * @see #updateInstance()
     *
     * @param key    The key to set
     * @param value  The value to set
     */
    public static void setValueForIdentifier(final String key, final String value) {
        // Before a session exists, the call is queued behind init's runnable. If init was never
        // called, the queued call finds no session and is dropped.
        if (session == null) {
            addToUiThreadQueue(new Runnable() {
                                   @Override
                                   public void run() {
                                       if (session != null) {
                                           session.setCustomerData(key, value);
                                       }
                                   }
                               });
        } else {
            session.setCustomerData(key, value);
        }
    }

    /**
     * Tag events with just event names for 0 value events.
     *
     * @param event Name of event.
     */
    public static void tagEvent(String event) {
        tagEvent(event, null);
    }

    /**
     * Should be called to indicate the user has navigated to a new part of the app.
     *
     * @param screen The screen identifier.
     */
    public static void tagScreen(final String screen) {
        if (session == null) {
            addToUiThreadQueue(new Runnable() {
                @Override
                public void run() {
                    if (session != null) {
                        session.tagScreen(screen);
                    }
                }
            });
        } else {
            session.tagScreen(screen);
        }
        // Counted even when the tag itself was deferred. Before init there is no scheduler, so
        // nothing is counted.
        if (scheduler != null) {
            scheduler.trackTagEvent();
        }
    }

    /**
     * Notify the analytics server that the client wishes to upload all events in storage.
     */
    public static void triggerAllEventsUpload() {
        // The session is checked when the task runs. A trigger made before the session exists
        // uploads nothing.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                if (session != null) {
                    session.triggerUploadMessage();
                }
            }
        });
        if (scheduler != null) {
            scheduler.trackUploadEvent();
        }
    }

    /**
     * Asks the session to update the stored values of the persistent map.
     */
    public static void updateInstance() {
        // Not deferred. Before a session exists this does nothing.
        if (session != null) {
            session.updateInstance();
        }
    }

    /**
     * A session should be closed before attempting to open another.
     */
    public static void close(List<String> faultyModifiedFiles) {
        if (session == null) {
            addToUiThreadQueue(new Runnable() {
                                   @Override
                                   public void run() {
                                       if (session != null) {
                                           session.close(faultyModifiedFiles);
                                       }
                                   }
                               });
        } else {
            session.close(faultyModifiedFiles);
        }

        // The timers stop at once, even if the session close is still queued.
        if (timePlayedTracker != null) {
            timePlayedTracker.stopTimer();
        }
        if (scheduler != null) {
            scheduler.stopTimer();
        }
    }

    /**
     * Initializes the session, the upload scheduler and the time played tracker.
     *
     * @param context             Application context.
     * @param isProduction        Passed to the session as its single-activity flag.
     * @param supportedPlatform   Which platform this is used for.
     * @param locationEnabled     Is location available.
     * @param applicationUUID     Id of application used for APIs.
     * @param useServerTimestamps Server creates timestamp instead of client.
     * @param closeListener       Listener for Session close.
     */
    public static void init(Context context, boolean isProduction, SupportedPlatforms supportedPlatform,
                            boolean locationEnabled, String applicationUUID,
                            boolean useServerTimestamps, OnSessionCloseListener closeListener,
                            TopazIdentification identification,
                            AnalyticsTelemetry telemetry) {
        // Once init has run, later calls are ignored. The session is assigned only inside the
        // posted runnable below.
        if (session != null || scheduler != null) {
            return;
        }
        // A static field keeps only the application context, so no Activity is held past its
        // lifetime.
        appContext = context.getApplicationContext();
        scheduler = new SessionUploadScheduler();
        // Built with the caller's context. It is created only on the first init and kept across
        // resets of the session.
        initializeTopazTotalTimePlayedTracker(context);

        addToUiThreadQueue(new Runnable() {
            @Override
            public void run() {
                session = new LocalyticsSession(appContext, applicationUUID, supportedPlatform,
                    locationEnabled, useServerTimestamps, closeListener, identification,telemetry);
                // isProduction is passed through as the single-activity flag.
                session.setIsSingleActivityApp(isProduction);
                // The session is set by now, so this opens directly and starts both timers.
                open();
            }
        });

    }


    /**
     * Notify the analytics server that the client has opened a session.
     *
     * @param faultyModifiedFiles Optional list of modified files to report.
     */
    public static void open(List<String> faultyModifiedFiles) {
        if (session == null) {
            addToUiThreadQueue(new Runnable() {
                                   @Override
                                   public void run() {
                                       if (session != null) {
                                           session.open(faultyModifiedFiles);
                                       }
                                   }
                               });
        } else {
            session.open(faultyModifiedFiles);
        }

        if (timePlayedTracker != null) {
            timePlayedTracker.startTimer();
        }
        if (scheduler != null) {
            scheduler.startTimer();
        }
    }


    /**
     * Creates the time played tracker if it does not exist yet.
     */
    private static synchronized void initializeTopazTotalTimePlayedTracker(Context context) {
        if (timePlayedTracker == null) {
            timePlayedTracker = new TopazTotalTimePlayedTracker(context);
        }
    }

    /**
     * Tag events with an event name and a map of attributes that can be applied to
     * the event.
     *
     * @param event      Name of event.
     * @param attributes Attributes to be applied to event.
     */
    public static void tagEvent(String event, Map<String, String> attributes) {
        tagEvent(event, attributes, null);
    }

    /**
     * Tag events with an event name and a map of attributes that can be applied to
     * the event.
     *
     * @param event      Name of event.
     * @param attributes Attributes to be applied to event.
     * @param flows      The flows that this event belongs to
     */
    public static void tagEvent(String event, Map<String, String> attributes, List<String> flows) {
        // A value of 0 marks an event with no quantity.
        tagEvent(event, attributes, flows, 0);
    }

    /**
     * Tag events with an event name, a map of attributes that can be applied to the
     * event, and an optional not-zero value to represent a quantity.
     *
     * @param event      Name of event.
     * @param attributes Attributes to be applied to event.
     * @param flows      The flows that this event belongs to
     * @param value      Quantity for the event.
     */
    public static void tagEvent(final String event, final Map<String, String> attributes,
                                final List<String> flows, final long value) {
        if (session == null) {
            addToUiThreadQueue(new Runnable() {
                           @Override
                           public void run() {
                               if (session != null) {
                                   session.tagEvent(event, attributes, flows, value);
                               }
                           }
                       });
        } else {
            session.tagEvent(event, attributes, flows, value);
        }
        if (scheduler != null) {
            scheduler.trackTagEvent();
        }
    }


}
