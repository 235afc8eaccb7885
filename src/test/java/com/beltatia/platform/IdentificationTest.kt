/*
 * Checks that the platform's identification takes its device id from a legacy first-install id and
 * counts sessions across builds. The first test seeds that id in default shared preferences. The
 * second writes it only into a serialized map file on external storage, after clearing the
 * retriever's cached data so that its next load rereads the file. Both tests rely on
 * getLegacyFirstInstallId returning an empty string when nothing is found.
 */
package com.beltatia.platform

import android.app.Activity
import android.os.Environment
import android.preference.PreferenceManager
import com.localytics.android.TopazInfoRetriever
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** The identity survives a rebuild; a legacy analytics identity on the device is adopted. */
@RunWith(RobolectricTestRunner::class)
class IdentificationTest {
    @Test
    fun theLegacyFirstInstallIdBecomesTheDeviceIdAndLaterBuildsCountSessions() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // apply updates the in-memory preferences at once, so the lookup on the next line already
        // sees "legacy-install" under the "fiu" key.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putString("fiu", "legacy-install")
            .putString("activation_date", "2020-01-02")
            .apply()
        assertEquals("legacy-install", PlatformIdentification.getLegacyFirstInstallId(activity))

        val first = buildPlatform(activity)
        val deviceId = first.identification.deviceId
        assertEquals("legacy-install", deviceId)
        val sessions = first.identification.sessionCount
        // The first platform is disposed before the second is built on the same activity, so the
        // second reads whatever identity state the first left behind, and its session count must
        // be exactly one higher.
        first.dispose()

        val second = buildPlatform(activity)
        try {
            assertEquals(deviceId, second.identification.deviceId)
            assertEquals(sessions + 1, second.identification.sessionCount)
            assertFalse(second.identification.isFirstSession)
        } finally {
            second.dispose()
        }
    }

    @Test
    fun aLegacyIdOnlyInTheLegacyStoreFileIsKeptAndNoneIsMinted() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertEquals("", PlatformIdentification.getLegacyFirstInstallId(activity))

        // The legacy store's file alone holds the id; the retriever reads it on its next load.
        TopazInfoRetriever::class.java.getDeclaredField("topazData").apply { isAccessible = true }.set(null, null)
        shadowOf(activity.application).grantPermissions("android.permission.READ_EXTERNAL_STORAGE")
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val name = activity.packageName.replace('.', '-')
        // The path comes from the package name with dots turned to hyphens, used both as the
        // directory and as the file-name prefix; for a package a.b it is
        // a-b/a-bshared-pref_topaz.ser under external storage.
        val file = File(Environment.getExternalStorageDirectory(), "$name/${name}shared-pref_topaz.ser")
        file.parentFile!!.mkdirs()
        ObjectOutputStream(FileOutputStream(file)).use { it.writeObject(hashMapOf("fiu" to "file-install")) }
        assertEquals("file-install", PlatformIdentification.getLegacyFirstInstallId(activity))
    }
}
