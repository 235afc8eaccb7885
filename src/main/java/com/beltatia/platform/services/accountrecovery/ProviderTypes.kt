package com.beltatia.platform.services.accountrecovery

import com.beltatia.platform.api.accountrecovery.ProviderType
import java.math.BigInteger

/**
 * Utility object for converting between [ProviderType] enum and its integer/string representations.
 */
internal object ProviderTypes {

    /**
     * Sorted by raw value, so DUMMY (99) and TEST (100) come last; throws if an entry lacks a raw
     * value.
     */
    fun all(): List<ProviderType> = ProviderType.entries.sortedBy { rawValueOf(it) }

    /** Like [parse], but returns `null` instead of throwing on an out-of-range number. */
    fun from(name: String): ProviderTypeValue? = try {
        parse(name)
    } catch (e: ProviderTypeOverflowException) {
        // Only overflow is mapped to null; unknown names already give null.
        null
    }

    /**
     * Parses a provider name, alias, comma-separated list of names or an integer.
     * Throws [ProviderTypeOverflowException] if the integer does not fit in an Int.
     */
    fun parse(name: String): ProviderTypeValue? {
        // Aliases match the whole string only, not each comma component; they are the canonical
        // strings, so those parse back.
        val normalizedValue = when (val lowercased = name.lowercase()) {
            "googleplay" -> "googleplaygames"
            "googlesignin" -> "signinwithgoogle"
            "dummyemail" -> "dummy"
            "appleid" -> "signinwithapple"
            else -> lowercased
        }

        return normalizedValue.parseEnum()?.let(::ProviderTypeValue)
    }

    /** Returns the raw value for [type]. */
    fun rawValueOf(type: ProviderType): Int = rawValues.getValue(type)

    /** Returns the canonical string representation of [type]. */
    fun toCanonicalString(type: ProviderType): String = when (type) {
        ProviderType.DUMMY -> "dummyemail"
        ProviderType.FACEBOOK -> "facebook"
        ProviderType.GAME_CENTER -> "gamecenter"
        // Both variants become "googleplay", which parses back as GOOGLE_PLAY_GAMES (1).
        ProviderType.GOOGLE_PLAY_GAMES,
        ProviderType.GOOGLE_PLAY_GAMES_LEGACY,
        -> "googleplay"
        ProviderType.SIGN_IN_WITH_APPLE -> "appleid"
        ProviderType.SIGN_IN_WITH_GOOGLE -> "googlesignin"
        else -> toDisplayString(type).lowercase()
    }

    /** Returns the canonical string for the provider identified by [value], or its raw value if unknown. */
    fun toCanonicalString(value: ProviderTypeValue): String =
        value.type?.let { toCanonicalString(it) } ?: value.rawValue.toString()

    /** Returns the display name of [type]. */
    fun toDisplayString(type: ProviderType): String = displayNames.getValue(type)

    /** Returns the display name for the provider identified by [value], or its raw value if unknown. */
    fun toDisplayString(value: ProviderTypeValue): String =
        value.type?.let { toDisplayString(it) } ?: value.rawValue.toString()

    /** Returns the type for the given [rawValue], or `null` if unknown. */
    fun typeOf(rawValue: Int): ProviderType? = rawValues.entries.find { it.value == rawValue }?.key

    private fun String.parseEnum(): Int? {
        val trimmed = trim()
        if (trimmed.isEmpty()) return null

        // A sign or leading digit tries an integer first; a non-numeric rest like "1a" falls
        // through to name matching, but overflow throws.
        if (trimmed.first().isDigit() || trimmed.first() == '-' || trimmed.first() == '+') {
            val number = trimmed.parseInt32()
            if (number != null) return number
        }

        var value = 0
        for (component in trimmed.split(',')) {
            val componentValue = component.trim()
            val match = displayNames.entries.find {
                it.value.equals(componentValue, ignoreCase = true)
            } ?: return null
            // Components are OR-ed: "Facebook,GameCenter" gives 2 or 0 = 2. An unknown or empty
            // component rejects the whole string.
            value = value or rawValueOf(match.key)
        }
        return value
    }

    private fun String.parseInt32(): Int? {
        val digits = if (first() == '+' || first() == '-') substring(1) else this
        if (digits.isEmpty() || digits.any { it !in '0'..'9' }) return null

        // BigInteger compares any digit count without wrapping: "2147483648" throws, "-2147483648"
        // parses.
        val value = toBigInteger()
        if (value < BigInteger.valueOf(Int.MIN_VALUE.toLong()) || value > BigInteger.valueOf(Int.MAX_VALUE.toLong())) {
            throw ProviderTypeOverflowException(this)
        }
        return value.toInt()
    }

    /**
     * Values must stay unique for typeOf's reverse lookup; every ProviderType needs an entry here
     * and in displayNames, or getValue throws.
     */
    private val rawValues = mapOf(
        ProviderType.GAME_CENTER to 0,
        ProviderType.GOOGLE_PLAY_GAMES to 1,
        ProviderType.FACEBOOK to 2,
        ProviderType.SIGN_IN_WITH_APPLE to 3,
        ProviderType.DEVICE_ID to 4,
        ProviderType.SIGN_IN_WITH_GOOGLE to 5,
        ProviderType.GOOGLE_PLAY_GAMES_LEGACY to 6,
        ProviderType.DUMMY to 99,
        ProviderType.TEST to 100,
    )

    private val displayNames = mapOf(
        ProviderType.GAME_CENTER to "GameCenter",
        ProviderType.GOOGLE_PLAY_GAMES to "GooglePlayGames",
        ProviderType.FACEBOOK to "Facebook",
        ProviderType.SIGN_IN_WITH_APPLE to "SignInWithApple",
        ProviderType.DEVICE_ID to "DeviceId",
        ProviderType.SIGN_IN_WITH_GOOGLE to "SignInWithGoogle",
        ProviderType.GOOGLE_PLAY_GAMES_LEGACY to "GooglePlayGamesLegacy",
        ProviderType.DUMMY to "Dummy",
        ProviderType.TEST to "Test",
    )
}
