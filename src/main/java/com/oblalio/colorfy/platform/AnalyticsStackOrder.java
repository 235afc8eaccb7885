/*
 * Reorders the SDK's shared list of default analytics stack attempts in place so that the first
 * entry whose stack is "PLATFORM" sits at index 0, and throws when no such entry exists.
 * PlatformServices calls it after a successful build, so a throw here aborts that build.
 */
package com.oblalio.colorfy.platform;

import adsmanager.core.api.PlatformWrapperBuilder;

import java.util.List;

/**
 * Moves the PLATFORM stack to the front of Wild Ads' default analytics stack attempts.
 */
abstract class AnalyticsStackOrder {
    static void prioritizePlatformStack() {
        List<PlatformWrapperBuilder.Companion.StackAttempt> attempts = PlatformWrapperBuilder.Companion.getDefaultAttempts$core_release();
        for (int i = 0; i < attempts.size(); i++) {
            if (!"PLATFORM".equals(attempts.get(i).getStack())) {
                continue;
            }
            // This is a swap, not a shift: [A, B, PLATFORM] becomes [PLATFORM, B, A], and an entry
            // already at index 0 needs no change.
            if (i > 0) {
                PlatformWrapperBuilder.Companion.StackAttempt platform = attempts.get(i);
                attempts.set(i, attempts.get(0));
                attempts.set(0, platform);
            }
            return;
        }
        throw new IllegalStateException("Wild Ads has no PLATFORM analytics stack");
    }
}
