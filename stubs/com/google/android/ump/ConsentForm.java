// Stand-in for Google's User Messaging Platform (com.google.android.ump), which is not served: a
// consent form; none is ever loaded, since no consent message is configured.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }

    void show(Activity activity, OnConsentFormDismissedListener onDismissed);
}
