/* Stand-in for the IAB Open Measurement SDK (OMID, voodooio build), which is not served: a plain
 * in-process stand-in that keeps session state and measures nothing. */
package com.iab.omid.library.voodooio.adsession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdSessionContext {
    private final Partner partner;
    private final String omidJsScriptContent;
    private final List<VerificationScriptResource> verificationScriptResources;
    private final String contentUrl;
    private final String customReferenceData;

    private AdSessionContext(Partner partner, String omidJs, List<VerificationScriptResource> resources,
                             String contentUrl, String customReferenceData) {
        this.partner = partner;
        this.omidJsScriptContent = omidJs;
        this.verificationScriptResources = Collections.unmodifiableList(new ArrayList<>(resources));
        this.contentUrl = contentUrl;
        this.customReferenceData = customReferenceData;
    }

    public static AdSessionContext createNativeAdSessionContext(Partner partner, String omidJsScriptContent,
            List<VerificationScriptResource> verificationScriptResources, String contentUrl,
            String customReferenceData) {
        // customReferenceData has no length limit here, whereas the OM SDK throws
        // IllegalArgumentException when it is longer than 256 characters.
        if (partner == null || omidJsScriptContent == null || verificationScriptResources == null) {
            throw new IllegalArgumentException("Partner, OMID JS and verification resources are required");
        }
        return new AdSessionContext(partner, omidJsScriptContent, verificationScriptResources, contentUrl,
                customReferenceData);
    }

    public Partner getPartner() { return partner; }

    public String getOmidJsScriptContent() { return omidJsScriptContent; }

    public List<VerificationScriptResource> getVerificationScriptResources() { return verificationScriptResources; }

    public String getContentUrl() { return contentUrl; }

    public String getCustomReferenceData() { return customReferenceData; }
}
