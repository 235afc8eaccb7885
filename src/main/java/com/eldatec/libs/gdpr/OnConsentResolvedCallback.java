package com.eldatec.libs.gdpr;

/**
 * Called once consent no longer needs asking: granted, refused, or not applicable here.
 */
public interface OnConsentResolvedCallback {
    void onConsentResolved(GDPRHelper.ConsentStatus status);
}
