package com.oblalio.colorfy.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.SystemClock;

import java.util.Date;
import java.util.TimeZone;

/**
 * Keeps track of a best effort Date that can't be tampered with by the user.
 * <p>
 * To keep our time in sync, we poll ntp servers and record the ntp time together with the
 * monotonic elapsedRealtime. Then the current time is derived from the elapsed time since that sample.
 */
public class NtpTime {

    public static final int NETWORK_ERROR = -2;

    private static final String[] ntpServers = {
            "0.pool.ntp.org",
            "1.pool.ntp.org",
            "2.pool.ntp.org",
            "3.pool.ntp.org",
    };
    /**
     * Advanced before each request, so the first request uses index 1 and each retry moves on,
     * wrapping to 0.
     */
    private static int serverIndex = 0;
    /**
     * The first successful sample is kept for the life of the process. All reads and the one write
     * lock NtpTime.class.
     */
    private static NtpClient offsetSample = null;

    /**
     * @return Current time without timezone correction, or null if not yet synchronized
     */
    public static Date now() {
        synchronized (NtpTime.class) {
            if (offsetSample == null) return null;
            // ntpTime plus time elapsed since the sample. For example, ntp 1,000,000 ms sampled at
            // reference 5,000 ms, with elapsedRealtime now 8,000, gives 1,003,000.
            return new Date(
                    offsetSample.getNtpTime() + SystemClock.elapsedRealtime() - offsetSample.getReferenceTime()
            );
        }
    }

    /**
     * Synchronized time shifted by the offset of the default timezone.
     * <p>
     * See: {@link TimeZone}
     *
     * @return A timezone corrected date, or null if not yet synchronized
     */
    public static Date nowTimezoned() {
        synchronized (NtpTime.class) {
            if (offsetSample == null) return null;

            TimeZone tz = TimeZone.getDefault();
            // The zone offset used is the one in effect at the sample's instant, not at the
            // current time.
            return new Date(
                    offsetSample.getNtpTime() + SystemClock.elapsedRealtime() - offsetSample.getReferenceTime() + tz.getOffset(offsetSample.getNtpTime())
            );
        }
    }

    /**
     * Synchronized time, falling back to the device clock while not yet synchronized.
     *
     * @return The current date
     */
    public static Date nowWithLocalTime() {
        synchronized (NtpTime.class) {
            if (offsetSample == null) {
                return new Date();
            }
            return new Date(
                    offsetSample.getNtpTime() + SystemClock.elapsedRealtime() - offsetSample.getReferenceTime()
            );
        }
    }

    public static void sync(final Context context) {
        // Checked without the lock, so overlapping calls can start several requests. The check
        // inside the lock keeps only the first success.
        if (offsetSample == null) {
            serverIndex++;
            if (serverIndex >= ntpServers.length) serverIndex = 0;
            // The thread pool executor lets this request run alongside other AsyncTasks instead of
            // queueing behind them.
            new AsyncTask<String, Void, Void>() {
                @Override
                protected Void doInBackground(String... server) {
                    NtpClient sample = new NtpClient();
                    if (sample.requestTime(server[0], 1000)) {
                        synchronized (NtpTime.class) {
                            if (offsetSample == null) {
                                offsetSample = sample;
                            }
                        }
                    } else {
                        // Couldn't sync
                        // Try again in 5s
                        Handler handler = new Handler(context.getMainLooper());

                        // The retry goes back through sync, so it uses the next server. Retries
                        // continue with no limit until a sample is stored.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                NtpTime.sync(context);
                            }
                        }, 5000);
                    }
                    return null;
                }
            // The system property colorfy.ntpServer, when set, replaces the server list.
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, System.getProperty("colorfy.ntpServer", NtpTime.ntpServers[serverIndex]));
        }
    }
}
