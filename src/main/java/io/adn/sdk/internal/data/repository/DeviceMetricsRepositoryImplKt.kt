/*
 * Checks whether the device runs API level Q (29) or higher.
 */
package io.adn.sdk.internal.data.repository

import android.os.Build

internal fun isAndroidQOrNewer(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
