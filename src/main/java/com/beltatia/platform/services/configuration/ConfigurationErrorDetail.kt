/*
 * Models the structured detail a configuration failure can carry as a closed set of variants. Each
 * variant keeps its type string and builds readable text from its own fields on every read.
 * Unknown keeps only the type and reports that no info exists for it. The companion holds the type
 * URLs of the google.rpc RequestInfo, ResourceInfo and BadRequest detail messages.
 */
package com.beltatia.platform.services.configuration

/** Structured detail attached to a configuration failure. */
internal sealed interface ConfigurationErrorDetail {

    val type: String

    val text: String

    data class RequestInfo(override val type: String, val requestId: String) : ConfigurationErrorDetail {
        override val text: String
            get() = "RequestID = $requestId"
    }

    data class ResourceInfo(
        override val type: String,
        val resourceType: String,
        val resourceName: String,
        val owner: String,
        val description: String
    ) : ConfigurationErrorDetail {
        /**
         * The four fields are joined by newlines, with no newline after the description.
         */
        override val text: String
            get() = "ResourceType = $resourceType\nResourceName = $resourceName\nOwner = $owner\nDescription = $description"
    }

    data class FieldViolation(val field: String, val description: String)

    data class BadRequest(override val type: String, val violations: List<FieldViolation>) : ConfigurationErrorDetail {
        override val text: String
            get() {
                // With no violations the text is empty rather than a bare header.
                if (violations.isEmpty()) return ""
                return buildString {
                    append("Field violations:\n")
                    // Every violation line ends in a newline, so a single violation with field id
                    // and description missing gives "Field violations:\nid = missing\n".
                    violations.forEach { append("${it.field} = ${it.description}\n") }
                }
            }
    }

    data class Unknown(override val type: String) : ConfigurationErrorDetail {
        override val text: String
            get() = "No info for type $type"
    }

    companion object {
        const val REQUEST_INFO_TYPE = "type.googleapis.com/google.rpc.RequestInfo"
        const val RESOURCE_INFO_TYPE = "type.googleapis.com/google.rpc.ResourceInfo"
        const val BAD_REQUEST_TYPE = "type.googleapis.com/google.rpc.BadRequest"
    }
}
