// Stand-in for Google's User Messaging Platform (com.google.android.ump), which is not served: no
// consent message is configured, so consent is not required, no form is ever available and the
// privacy options need no form.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private static final ConsentInformation information = new ConsentInformation();

    private UserMessagingPlatform() {
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return information;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
                                       OnConsentFormLoadFailureListener onFailure) {
        onFailure.onConsentFormLoadFailure(new FormError(FormError.ErrorCode.INVALID_OPERATION,
                "No consent form is configured for this app."));
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener onDismissed) {
        onDismissed.onConsentFormDismissed(new FormError(FormError.ErrorCode.INVALID_OPERATION,
                "Privacy options are not required for this app."));
    }
}
