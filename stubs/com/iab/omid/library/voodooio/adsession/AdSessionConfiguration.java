/* Stand-in for the IAB Open Measurement SDK (OMID, voodooio build), which is not served: a plain
 * in-process stand-in that keeps session state and measures nothing. */
package com.iab.omid.library.voodooio.adsession;

public final class AdSessionConfiguration {
    final CreativeType creativeType;
    final ImpressionType impressionType;
    final Owner impressionOwner;
    final Owner mediaEventsOwner;
    final boolean isolateVerificationScripts;

    private AdSessionConfiguration(CreativeType creativeType, ImpressionType impressionType, Owner impressionOwner,
                                   Owner mediaEventsOwner, boolean isolateVerificationScripts) {
        this.creativeType = creativeType;
        this.impressionType = impressionType;
        this.impressionOwner = impressionOwner;
        this.mediaEventsOwner = mediaEventsOwner;
        this.isolateVerificationScripts = isolateVerificationScripts;
    }

    public static AdSessionConfiguration createAdSessionConfiguration(CreativeType creativeType,
            ImpressionType impressionType, Owner impressionOwner, Owner mediaEventsOwner,
            boolean isolateVerificationScripts) {
        if (creativeType == null || impressionType == null || impressionOwner == null) {
            throw new IllegalArgumentException("Creative type, impression type and owner are required");
        }
        // Only an owner of NONE is refused, so a DEFINED_BY_JAVASCRIPT creative or impression type
        // with a NATIVE impression owner passes in this stub, whereas the OM SDK throws
        // IllegalArgumentException for it.
        if (impressionOwner == Owner.NONE) throw new IllegalArgumentException("Impression owner is none");
        return new AdSessionConfiguration(creativeType, impressionType, impressionOwner,
                mediaEventsOwner == null ? Owner.NONE : mediaEventsOwner, isolateVerificationScripts);
    }

    public boolean isNativeImpressionOwner() { return impressionOwner == Owner.NATIVE; }

    public boolean isNativeMediaEventsOwner() { return mediaEventsOwner == Owner.NATIVE; }
}
