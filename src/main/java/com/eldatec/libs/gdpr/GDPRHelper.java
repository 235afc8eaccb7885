/*
 * Builder collects the listeners and build() creates the helper, which reads the stored ordinal at
 * once. onActivityStart then either resolves an Unknown status from the region or tells the
 * listeners to ask. currentConsent is guarded by the instance lock. The listener and callback
 * lists are copy-on-write, so they are iterated outside the lock. setConsent is the single point
 * of change: it persists the status, notifies every listener, and drains the queued resolved
 * callbacks.
 */
package com.eldatec.libs.gdpr;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.eldatec.libs.core.DeviceInfoRetriever;
import com.eldatec.libs.core.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the player's GDPR consent. The status is stored as its ordinal in the "TFGGdprHelper"
 * preferences (read back by the platform's PlayerConsent). While it is Unknown, the first
 * activity start decides whether consent applies at all, from the device region: outside the
 * EEA, the UK and Switzerland the status becomes NotApplicable; inside, consent must be asked
 * until grantConsent() is called.
 */
public class GDPRHelper {

    /**
     * The ordinal is what gets persisted, so reordering these constants would change the meaning
     * of saved values. For example, Granted is stored as 2.
     */
    public enum ConsentStatus {
        Unknown, NotApplicable, Granted, NotGranted
    }

    static final String SHARED_PREFERENCES_TAG = "TFGGdprHelper";
    static final String CONSENT_KEY = "TFG_GDPR_CONSENT_VALUE";

    /**
     * Matched against getRegionCode, which upper-cases the region and falls back to "US". A device
     * whose locale has no region is therefore treated as outside.
     */
    private static final Set<String> GDPR_REGIONS = new HashSet<>(Arrays.asList(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE",
            "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE",
            "IS", "LI", "NO", "GB", "CH"));

    private final SharedPreferences preferences;
    private final List<OnShouldAskForConsentListener> listeners = new CopyOnWriteArrayList<>();
    private final List<OnConsentResolvedCallback> resolvedCallbacks = new CopyOnWriteArrayList<>();
    private ConsentStatus currentConsent;

    private GDPRHelper(Context context, List<OnShouldAskForConsentListener> listeners) {
        preferences = context.getApplicationContext()
                .getSharedPreferences(SHARED_PREFERENCES_TAG, Context.MODE_PRIVATE);
        // When nothing has been stored yet, this reads Unknown's ordinal, which is 0.
        int stored = preferences.getInt(CONSENT_KEY, ConsentStatus.Unknown.ordinal());
        ConsentStatus[] values = ConsentStatus.values();
        // A stored value outside the enum's range, such as 7, falls back to Unknown rather than
        // throwing.
        currentConsent = stored >= 0 && stored < values.length ? values[stored] : ConsentStatus.Unknown;
        // The Builder's listeners are copied in here, so changing the Builder afterwards does not
        // affect this helper.
        this.listeners.addAll(listeners);
    }

    public void addListener(OnShouldAskForConsentListener listener) {
        listeners.add(listener);
    }

    public void removeListener(OnShouldAskForConsentListener listener) {
        listeners.remove(listener);
    }

    /**
     * Runs at once when consent is already resolved, otherwise once it is.
     */
    public void addOnConsentResolvedCallback(OnConsentResolvedCallback callback) {
        ConsentStatus status;
        // The check and the queueing share setConsent's lock. A callback queued here is therefore
        // already in the list when setConsent takes its snapshot, and one arriving afterwards sees
        // the resolved status and runs at once.
        synchronized (this) {
            status = currentConsent;
            if (!isResolved(status)) {
                resolvedCallbacks.add(callback);
                return;
            }
        }
        // Runs on the caller's thread, outside the lock.
        callback.onConsentResolved(status);
    }

    public synchronized ConsentStatus getCurrentConsent() {
        return currentConsent;
    }

    public boolean shouldAskForConsent() {
        // Both conditions must hold, so a Granted or NotApplicable status returns false even
        // inside a GDPR region.
        return getCurrentConsent() == ConsentStatus.Unknown && appliesInRegion();
    }

    /**
     * Resolves an Unknown status to NotApplicable outside the GDPR regions; inside them, tells
     * the listeners that consent must be asked.
     */
    public void onActivityStart(Activity activity) {
        // Once the status is resolved, every later start returns here without doing anything.
        if (getCurrentConsent() != ConsentStatus.Unknown) {
            return;
        }
        if (appliesInRegion()) {
            // The status stays Unknown, so each activity start inside the region notifies the
            // listeners again until consent is granted.
            for (OnShouldAskForConsentListener listener : listeners) {
                listener.shouldAskForConsentUpdated(true);
            }
        } else {
            setConsent(ConsentStatus.NotApplicable);
        }
    }

    public void grantConsent() {
        setConsent(ConsentStatus.Granted);
    }

    private boolean appliesInRegion() {
        return GDPR_REGIONS.contains(DeviceInfoRetriever.getRegionCode());
    }

    private static boolean isResolved(ConsentStatus status) {
        return status != ConsentStatus.Unknown;
    }

    private void setConsent(ConsentStatus status) {
        synchronized (this) {
            // Setting the same status again writes nothing and notifies nobody. Calling
            // grantConsent twice therefore notifies only once.
            if (currentConsent == status) {
                return;
            }
            currentConsent = status;
            // apply() writes to disk asynchronously, and the in-memory value is already updated.
            preferences.edit().putInt(CONSENT_KEY, status.ordinal()).apply();
        }
        Logger.log(this, "Consent status: %s", status);
        // Listeners are notified outside the lock, so a listener can call back into this helper
        // without blocking.
        for (OnShouldAskForConsentListener listener : listeners) {
            listener.gdprConsentStatusUpdated(status);
            listener.shouldAskForConsentUpdated(false);
        }
        // Only the snapshotted callbacks are removed and run, so each one runs exactly once.
        List<OnConsentResolvedCallback> callbacks = new ArrayList<>(resolvedCallbacks);
        resolvedCallbacks.removeAll(callbacks);
        for (OnConsentResolvedCallback callback : callbacks) {
            callback.onConsentResolved(status);
        }
    }

    public static class Builder {
        private final Context context;
        private final List<OnShouldAskForConsentListener> listeners = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addListener(OnShouldAskForConsentListener listener) {
            listeners.add(listener);
            return this;
        }

        public GDPRHelper build() {
            return new GDPRHelper(context, listeners);
        }
    }
}
