/*
 * Reduces an http or https URL string to the canonical absolute path it names, or null when the
 * scheme, authority or path is rejected. absolutePath checks the scheme and the "//" marker, lets
 * authorityEnd, through hostEnd and its IPv6, DNS and UNC-style scanners, find where host and port
 * end, and cuts the path before any query or fragment. If the URL holds non-ASCII text or escaped
 * unreserved characters, escapeUnescapeIri first normalises the path's escapes; canonicalPath then
 * drops dot segments with compress and escapes the rest with escapeString. No state is kept: each
 * helper reads a string or char array between given indices and signals rejection with null.
 */
package com.beltatia.platform.services.notifications

// Extracts the canonical absolute path from an http(s) URL, or null when the URL
// cannot be parsed.
internal object HttpUrlPath {

    fun absolutePath(url: String): String? {
        if (url.isEmpty() || url.length >= MAX_URI_LENGTH) return null

        var pos = 0
        // Surrounding spaces, tabs, CR and LF are ignored: the start is skipped forward here and
        // end is trimmed back below.
        while (pos < url.length && isLws(url[pos])) pos++
        val colon = url.indexOf(':', pos)
        // Only "http" or "https", in any letter case, may come before the first colon.
        if (colon < 0 || !isHttpScheme(url, pos, colon)) return null

        var end = url.length
        var j = colon + 1
        while (end > j && isLws(url[end - 1])) end--
        if (j + 2 > end || url[j] != '/' || url[j + 1] != '/') return null

        j += 2
        val afterHost = authorityEnd(url, j, end) ?: return null
        // Skip the port, if any
        if (afterHost < url.length && url[afterHost] == ':') {
            j = afterHost + 1
            // authorityEnd already validated the port digits; this only moves j to the '/', '?' or
            // '#' that ends them.
            while (j < url.length && url[j] != '/' && url[j] != '?' && url[j] != '#') j++
        } else {
            j = afterHost
        }

        val result = when {
            // The IRI pass is chosen by scanning the whole URL, host and query included, but it
            // rewrites only the path from j to the first '?' or '#'.
            j < end && (hasUnicode(url) || hasEscapedUnreserved(url)) -> {
                val queryOrFragment = indexOfQueryOrFragment(url, j, end)
                escapeUnescapeIri(url, j, queryOrFragment)
            }
            j >= end -> ""
            else -> url.substring(j, indexOfQueryOrFragment(url, j, end))
        }

        return canonicalPath(result)
    }

    // Makes the path start with a slash, removes dot segments when needed and
    // percent-escapes what may not stay literal.
    private fun canonicalPath(path: String): String? {
        // Example: an empty path gives "/", and "a/b", which needs no compression, is escaped and
        // prefixed to "/a/b".
        if (path.isEmpty()) return "/"
        val prepended = path[0] != '/' && path[0] != '\\'
        val start = if (prepended) 1 else 0

        val result: String
        if (!needsCompression(path)) {
            var s = escapeString(path) ?: return null
            if (prepended) s = "/$s"
            return s
        } else {
            // The missing slash is written into the array itself, and start points past it so
            // compress never touches it.
            val dest = if (prepended) "/$path".toCharArray() else path.toCharArray()
            val src = dest.size

            val compressed = compress(dest, start, src) ?: return null

            // compress kept less than start, so nothing of the original path survives; that result
            // is returned unescaped, and only when the original had no backslash and nothing
            // hasCharacterToEscape flags.
            if (compressed < start) {
                if (compressed < 0 || path.contains('\\') || hasCharacterToEscape(path)) return null
                return String(dest, 0, compressed)
            }

            if (dest[start] == '\\') dest[start] = '/'

            val tail = escapeString(String(dest, start, compressed - start)) ?: return null
            result = String(dest, 0, start) + tail
        }

        return result
    }

    // Walks the path backwards, turning backslashes into slashes and removing
    // "." and ".." segments in place. Returns the new length.
    private fun compress(path: CharArray, offset: Int, src0: Int): Int? {
        // src is the live length: remove shrinks it, and chars at or past it are leftovers the
        // caller ignores.
        var src = src0

        // Drops path[from, to) by shifting the rest of the live part left
        fun remove(from: Int, to: Int): Boolean {
            if (to < from || to > src) return false
            System.arraycopy(path, to, path, from, src - to)
            src -= to - from
            return true
        }

        // Scan state, right to left: slashRun counts adjacent separators, dotCount the dots since
        // the last other char, dotDotLastSeparator the nearest separator to the right (0 while
        // none is seen), dotDotSeparators the ".." segments still owed a removal.
        var slashRun = 0
        var dotDotSeparators = 0
        var dotDotLastSeparator = 0
        var dotCount = 0
        var i = src0 - 1
        // Example "/a/../b": at i=2 the ".." is removed, giving "/a/b" with one ".." owed; at i=0
        // that debt removes "a/", leaving "/b" with length 2.
        while (i != offset - 1) {
            var c = path[i]
            if (c == '\\') {
                path[i] = '/'
                c = '/'
            }
            if (c == '/') {
                slashRun++
            } else {
                if (slashRun > 1) dotDotLastSeparator = i + 1
                slashRun = 0
            }

            if (c == '.') {
                dotCount++
            } else {
                if (dotCount != 0) {
                    if (c == '/') {
                        // d is the index just past the dots; they form a whole segment when the
                        // nearest separator is at d, or when none was seen and they end the live
                        // text, as in "/a/.".
                        val d = i + dotCount + 1
                        if ((dotDotLastSeparator == d || (dotDotLastSeparator == 0 && d == src)) && dotCount <= 2) {
                            // Removes the dots with their trailing separator, or only the dots
                            // when they end the path, so "/a/./b" becomes "/a/b" and "/a/."
                            // becomes "/a/".
                            if (!remove(i + 1, i + 1 + dotCount + (if (dotDotLastSeparator == 0) 0 else 1))) return null
                            if (dotCount == 2) dotDotSeparators++
                            dotDotLastSeparator = i
                            i--
                            dotCount = 0
                            continue
                        }
                    }
                    dotCount = 0
                }
                if (c == '/') {
                    // Paying one owed ".." removes everything after this separator through the
                    // next separator to the right, one whole segment with its slash.
                    if (dotDotSeparators != 0) {
                        dotDotSeparators--
                        dotDotLastSeparator++
                        if (!remove(i + 1, dotDotLastSeparator)) return null
                    }
                    dotDotLastSeparator = i
                }
            }
            i--
        }

        val length = src
        // After the scan, an owed ".." with no segment left to cancel, or a dot-only segment at
        // the start, is removed by shifting the remaining text down to offset; this is skipped
        // when the text begins with two or more separators.
        if (length > offset && slashRun <= 1) {
            if (dotDotSeparators != 0 && path[offset] != '/') {
                val from = dotDotLastSeparator + 1
                if (from > length) return null
                System.arraycopy(path, from, path, offset, length - from)
                src -= from
            } else if (dotCount != 0) {
                val from = dotCount + 1
                if (dotDotLastSeparator == from || (dotDotLastSeparator == 0 && from == length)) {
                    val keepFrom = dotCount + (if (dotDotLastSeparator == 0) 0 else 1)
                    if (keepFrom > length) return null
                    System.arraycopy(path, keepFrom, path, offset, length - keepFrom)
                    src -= keepFrom
                }
            }
        }
        return src
    }

    // Unescapes percent-escapes that are safe to show literally, keeps characters in
    // the IRI range and percent-escapes the rest as UTF-8.
    private fun escapeUnescapeIri(input: String, begin: Int, end: Int): String {
        // Example: "/%E2%82%AC/%41%2F" becomes "/" + U+20AC + "/A%2F": the escaped UTF-8 run
        // decodes to an in-range character shown literally, "%41" is plain ASCII, and "%2F" stays
        // because '/' is reserved in a path.
        val escaped = StringBuilder(end - begin)
        var i = begin
        while (i < end) {
            val c = input[i]
            if (c == '%' && i + 2 < end) {
                val decoded = escapedAscii(input[i + 1], input[i + 2])
                // Since isNotSafeForUnescape covers 0x7F to 0x9F, a byte run below can only start
                // at a decoded value of 0xA0 or more.
                if (decoded == '%' || decoded == NOT_ESCAPED || isReservedInPath(decoded) || isNotSafeForUnescape(decoded)) {
                    escaped.append(input, i, i + 3)
                    i += 3
                    continue
                }
                if (decoded.code <= 0x7F) {
                    escaped.append(decoded)
                    i += 3
                    continue
                }

                val seq = escapedRun(input, i, end)
                val decodedRun = decodeUtf8(seq.bytes)
                // A run that yields no valid scalar, such as a lone "%FF", is copied back
                // unchanged.
                if (!decodedRun.any { it is Utf8Item.Scalar }) {
                    escaped.append(input, i, seq.end)
                    i = seq.end
                    continue
                }
                appendIriItems(escaped, decodedRun)
                i = seq.end
                continue
            }
            if (c.code > 0x7F) {
                i = appendIriCharacter(escaped, input, i, end)
                continue
            }
            escaped.append(c)
            i++
        }
        return escaped.toString()
    }

    private sealed class Utf8Item {
        class Scalar(val codePoint: Int) : Utf8Item()
        class Invalid(val byte: Int) : Utf8Item()
    }

    private class EscapedRun(val bytes: IntArray, val end: Int)

    // Collects consecutive escapes of non-ASCII bytes starting at begin
    private fun escapedRun(input: String, begin: Int, end: Int): EscapedRun {
        val bytes = ArrayList<Int>()
        /**
         * The escape at begin was already checked by the caller; later ones join while they decode
         * to 0x80 or more, so "%C3%A9%41" gives bytes C3 A9 and end at the "%41".
         */
        bytes.add(escapedAscii(input[begin + 1], input[begin + 2]).code)
        var i = begin + 3
        while (i < end && input[i] == '%' && i + 2 < end) {
            val decoded = escapedAscii(input[i + 1], input[i + 2])
            if (decoded == NOT_ESCAPED || decoded.code < 0x80) break
            bytes.add(decoded.code)
            i += 3
        }
        return EscapedRun(bytes.toIntArray(), i)
    }

    // Handles one non-ASCII character and returns the index after it
    private fun appendIriCharacter(escaped: StringBuilder, url: String, begin: Int, end: Int): Int {
        val c = url[begin]
        // A valid pair outside the IRI range is escaped as its four UTF-8 bytes; a high surrogate
        // with a wrong partner becomes the escaped REPLACEMENT_BYTES and consumes only one char.
        if (c.isHighSurrogate() && begin + 1 < end) {
            val low = url[begin + 1]
            if (low.isLowSurrogate()) {
                val codePoint = Character.toCodePoint(c, low)
                if (isInIriRange(codePoint)) {
                    escaped.append(c)
                    escaped.append(low)
                    return begin + 2
                }
                for (b in encodeUtf8(codePoint)) appendEscaped(escaped, b)
                return begin + 2
            }
            for (b in REPLACEMENT_BYTES) appendEscaped(escaped, b)
            return begin + 1
        }
        when {
            // Characters outside the IRI range, e.g. U+0085, become "%C2%85"; in-range bidi
            // controls are dropped because no branch appends them.
            c.isSurrogate() -> {
                for (b in REPLACEMENT_BYTES) appendEscaped(escaped, b)
            }
            !isInIriRange(c.code) -> {
                for (b in encodeUtf8(c.code)) appendEscaped(escaped, b)
            }
            !isBidiControl(c.code) -> escaped.append(c)
        }
        return begin + 1
    }

    /**
     * Same rules as appendIriCharacter, applied to decoded escapes, with invalid bytes re-escaped
     * one by one.
     */
    private fun appendIriItems(escaped: StringBuilder, items: List<Utf8Item>) {
        for (item in items) when (item) {
            is Utf8Item.Invalid -> appendEscaped(escaped, item.byte)
            is Utf8Item.Scalar -> when {
                !isInIriRange(item.codePoint) -> {
                    for (b in encodeUtf8(item.codePoint)) appendEscaped(escaped, b)
                }
                !isBidiControl(item.codePoint) -> escaped.appendCodePoint(item.codePoint)
            }
        }
    }

    private val REPLACEMENT_BYTES = intArrayOf(0xEF, 0xBF, 0xBD)

    /**
     * The '0' to '7' filter keeps only escapes of ASCII values; "%7E" counts, "%2F" does not.
     */
    private fun hasEscapedUnreserved(url: String): Boolean {
        for (i in 0 until url.length - 2) {
            if (url[i] != '%' || url[i + 1] !in '0'..'7') continue
            val decoded = escapedAscii(url[i + 1], url[i + 2])
            if (decoded != NOT_ESCAPED && isRfc3986Unreserved(decoded)) {
                return true
            }
        }
        return false
    }

    // True when the URL holds non-ASCII characters, literal or as escaped UTF-8
    private fun hasUnicode(url: String): Boolean {
        var i = 0
        while (i < url.length) {
            if (url[i] > '\u007F') return true
            // Valid escapes are stepped over three chars at a time; one of 0x80 or more counts
            // only if its byte run decodes to at least one real scalar.
            if (url[i] == '%' && i + 2 < url.length) {
                val decoded = escapedAscii(url[i + 1], url[i + 2])
                if (decoded != NOT_ESCAPED) {
                    i += 3
                    if (decoded > '\u007F') {
                        val seq = escapedRun(url, i - 3, url.length)
                        if (decodeUtf8(seq.bytes).any { it is Utf8Item.Scalar }) return true
                        i = seq.end
                    }
                    continue
                }
            }
            i++
        }
        return false
    }

    /**
     * Pre-check for compress: true on a backslash, adjacent separators, or a '.' ending the path
     * or followed by '.' or a separator; "/a./c" is true though compress then removes nothing.
     */
    private fun needsCompression(path: String): Boolean {
        var i = 0
        while (i < path.length) {
            val c = path[i]
            val n = if (i + 1 < path.length) path[i + 1] else null
            if (c == '\\') return true
            if (c == '/') {
                if (n == '/' || n == '\\') return true
            } else if (c == '.') {
                if (n == null || n == '.' || n == '/' || n == '\\') return true
            } else if (c == '%') {
                // Skip over a valid escape
                if (i + 2 < path.length && escapedAscii(path[i + 1], path[i + 2]) != NOT_ESCAPED) i += 2
            }
            i++
        }
        return false
    }

    /**
     * True on a '%' without two hex digits after it, a space or control char, a double quote, any
     * of [\]^<>` or a char above 'z' other than '~', which covers all non-ASCII.
     */
    private fun hasCharacterToEscape(path: String): Boolean {
        var i = 0
        while (i < path.length) {
            val c = path[i]
            if (c == '%') {
                if (i + 2 >= path.length) return true
                if (escapedAscii(path[i + 1], path[i + 2]) == NOT_ESCAPED) return true
                i += 3
                continue
            }
            if (c <= ' ' || c == '"' || c > 'z' && c != '~' || "[\\]^<>`".contains(c)) return true
            i++
        }
        return false
    }

    /**
     * Example: "/a b?é" becomes "/a%20b%3F%C3%A9": reserved and unreserved ASCII stay except '?'
     * and '#', valid escapes are copied, a lone '%' becomes "%25", and non-ASCII is UTF-8 escaped.
     */
    private fun escapeString(path: String): String? {
        val escaped = StringBuilder(path.length)
        var i = 0
        while (i < path.length) {
            val c = path[i]
            val next: Int
            if (c <= '\u007F') {
                if (c != '%') {
                    if (c != '?' && c != '#' && isReservedOrUnreserved(c)) escaped.append(c)
                    else appendEscaped(escaped, c.code)
                    i++
                    continue
                }
                if (i + 2 >= path.length || escapedAscii(path[i + 1], path[i + 2]) == NOT_ESCAPED) {
                    appendEscaped(escaped, 0x25)
                    i++
                    continue
                }
                next = i + 3
                escaped.append(path, i, next)
            } else {
                // Escape a run of non-ASCII characters at once, keeping surrogate pairs whole
                val max = java.lang.Math.min(path.length - i, MAX_UNICODE_GROUP)
                var count = 1
                while (count < max && path[i + count] > '\u007F') count++
                if (path[i + count - 1].isHighSurrogate()) {
                    if (count == 1 || count == path.length - i) return null
                    count++
                }
                next = i + count
                for (b in encodeUtf8(path, i, next)) appendEscaped(escaped, b)
            }
            i = next
        }
        return escaped.toString()
    }

    // Returns the end of the host; a port after it is only validated
    private fun authorityEnd(input: String, begin: Int, end: Int): Int? {
        if (begin == end) return null
        val c = input[begin]
        if (c == '/' || c == '?' || c == '#') return null
        var i = begin
        // An '@' before the first '/', '\\', '?' or '#' marks userinfo, so in "user@host/x" the
        // host starts at "host"; an '@' at the range's last index is not considered.
        for (j in begin until end) {
            val cj = input[j]
            if (j == end - 1 || cj == '?' || cj == '#' || cj == '\\' || cj == '/') break
            if (cj == '@') {
                i = j + 1
                break
            }
        }
        val host = hostEnd(input, i, end) ?: return null
        if (host < end && input[host] == '\\') return null
        if (host < end && input[host] == ':') {
            var j = host + 1
            var port = 0
            // Port digits accumulate in decimal and must stay within 65535, and the first
            // non-digit must be '/', '?' or '#': ":8080/" passes, ":70000" and ":80x" fail.
            while (j < end) {
                val d = input[j].code
                if (d !in 0x30..0x39) {
                    if (d != 0x2F && d != 0x3F && d != 0x23) return null
                    return host
                }
                port = port * 10 + (d - 0x30)
                if (port > 0xFFFF) return null
                j++
            }
        }
        return host
    }

    /**
     * Tries an IPv6 literal when the host starts with '[', then a DNS name, then a UNC-style name
     * of at most MAX_UNC_HOST_LENGTH chars; the first that parses gives the host end.
     */
    private fun hostEnd(input: String, begin: Int, end: Int): Int? {
        if (input[begin] == '[') {
            val ipv6 = ipv6End(input, begin + 1, end)
            if (ipv6 != null) return ipv6
        }
        val dns = dnsEnd(input, begin, end)
        if (dns != null) return dns
        val unc = uncEnd(input, begin, end)
        if (unc != null && unc - begin <= MAX_UNC_HOST_LENGTH) return unc
        return null
    }

    private fun indexOfQueryOrFragment(input: String, begin: Int, end: Int): Int {
        for (i in begin until end) if (input[i] == '?' || input[i] == '#') return i
        return end
    }

    // Dotted-quad IPv4 inside an IPv6 literal; returns the index after it
    private fun ipv4InIpv6End(input: String, begin: Int, end: Int): Int? {
        // Needs exactly three dots and four parts of 0 to 255; "00" fails at once, and a part like
        // "01" fails when a dot follows it.
        var dots = 0
        var hasValue = false
        var value = 0
        var leadingZero = false
        var i = begin
        while (i < end) {
            val c = input[i].code
            if (c == 0x5D || c == 0x2F || c == 0x25) break
            if (c in 0x30..0x39) {
                if (!hasValue && c == 0x30) {
                    if (i + 1 < end && input[i + 1] == '0') return null
                    leadingZero = true
                }
                value = value * 10 + (c - 0x30)
                if (value > 255) return null
                hasValue = true
            } else if (c == 0x2E) {
                if (!hasValue || (value > 0 && leadingZero)) return null
                dots++
                hasValue = false
                value = 0
                leadingZero = false
            } else return null
            i++
        }
        if (dots != 3 || !hasValue) return null
        return i
    }

    // IPv6 literal after '[', with optional zone id and "/prefix"; returns the index after ']'
    private fun ipv6End(input: String, begin: Int, end: Int): Int? {
        // Example "[::1]": the second colon sets doubleColon, the '1' becomes one group at ']',
        // and 1 < 8 with "::" present returns the index after ']'.
        var prefix = false
        var hexSeen = 0
        var groups = 0
        var doubleColon = false
        var endsWithColon = true
        var hasIpv4 = false
        var ipv4Marker = 1
        var i = begin
        // hexSeen counts digits in the current group, decimal ones once prefix is set, and
        // ipv4Marker keeps the start of the last group, where an embedded dotted quad begins.
        while (true) {
            if (i >= end) {
                i = -1
                break
            }
            var c = input[i]
            val digit = if (prefix) c in '0'..'9' else isHexDigit(c)
            if (digit) {
                hexSeen++
                i++
                endsWithColon = false
                continue
            }
            if (hexSeen > 4) return null
            if (hexSeen != 0) {
                groups++
                ipv4Marker = i - hexSeen
            }
            if (c == '%') {
                while (true) {
                    if (++i == end) return null
                    if (input[i] == ']' || input[i] == '/') {
                        c = input[i]
                        break
                    }
                }
            }
            if (c == ']') break
            when (c) {
                ':' -> {
                    if (i > 0 && input[i - 1] == ':') {
                        if (doubleColon) return null
                        doubleColon = true
                        endsWithColon = false
                    } else {
                        endsWithColon = true
                    }
                    i++
                }
                '/' -> {
                    // The prefix is allowed once, after at least one group; its digits are counted
                    // as one more group at ']', hence maxGroups of 9, and must be one or two
                    // digits long.
                    if (groups == 0 || prefix) return null
                    prefix = true
                    endsWithColon = true
                    i++
                }
                '.' -> {
                    if (hasIpv4) return null
                    i = ipv4InIpv6End(input, ipv4Marker, end) ?: return null
                    // The quad's first part was already counted as a group, so the quad occupies
                    // two groups in all.
                    groups++
                    hasIpv4 = true
                }
                else -> return null
            }
            hexSeen = 0
        }
        if (prefix && (hexSeen < 1 || hexSeen > 2)) return null
        val maxGroups = 8 + (if (prefix) 1 else 0)
        // Rejects a trailing single colon, a missing ']' (i is -1), and a group count other than
        // exactly maxGroups without "::" or fewer than it with "::".
        if (!endsWithColon && hexSeen <= 4 && (if (doubleColon) groups < maxGroups else groups == maxGroups) && i >= 0) {
            return i + 1
        }
        return null
    }

    // Dot-separated names of letters, digits, '-' and '_'
    private fun uncEnd(input: String, begin: Int, end: Int): Int? {
        // Reached from hostEnd only after dnsEnd fails, so "_srv", whose leading '_' dnsEnd
        // rejects, passes here; the first label needs a letter, '-' or '_', so "123" fails, and
        // "a..b" fails on the doubled dot.
        if (begin == end) return null
        var hasLetters = false
        var i = begin
        var limit = end
        while (i < limit) {
            val c = input[i]
            if (isHostTerminator(c)) { limit = i; break }
            if (c == '.') { i++; break }
            if (Character.isLetter(c) || c == '-' || c == '_') hasLetters = true
            else if (c !in '0'..'9') return null
            i++
        }
        if (!hasLetters) return null
        // Later labels may hold '-' or '_' only after a letter or digit of the same label, and one
        // trailing dot is accepted.
        while (i < limit) {
            val c = input[i]
            if (isHostTerminator(c)) { limit = i; break }
            if (c == '.') {
                if (!hasLetters || (i - 1 >= begin && input[i - 1] == '.')) return null
                hasLetters = false
                i++
                continue
            }
            if (c == '-' || c == '_') { if (!hasLetters) return null; i++; continue }
            if (Character.isLetter(c) || c in '0'..'9') hasLetters = true
            else return null
            i++
        }
        if (i - 1 >= begin && input[i - 1] == '.') return limit
        if (hasLetters) return limit
        return null
    }

    // DNS name; each label's length counts wide characters double, plus 4 for any non-ASCII
    private fun dnsEnd(input: String, begin: Int, end: Int): Int? {
        // Example: in "bücher.example" the first label counts 6 plus 4 for non-ASCII, 10 in all; a
        // char above U+00FF would count 2. Labels also split on three full-width or ideographic
        // dot characters.
        var end = end
        for (i in begin until end) if (isHostTerminator(input[i])) { end = i; break }
        if (end == begin) return null
        var label = begin
        while (true) {
            var quad = false
            var length = 0
            var i = label
            while (i < end) {
                val c = input[i]
                if (c == '.' || c == '。' || c == '．' || c == '｡') break
                length += if (c > '\u00FF') 2 else 1
                if (c >= '\u00A0') quad = true
                i++
            }
            if (label == i) return null
            if (quad) length += 4
            if (length > 63) return null
            // Below U+00A0 a label must start with an ASCII letter or digit and continue with
            // those, '-' or '_'; chars from U+00A0 up are not checked.
            if (input[label] < '\u00A0' && !isAsciiLetterOrDigit(input[label])) return null
            for (j in label + 1 until i) {
                val c = input[j]
                if (c < '\u00A0' && !isAsciiLetterOrDigit(c) && c != '-' && c != '_') return null
            }
            label = i + 1
            if (label >= end) return end
        }
    }

    /**
     * Uppercase ASCII is lowered by adding 32 and compared with "https" position by position, so
     * length 4 accepts only "http" and length 5 only "https".
     */
    private fun isHttpScheme(input: String, begin: Int, end: Int): Boolean {
        val len = end - begin
        if (len != 4 && len != 5) return false
        for (i in 0 until len) {
            var c = input[begin + i]
            if (c in 'A'..'Z') c = c + 32
            if (c != "https"[i]) return false
        }
        return true
    }

    private const val MAX_URI_LENGTH = 65520
    private const val MAX_UNICODE_GROUP = 39
    private const val MAX_UNC_HOST_LENGTH = 256
    /**
     * A decoded escape never exceeds 0xFF, so this value from escapedAscii can only mean a non-hex
     * character.
     */
    private const val NOT_ESCAPED = '\uFFFF'

    private fun isLws(c: Char): Boolean = c == ' ' || c == '\n' || c == '\r' || c == '\t'
    private fun isBidiControl(cp: Int): Boolean = cp == 0x200E || cp == 0x200F || cp in 0x202A..0x202E
    /**
     * BMP: U+00A0 to U+D7FF, U+F900 to U+FDCF and U+FDF0 to U+FFEF; above it, values below U+E0000
     * whose low 16 bits are not FFFE or FFFF, plus U+E1000 to U+EFFFD.
     */
    private fun isInIriRange(cp: Int): Boolean = if (cp < 0x10000) cp in 0xA0..0xD7FF || cp in 0xF900..0xFDCF || cp in 0xFDF0..0xFFEF
        else cp <= 0xEFFFD && (cp and 0xFFFF) <= 0xFFFD && cp < 0xE0000 || cp in 0xE1000..0xEFFFD
    private fun isAsciiLetterOrDigit(c: Char): Boolean = c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9'
    private fun isHostTerminator(c: Char): Boolean = c == '/' || c == '\\' || c == ':' || c == '?' || c == '#'
    private fun isReservedInPath(c: Char): Boolean = c == '/' || c == '?' || c == '#' || c == '[' || c == ']'
    private fun isHexDigit(c: Char): Boolean = c in '0'..'9' || c in 'A'..'F' || c in 'a'..'f'
    private fun isRfc3986Unreserved(c: Char): Boolean = isAsciiLetterOrDigit(c) ||
        c == '-' || c == '.' || c == '_' || c == '~'
    /**
     * The ';' to '@' clause leaves out '<' and '>', as 0x3C or 2 and 0x3E or 2 both equal 0x3E.
     */
    private fun isNotSafeForUnescape(c: Char): Boolean = c <= '\u001F' || '\u007F' <= c && c < '\u00A0' ||
        ';' <= c && c < 'A' && c.code.or(2) != 0x3E ||
        '#' <= c && c < '\'' || c == '+' || c == ',' || c == '/' || c == '\\'
    private fun isReservedOrUnreserved(c: Char): Boolean = isRfc3986Unreserved(c) ||
        ":/?#[]@!\$&'()*+,;=".contains(c)
    private fun escapedAscii(h: Char, l: Char): Char {
        if (!isHexDigit(h) || !isHexDigit(l)) return NOT_ESCAPED
        return (Character.digit(h, 16) shl 4).plus(Character.digit(l, 16)).toChar()
    }
    /**
     * Only the low byte of b is written, e.g. 0xC3 as "%C3".
     */
    private fun appendEscaped(out: StringBuilder, b: Int) {
        out.append('%')
        out.append(HEX_UPPER[b shr 4 and 0x0F])
        out.append(HEX_UPPER[b and 0x0F])
    }
    /**
     * E.g. U+00E9 gives C3 A9 and U+20AC gives E2 82 AC; surrogate code points yield
     * REPLACEMENT_BYTES.
     */
    private fun encodeUtf8(cp: Int): IntArray {
        if (cp < 0x80) return intArrayOf(cp)
        if (cp < 0x800) return intArrayOf((cp shr 6) or 0xC0, (cp and 0x3F) or 0x80)
        if (cp in 0xD800..0xDFFF) return REPLACEMENT_BYTES
        if (cp < 0x10000) return intArrayOf((cp shr 12) or 0xE0,
            ((cp shr 6) and 0x3F) or 0x80, (cp and 0x3F) or 0x80)
        return intArrayOf(
            (cp shr 18) or 0xF0,
            ((cp shr 12) and 0x3F) or 0x80,
            ((cp shr 6) and 0x3F) or 0x80,
            (cp and 0x3F) or 0x80
        )
    }
    /**
     * Pairs valid surrogates into one code point; an unpaired one is encoded alone and so becomes
     * REPLACEMENT_BYTES.
     */
    private fun encodeUtf8(input: String, begin: Int, end: Int): List<Int> {
        val result = mutableListOf<Int>()
        var i = begin
        while (i < end) {
            val c = input[i]
            if (c.isHighSurrogate() && i + 1 < end && input[i + 1].isLowSurrogate()) {
                encodeUtf8(Character.toCodePoint(c, input[i + 1])).forEach(result::add)
                i += 2
            } else {
                encodeUtf8(c.code).forEach(result::add)
                i++
            }
        }
        return result
    }
    /**
     * Example E2 82 AC: the lead keeps 0xFF shr 4 = 0x0F of its bits, giving 2, then (2 shl 6) or
     * 0x02 = 0x82 and (0x82 shl 6) or 0x2C = 0x20AC.
     */
    private fun decodeUtf8(bytes: IntArray): List<Utf8Item> {
        val decoded = ArrayList<Utf8Item>()
        var i = 0
        while (i < bytes.size) {
            val b0 = bytes[i]
            var continuation = 0
            var min = 0
            var max = 0
            // The lead fixes the continuation count and the first continuation's range, which
            // excludes overlong forms, surrogates (ED above 9F) and values past U+10FFFF (F4 above
            // 8F).
            when {
                b0 in 0xC2..0xDF -> {
                    continuation = 1
                    min = 0x80
                    max = 0xBF
                }
                b0 == 0xE0 -> {
                    continuation = 2
                    min = 0xA0
                    max = 0xBF
                }
                b0 in 0xE1..0xEC || b0 == 0xEE || b0 == 0xEF -> {
                    continuation = 2
                    min = 0x80
                    max = 0xBF
                }
                b0 == 0xED -> {
                    continuation = 2
                    min = 0x80
                    max = 0x9F
                }
                b0 == 0xF0 -> {
                    continuation = 3
                    min = 0x90
                    max = 0xBF
                }
                b0 in 0xF1..0xF3 -> {
                    continuation = 3
                    min = 0x80
                    max = 0xBF
                }
                b0 == 0xF4 -> {
                    continuation = 3
                    min = 0x80
                    max = 0x8F
                }
            }
            // Only the lead byte is reported Invalid and decoding resumes at the next byte, so
            // stray continuation bytes each become their own Invalid item.
            if (continuation == 0 || i + continuation >= bytes.size) {
                decoded.add(Utf8Item.Invalid(b0)); i++; continue
            }
            if (bytes[i + 1] !in min..max) {
                decoded.add(Utf8Item.Invalid(b0)); i++; continue
            }
            var ok = true
            for (j in 2..continuation) {
                val bj = bytes[i + j]
                if (bj !in 0x80..0xBF) { ok = false; break }
            }
            if (!ok) {
                decoded.add(Utf8Item.Invalid(b0)); i++; continue
            }
            var cp = b0 and (0xFF shr (continuation + 2))
            for (j in 1..continuation) {
                cp = (cp shl 6) or (bytes[i + j] and 0x3F)
            }
            decoded.add(Utf8Item.Scalar(cp))
            i += continuation + 1
        }
        return decoded
    }
    private const val HEX_UPPER = "0123456789ABCDEF"
}
