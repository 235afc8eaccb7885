/*
 * Builds ReferenceService over Android-backed storage: a JSON file store plus a "reference"
 * shared-preferences file, with 5 as the initial value. Two instances run in turn against the same
 * storage. The first initializes and raises the mutable value to 6. The second loads the same
 * record and 6, and clear removes the stored state and restores 5. Echo callbacks are held until
 * flushEchoes, where a blank input fails.
 */
package com.beltatia.platform.services.reference

import android.content.Context
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.PlatformService
import com.beltatia.platform.utilities.dateprovider.SystemDateProvider
import com.beltatia.platform.utilities.filestorage.JsonFileStorage
import com.beltatia.platform.utilities.idprovider.GuidIdProvider
import com.beltatia.platform.utilities.keyvaluestorage.SharedPreferencesStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** State saved on first initialization is loaded back by a new instance; clear resets it. */
@RunWith(RobolectricTestRunner::class)
class ReferenceTest {
    /**
     * Each call makes a new service over the same context, file name "main" and preferences file,
     * so a second instance reads what the first one saved.
     */
    private fun service(): ReferenceService {
        val context = RuntimeEnvironment.getApplication()
        return ReferenceService(
            ReferenceDependencies(
                name = "main",
                fileStore = JsonFileStorage(context, PlatformService.REFERENCE, "main"),
                store = SharedPreferencesStorage(context.getSharedPreferences("reference", Context.MODE_PRIVATE)),
                idProvider = GuidIdProvider(),
                dateProvider = SystemDateProvider(),
            ),
            ReferenceOptions(initialValue = 5),
        )
    }

    @Test
    fun stateSurvivesANewInstanceAndClearResetsIt() {
        val first = service()
        assertTrue(first.initialize() is Outcome.Success)
        assertEquals("reference:main", first.fixedString)
        val record = first.record
        assertNotNull(record)
        var seen = 0
        // seen starts at 0, so reading 6 afterwards shows the subscriber got the new value, 5 + 1.
        first.valueChanged.subscribe(this) { _, value -> seen = value }
        assertTrue(first.increaseMutableValue() is Outcome.Success)
        assertEquals(6, seen)

        val second = service()
        second.initialize()
        assertEquals(record, second.record)
        assertEquals(6, second.mutableValue)
        assertTrue(second.clear() is Outcome.Success)
        assertFalse(second.hasStoredState())
        assertEquals(5, second.mutableValue)

        val echoes = mutableListOf<Outcome<String, ReferenceEchoFailure>>()
        second.echo("a") { echoes += it }
        second.echo("  ") { echoes += it }
        // Still empty: echo has not called back yet. flushEchoes then delivers in call order, so
        // "a" succeeds and the whitespace-only "  " fails.
        assertTrue(echoes.isEmpty())
        second.flushEchoes()
        assertEquals(Outcome.Success("a"), echoes[0])
        assertTrue(echoes[1] is Outcome.Failure)
    }
}
