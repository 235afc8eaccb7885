package com.beltatia.platform.services.authentication

// The kind of authentication failure; `rawName` is the name it is recorded under.
enum class AuthenticationErrorKind(
    val rawName: String,
) {
    /**
     * The raw name is separate from the constant name, so SWITCH_ACCOUNT records as "switch".
     */
    CREATE("create"),
    AUTHENTICATE("authenticate"),
    SWITCH_ACCOUNT("switch"),
}
