package com.beltatia.platform.services.authentication

import androidx.annotation.RestrictTo
import com.beltatia.platform.api.PlatformBindingApi

/** Where an account switch came from, with the name it is recorded under. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@PlatformBindingApi
internal enum class AccountSwitchSource(
    val recordedName: String,
) {
    /**
     * The recorded name is separate from the constant name, so editing the string changes what is
     * recorded.
     */
    LOCAL("Local"),
    ACCOUNT_RECOVERY("AccountRecovery"),
}
