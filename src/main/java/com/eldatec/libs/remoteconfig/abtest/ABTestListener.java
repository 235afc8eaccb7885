/*
 * Callback receiving one boolean outcome once A/B tests are handled.
 */
package com.eldatec.libs.remoteconfig.abtest;

public interface ABTestListener {
    void onTestsHandled(boolean success);
}
