package adsmanager.core.telemetry

import adsmanager.core.api.LogLevel
import adsmanager.core.utils.WildLogger
import java.io.File
import kotlinx.serialization.json.Json

/**
 * On-disk spool for [TelemetrySnapshot] backlog: a single JSON file written to a temp file and then renamed
 * over the target. A snapshot whose encoding exceeds [maxBytes] is not written. Corrupt content is cleared
 * and surfaced as "no backlog" rather than thrown.
 */
class TelemetrySpool(
    directory: File,
    private val maxBytes: Int = MAX_BYTES,
) {
    private val file = File(directory, FILE_NAME)

    private val json = Json {
        // Unknown fields are skipped on read, and encodeDefaults makes the version always written.
        ignoreUnknownKeys = true
        encodeDefaults = true
    }

    fun read(): TelemetrySnapshot? {
        return runCatching {
            // This returns from read itself, so a missing file gives null without clearing.
            if (!file.exists()) return null
            json.decodeFromString(TelemetrySnapshot.serializer(), file.readText())
        }.getOrElse {
            clear()
            null
        }
    }

    /** Persists [snapshot]. Returns true when written, false when it was too large or the write failed. */
    fun write(snapshot: TelemetrySnapshot): Boolean {
        return runCatching {
            val text = json.encodeToString(TelemetrySnapshot.serializer(), snapshot)
            // The limit is on encoded bytes, not characters.
            if (text.toByteArray().size > maxBytes) {
                WildLogger.log("[Analytics] telemetry spool too large bytes=${text.toByteArray().size}", LogLevel.DEBUG)
                // An oversized snapshot leaves any earlier spool file as it was.
                return false
            }
            file.parentFile?.mkdirs()
            writeAtomically(file, text)
            true
        }.getOrElse { e ->
            WildLogger.log("[Analytics] telemetry spool write failed reason=${e::class.java.simpleName}", LogLevel.DEBUG)
            false
        }
    }

    fun clear() {
        runCatching { if (file.exists()) file.delete() }
    }

    private fun writeAtomically(target: File, text: String) {
        // The temp file sits in the target's directory so the rename does not cross filesystems.
        val tmp = File(target.parentFile, target.name + ".tmp")
        tmp.writeText(text)
        if (!tmp.renameTo(target)) {
            // If the rename fails, the target is written in place, and that write is not atomic.
            target.writeText(text)
            tmp.delete()
        }
    }

    companion object {
        const val FILE_NAME = "ads-telemetry-spool.json"

        /** Default upper bound for the on-disk spool. */
        const val MAX_BYTES = 16 * 1024
    }
}
