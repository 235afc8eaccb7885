/* Stand-in for the IAB Open Measurement SDK (OMID, voodooio build), which is not served: a plain
 * in-process stand-in that keeps session state and measures nothing. */
package com.iab.omid.library.voodooio.adsession;

public final class Partner {
    private final String name;
    private final String version;

    private Partner(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static Partner createPartner(String name, String version) {
        if (name == null || name.isEmpty() || version == null || version.isEmpty()) {
            throw new IllegalArgumentException("Partner name and version are required");
        }
        return new Partner(name, version);
    }

    public String getName() { return name; }

    public String getVersion() { return version; }
}
