package com.beltatia.platform.services.networking

import com.beltatia.platform.api.networking.NetworkingQueryParameter
import java.nio.charset.StandardCharsets
import kotlin.text.MatchResult
import kotlin.text.Regex
import kotlin.text.RegexOption

/**
 * URL authority/query handling for the Networking service: parses a URL, appends escaped query
 * parameters and normalizes scheme, host and port.
 */
internal object NetworkingUrlBuilder {
    private const val AUTHORITY_DELIMITER = "://"
    private const val DEFAULT_SCHEME = "http"
    private const val HEX_DIGITS = "0123456789ABCDEF"
    /**
     * Hosts are lowercased before this check, so only lowercase letters are listed; ':' and
     * brackets let IPv6 literals and unparsed ports through.
     */
    private const val HOST_SAFE_CHARACTERS = "abcdefghijklmnopqrstuvwxyz0123456789-._~!$&'()*+,;=%[]:"
    private const val HTTPS_DEFAULT_PORT = 443
    private const val HTTP_DEFAULT_PORT = 80
    private const val NO_AUTHORITY_DELIMITER = ":"
    private const val NO_PORT = -1
    /**
     * Space, '&', '=', '+', '#' and '%' are absent, so escapeQueryComponent percent-encodes them.
     */
    private const val QUERY_SAFE_CHARACTERS =
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~!\$'()*,;:@/?"
    private const val QUERY_VALUE_SEPARATOR = ", "
    private const val ROOT_PATH = "/"
    private val URL_PATTERN = Regex(
        "^(?:([A-Za-z][A-Za-z0-9+.\\-]*):)?(?://([^/?#]*))?([^?#]*)" +
            "(?:\\?([^#]*))?(?:#(.*))?$",
        RegexOption.DOT_MATCHES_ALL
    )

    fun build(
        url: String,
        queryParameters: List<NetworkingQueryParameter>,
        normalizeDefaultPort: Boolean
    ): ResolvedUrl? {
        val parts = parse(url)
        if (!parts.hasAuthority || !isValidHost(parts.host)) {
            return null
        }

        val query = buildQuery(parts.query, queryParameters)
        val effectivePort = resolvePort(parts.scheme, parts.port, normalizeDefaultPort)
        val normalized = buildString {
            append(parts.scheme)
            append(
                if (parts.hasAuthority) {
                    AUTHORITY_DELIMITER
                } else {
                    NO_AUTHORITY_DELIMITER
                }
            )
            if (parts.userInfo != null) {
                append(parts.userInfo)
                append('@')
            }
            append(parts.host)
            if (effectivePort != NO_PORT) {
                append(':')
                append(effectivePort)
            }
            append(if (parts.hasAuthority && parts.path.isEmpty()) ROOT_PATH else parts.path)
            if (query.isNotEmpty()) {
                append('?')
                append(query)
            }
            if (parts.fragment != null) {
                append('#')
                append(parts.fragment)
            }
        }
        return ResolvedUrl(url = normalized, host = parts.host)
    }

    private fun buildQuery(
        existingQuery: String?,
        queryParameters: List<NetworkingQueryParameter>
    ): String = buildString {
        // The query already in the URL is copied unescaped, and '&' is added only once the builder
        // holds text, so no query starts with '&'.
        append(existingQuery.orEmpty())
        for (parameter in queryParameters) {
            if (isNotEmpty()) {
                append('&')
            }
            append(escapeQueryComponent(parameter.name))
            append('=')
            // Values are joined and then escaped as one string, so ["a", "b"] becomes "a,%20b" and
            // an empty list gives "name=".
            append(escapeQueryComponent(parameter.values.joinToString(QUERY_VALUE_SEPARATOR)))
        }
    }

    private fun defaultPortFor(scheme: String): Int = when (scheme) {
        "http" -> HTTP_DEFAULT_PORT
        "https" -> HTTPS_DEFAULT_PORT
        else -> NO_PORT
    }

    private fun escapeQueryComponent(value: String): String = buildString(value.length) {
        for (byte in value.toByteArray(StandardCharsets.UTF_8)) {
            // Kotlin bytes are signed, so masking maps byte -61 to 195 (0xC3) before the nibbles
            // index HEX_DIGITS.
            val unsigned = byte.toInt() and 0xff
            val character = unsigned.toChar()
            // '%' is not in the safe set, so "%2F" in a value is escaped to "%252F".
            if (character in QUERY_SAFE_CHARACTERS) {
                append(character)
            } else {
                append('%')
                append(HEX_DIGITS[unsigned shr 4])
                append(HEX_DIGITS[byte.toInt() and 0x0f])
            }
        }
    }

    /**
     * "example.com:8080/a" matches with scheme "example.com" and path "8080/a"; the digits before
     * '/' mark it as a host and port.
     */
    private fun isHostAndPort(match: MatchResult): Boolean = match.groups[2] == null &&
        match.groupValues[3].substringBefore('/').let { it.isNotEmpty() && it.all(Char::isDigit) }

    private fun isValidHost(host: String): Boolean = host.isNotEmpty() &&
        host.all { character -> character in HOST_SAFE_CHARACTERS }

    private fun parse(url: String): UrlParts {
        val match = URL_PATTERN.matchEntire(url)
            ?: return UrlParts(DEFAULT_SCHEME, false, null, "", null, url, null, null)

        if (match.groupValues[1].isEmpty() || isHostAndPort(match)) {
            // No scheme, or a host and port read as a scheme: retry as if the default scheme and
            // authority delimiter were present.
            val syntheticMatch = URL_PATTERN.matchEntire(DEFAULT_SCHEME + AUTHORITY_DELIMITER + url)
            val syntheticParts = syntheticMatch
                ?.let { toParts(it) }
            if (syntheticParts != null) {
                return syntheticParts
            }
            // When the prefixed form also fails to match, the whole lowercased input becomes the
            // host, with an empty path.
            return UrlParts(DEFAULT_SCHEME, true, null, url.lowercase(), null, "", null, null)
        }

        return toParts(match)
    }

    private fun resolvePort(
        scheme: String,
        port: Int?,
        normalizeDefaultPort: Boolean
    ): Int {
        val effectivePort = port ?: defaultPortFor(scheme)
        // The NO_PORT check keeps an unknown scheme with no port from being compared as a default.
        if (normalizeDefaultPort && effectivePort == defaultPortFor(scheme) && effectivePort != NO_PORT) {
            return NO_PORT
        }
        return effectivePort
    }

    private fun splitAuthority(authority: String): AuthorityParts {
        // The last '@' is used, so user info may itself contain '@'.
        val userInfoSeparator = authority.lastIndexOf('@')
        val userInfo = if (userInfoSeparator >= 0) {
            authority.substring(0, userInfoSeparator)
        } else {
            null
        }
        val hostAndPort = if (userInfoSeparator >= 0) {
            authority.substring(userInfoSeparator + 1)
        } else {
            authority
        }
        // For a bracketed IPv6 host, only a colon after ']' separates the port, so the colons
        // inside the brackets are skipped.
        val portSeparator = if (hostAndPort.startsWith("[")) {
            val bracketEnd = hostAndPort.indexOf(']')
            if (bracketEnd >= 0) hostAndPort.indexOf(':', bracketEnd) else -1
        } else {
            hostAndPort.lastIndexOf(':')
        }

        if (portSeparator < 0) {
            return AuthorityParts(userInfo, hostAndPort.lowercase(), null)
        }

        val portValue = hostAndPort.substring(portSeparator + 1)
        val host = hostAndPort.substring(0, portSeparator).lowercase()
        if (portValue.isEmpty()) {
            return AuthorityParts(userInfo, host, null)
        }

        // A port that is not an integer, as in "a:b", leaves the whole "a:b" as the host with no
        // port.
        return portValue.toIntOrNull()
            ?.let { AuthorityParts(userInfo, host, it) }
            ?: AuthorityParts(userInfo, hostAndPort.lowercase(), null)
    }

    private fun toParts(match: MatchResult): UrlParts = UrlParts(
        scheme = match.groupValues[1].lowercase(),
        hasAuthority = match.groups[2] != null,
        userInfo = match.groups[2]?.value?.let(::splitAuthority)?.userInfo,
        host = match.groups[2]?.value?.let(::splitAuthority)?.host.orEmpty(),
        port = match.groups[2]?.value?.let(::splitAuthority)?.port,
        path = match.groupValues[3],
        query = match.groups[4]?.value,
        fragment = match.groups[5]?.value
    )

    private class AuthorityParts(
        val userInfo: String?,
        val host: String,
        val port: Int?
    )

    private class UrlParts(
        val scheme: String,
        val hasAuthority: Boolean,
        val userInfo: String?,
        val host: String,
        val port: Int?,
        val path: String,
        val query: String?,
        val fragment: String?
    )
}
