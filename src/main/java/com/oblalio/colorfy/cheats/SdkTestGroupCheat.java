/*
 * Offers three menu title strings and two hooks that do nothing: addItems adds no entries and
 * handle reports every title as unhandled by returning false.
 */
package com.oblalio.colorfy.cheats;

import android.app.Activity;
import android.view.SubMenu;

/**
 * No-op stand-in for the SDK test-group cheat menu.
 */
public final class SdkTestGroupCheat {

    public static final String LEGACY = "SDK TEST GROUP: LEGACY";

    public static final String CM = "SDK TEST GROUP: CM";

    public static final String MULTI_ARCH = "SDK TEST GROUP: MULTI-ARCH";

    public static void addItems(SubMenu menu) {
        // no-op
    }

    public static boolean handle(Activity activity, String title) {
        return false;
    }
}
