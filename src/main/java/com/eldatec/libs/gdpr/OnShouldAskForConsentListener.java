package com.eldatec.libs.gdpr;

/**
 * Told when the consent popup should be shown or hidden, and when the consent status changes.
 */
public interface OnShouldAskForConsentListener {
    void shouldAskForConsentUpdated(boolean shouldAskForConsent);

    void gdprConsentStatusUpdated(GDPRHelper.ConsentStatus consentStatus);
}
