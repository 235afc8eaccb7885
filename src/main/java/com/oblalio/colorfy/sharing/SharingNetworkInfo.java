/*
 * Holds one share target found by SharingManager: display name, network id, configured package
 * fragment, icon resource and exact activity component, plus a mutable sharing flag.
 */
package com.oblalio.colorfy.sharing;

import android.content.ComponentName;

public class SharingNetworkInfo {

    private String networkName;
    private String packageName;
    private int resId;
    /**
     * Starts false and changes only through setSharing.
     */
    private boolean sharing;
    private String networkId;
    private ComponentName componentName;

    /**
     * The package argument is stored as given; when built by SharingManager it is the configured
     * fragment, not the full installed package name.
     */
    public SharingNetworkInfo(String name, String networkId,String pkgName, int resId, ComponentName componentName) {
        this.networkName = name;
        this.packageName = pkgName;
        this.resId = resId;
        this.networkId=networkId;
        this.componentName=componentName;
        sharing = false;
    }

    public ComponentName getComponentName() {
        return componentName;
    }

    public String getNetworkId() {
        return networkId;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getPackageName() {
        return packageName;
    }
    public int getResId() {
        return resId;
    }
    public boolean isSharing() {
        return sharing;
    }
    public void setSharing(boolean sharing) {
        this.sharing = sharing;
    }
}
