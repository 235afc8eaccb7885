/*
 * Models where an ad file is read from, either a remote URL or a local file path, each tagged with
 * its content type and a cache flag. Both variants replace the data-class toString with a short
 * summary.
 */
package io.adn.sdk.internal.domain.model.ad

internal sealed interface FileResource {
    val url: String
    val contentType: FileContentType
    val fromCache: Boolean

    abstract override fun toString(): String

    /** Resource read from its remote URL. */
    data class Streaming(
        override val url: String,
        override val contentType: FileContentType,
        override val fromCache: Boolean,
    ) : FileResource {
        /**
         * Prints only the URL, leaving content type and the cache flag out of the text.
         */
        override fun toString() = "Streaming(url=$url)"
    }

    /** Resource stored in a local file. */
    data class Local(
        val filePath: String,
        override val url: String,
        override val contentType: FileContentType,
        override val fromCache: Boolean,
    ) : FileResource {
        /**
         * Prints neither path nor URL; downloaded is the inverse of fromCache, so a cached file
         * shows downloaded=false.
         */
        override fun toString() = "Local(downloaded=${!fromCache})"
    }
}
