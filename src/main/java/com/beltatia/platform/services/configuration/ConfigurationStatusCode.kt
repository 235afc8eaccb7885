/*
 * Maps the configuration flow's numeric status codes to the names used on the wire, and looks a
 * number back up to its entry. The codes run 0 through 16 in declaration order, plus DO_NOT_USE at
 * -1.
 */
package com.beltatia.platform.services.configuration

/**
 * Status codes for the configuration flow.
 */
enum class ConfigurationStatusCode(val code: Int, val wireName: String) {
    OK(0, "Ok"),
    CANCELLED(1, "Cancelled"),
    UNKNOWN(2, "Unknown"),
    INVALID_ARGUMENT(3, "InvalidArgument"),
    DEADLINE_EXCEEDED(4, "DeadlineExceeded"),
    NOT_FOUND(5, "NotFound"),
    ALREADY_EXISTS(6, "AlreadyExists"),
    PERMISSION_DENIED(7, "PermissionDenied"),
    RESOURCE_EXHAUSTED(8, "ResourceExhausted"),
    FAILED_PRECONDITION(9, "FailedPrecondition"),
    ABORTED(10, "Aborted"),
    OUT_OF_RANGE(11, "OutOfRange"),
    UNIMPLEMENTED(12, "Unimplemented"),
    INTERNAL(13, "Internal"),
    UNAVAILABLE(14, "Unavailable"),
    DATA_LOSS(15, "DataLoss"),
    UNAUTHENTICATED(16, "Unauthenticated"),
    DO_NOT_USE(-1, "DoNotUse");

    companion object {
        /**
         * This scans the entries in order. Any code without an entry, such as 17, yields null
         * rather than UNKNOWN.
         */
        fun fromCode(code: Int): ConfigurationStatusCode? = entries.firstOrNull { it.code == code }
    }
}
