// Stand-in for Google's User Messaging Platform (com.google.android.ump), which is not served: the
// consent state of a user for whom no consent message is configured.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
    private int consentStatus = ConsentStatus.UNKNOWN;

    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }

    public enum PrivacyOptionsRequirementStatus {
        UNKNOWN, NOT_REQUIRED, REQUIRED
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    public synchronized void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                                                      OnConsentInfoUpdateSuccessListener onSuccess,
                                                      OnConsentInfoUpdateFailureListener onFailure) {
        // The activity, parameters and onFailure are ignored and no request goes out, so the
        // status becomes NOT_REQUIRED and onSuccess runs at once on the calling thread, whereas
        // UMP fetches the status from its server and may call onFailure.
        consentStatus = ConsentStatus.NOT_REQUIRED;
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public synchronized int getConsentStatus() {
        return consentStatus;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }

    public synchronized void reset() {
        consentStatus = ConsentStatus.UNKNOWN;
    }
}
