/* Stand-in for the IAB Open Measurement SDK (OMID, voodooio build), which is not served: a plain
 * in-process stand-in that keeps session state and measures nothing. */
package com.iab.omid.library.voodooio.adsession;

import java.net.URL;

public final class VerificationScriptResource {
    private final String vendorKey;
    private final URL resourceUrl;
    private final String verificationParameters;

    private VerificationScriptResource(String vendorKey, URL resourceUrl, String verificationParameters) {
        this.vendorKey = vendorKey;
        this.resourceUrl = resourceUrl;
        this.verificationParameters = verificationParameters;
    }

    public static VerificationScriptResource createVerificationScriptResourceWithParameters(
            String vendorKey, URL resourceUrl, String verificationParameters) {
        // verificationParameters may be null or empty in this stub, whereas the OM SDK's
        // WithParameters factory throws IllegalArgumentException for it, as it does for the vendor
        // key.
        if (vendorKey == null || vendorKey.isEmpty() || resourceUrl == null) {
            throw new IllegalArgumentException("Vendor key and resource URL are required");
        }
        return new VerificationScriptResource(vendorKey, resourceUrl, verificationParameters);
    }

    public static VerificationScriptResource createVerificationScriptResourceWithoutParameters(URL resourceUrl) {
        if (resourceUrl == null) throw new IllegalArgumentException("Resource URL is required");
        return new VerificationScriptResource(null, resourceUrl, null);
    }

    public String getVendorKey() { return vendorKey; }

    public URL getResourceUrl() { return resourceUrl; }

    public String getVerificationParameters() { return verificationParameters; }
}
