package com.beltatia.platform.services.identification

import android.content.Context
import java.util.UUID

/**
 * Generates a stable UUIDv5 device ID from the Android device ID
 * (`Settings.Secure.ANDROID_ID`).
 *
 * The canonical input is the raw ANDROID_ID string as-is when it
 * has 16 characters or more. For short hex-only IDs (fewer than 16
 * characters), the ID is left-padded with `'0'` to preserve hex
 * validity after padding.
 *
 * After calling [generate], [lastStatus] holds the classification
 * of the ANDROID_ID that was read.
 */
internal object DeviceIdGenerator {
    /** Classification status of the most recent ANDROID_ID read attempt. */
    var lastStatus: AndroidIdProvider.Status? = null
        /**
         * Writable only inside the module; overwritten on every generate call, including ones that
         * return null.
         */
        internal set

    /** Length that short hex-only ANDROID_IDs are padded to. */
    private const val ANDROID_ID_HEX_LENGTH = 16

    /**
     * Namespace UUID for deterministic device-id generation:
     * UUIDv5(DNS, "device-id.platform.game-studio.example")
     */
    private val WILDLIFE_DEVICE_ID_NAMESPACE: UUID =
        UUIDType5.fromName(
            UUIDType5.NAMESPACE_DNS,
            "device-id.platform.game-studio.example",
        )

    /**
     * Canonical shaping: use raw ANDROID_ID as-is when 16+ characters;
     * for short hex-only ANDROID_IDs (made up entirely of 0-9/A-F/a-f),
     * left-pad with `'0'` to 16 characters. No trimming, no deletion,
     * no filtering — only padding.
     */
    private fun canonicalize(androidId: String): String {
        // IDs of 16 or more characters are hashed unchanged, whatever their content.
        if (androidId.length >= ANDROID_ID_HEX_LENGTH) return androidId
        @Suppress("LoopWithTooManyJumpStatements")
        for (char in androidId) {
            if (
                char !in '0'..'9' &&
                char !in 'a'..'f' &&
                char !in 'A'..'F'
            ) {
                return androidId
            }
        }
        // Example: "1234abcd" becomes "000000001234abcd". Letter case is kept, so upper- and
        // lower-case forms of one ID give different UUIDs.
        return androidId.padStart(ANDROID_ID_HEX_LENGTH, '0')
    }

    /**
     * Generates a deterministic UUIDv5 from the Android ID in [context].
     * Returns `null` if the ANDROID_ID is unavailable or invalid.
     */
    fun generate(context: Context): String? {
        val result = AndroidIdProvider.readAndClassify(context)
        // Recorded before the null check so lastStatus also reports why no ID was produced.
        lastStatus = result.status
        val androidId = result.androidId
        if (androidId == null) return null
        return UUIDType5
            .fromName(
                WILDLIFE_DEVICE_ID_NAMESPACE,
                canonicalize(androidId),
            ).toString()
    }
}
