package com.beltatia.platform.services.identification

import android.content.Context
import android.provider.Settings
import com.eldatec.libs.core.Logger
import java.util.Locale

/**
 * Reads the Android ID from [Settings.Secure] and validates it with canonical rules.
 */
object AndroidIdProvider {
    /** Sealed status describing the result of reading and classifying the Android ID. */
    sealed interface Status {
        data object Valid : Status

        data object NullFromApi : Status

        data object InvalidEmpty : Status

        data object InvalidTooShort : Status

        data object InvalidTooLong : Status

        data class InvalidDenylist(
            val value: String,
        ) : Status {
            override fun toString(): String = "InvalidDenylist:$value"
        }

        data object InvalidAllSame : Status

        data object InvalidMonotoneHex : Status

        data object InvalidNonHex : Status
    }

    /** Combined result: the extracted Android ID value (or null) and the validity [Status]. */
    data class IdReadResult(
        val androidId: String?,
        val status: Status,
    )

    private const val HEX_CHARS = "0123456789abcdef"

    /** Values that are always rejected, compared in lower case. */
    private val INVALID_ANDROID_IDS =
        setOf(
            "9774d56d682e549c",
            "msm7627a",
        )

    /** Longer values are treated as invalid. */
    private const val MAX_ANDROID_ID_LENGTH = 16

    /** Shorter values are treated as invalid. */
    private const val MIN_ANDROID_ID_LENGTH = 8

    /**
     * Minimum length of an ascending or descending run of consecutive hex
     * characters that causes rejection.
     */
    private const val MIN_HEX_MONO_RUN_TO_REJECT = 8

    /**
     * Convenience wrapper that returns only the Android ID value, or null
     * if the ID is unavailable or invalid. Use [readAndClassify] when the
     * [Status] is also needed.
     */
    fun getAndroidId(context: Context): String? = readAndClassify(context).androidId

    /**
     * Reads ANDROID_ID from [Settings.Secure] and classifies it against the
     * canonical contract rules. Returns the value, only when it is usable,
     * alongside a [Status] indicating whether it is usable, and if not, why.
     */
    fun readAndClassify(context: Context): IdReadResult {
        // Any exception while reading is reported as NullFromApi, the same status as a null from
        // Settings, so callers cannot tell the two apart.
        return try {
            val androidId =
                Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID,
                )
            val status = classify(androidId)
            IdReadResult(
                androidId = androidId.takeIf { status is Status.Valid },
                status = status,
            )
        } catch (e: Exception) {
            Logger.warn(AndroidIdProvider::class.java, "Failed to read ANDROID_ID", e)
            IdReadResult(androidId = null, status = Status.NullFromApi)
        }
    }

    /**
     * Classifies [raw] according to the canonical Android ID validation rules:
     * null/empty, length bounds, exact invalid values, all-same-character,
     * non-hex characters and monotone-hex suspicion.
     *
     * The monotone-hex check only runs on values made up entirely of hex
     * characters; any other value is rejected as [Status.InvalidNonHex].
     */
    private fun classify(raw: String?): Status {
        if (raw == null) return Status.NullFromApi
        if (raw.isEmpty()) return Status.InvalidEmpty
        if (raw.length < MIN_ANDROID_ID_LENGTH) return Status.InvalidTooShort
        if (raw.length > MAX_ANDROID_ID_LENGTH) return Status.InvalidTooLong

        // Locale.ROOT keeps lower-casing the same across device locales (e.g. Turkish dotted I);
        // the denylist and hex checks expect plain a-f.
        val lower = raw.lowercase(Locale.ROOT)
        if (lower in INVALID_ANDROID_IDS) return Status.InvalidDenylist(lower)

        // All-same character check. Always runs before hex eligibility.
        var allSame = true
        // Indexing lower[0] is safe here because the length checks above guarantee at least 8
        // characters.
        for (i in 1 until lower.length) {
            if (lower[i] != lower[0]) {
                allSame = false
                break
            }
        }
        if (allSame) return Status.InvalidAllSame

        // Hex eligibility: all lower-cased characters must be 0-9 or a-f.
        for (ch in lower) {
            // Must pass before the run check, since indexOf returns -1 for other characters and
            // would produce meaningless gaps.
            if (ch !in HEX_CHARS) return Status.InvalidNonHex
        }

        // Monotone-hex check: reject ascending or descending runs >= 8.
        if (hasSuspiciousHexMonoRun(lower)) return Status.InvalidMonotoneHex

        return Status.Valid
    }

    /**
     * Detects ascending (step +1) or descending (step -1) hex runs that
     * reach [MIN_HEX_MONO_RUN_TO_REJECT].
     */
    private fun hasSuspiciousHexMonoRun(lower: String): Boolean {
        // Both counters count characters, not steps: "01234567" reaches 8 at its last character
        // and is rejected, while "0123456" is not.
        var ascendingRun = 1
        var descendingRun = 1
        for (i in 1 until lower.length) {
            val gap =
                HEX_CHARS.indexOf(lower[i]) -
                    HEX_CHARS.indexOf(lower[i - 1])
            when {
                gap == 1 -> {
                    ascendingRun++
                    descendingRun = 1
                }

                // A step of -1 extends the descending counter and resets the ascending one, so a
                // turn such as "6765" restarts counting.
                gap == -1 -> {
                    descendingRun++
                    ascendingRun = 1
                }

                else -> {
                    ascendingRun = 1
                    descendingRun = 1
                }
            }
            if (ascendingRun >= MIN_HEX_MONO_RUN_TO_REJECT ||
                descendingRun >= MIN_HEX_MONO_RUN_TO_REJECT
            ) {
                return true
            }
        }
        return false
    }
}
