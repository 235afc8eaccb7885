package com.brirarix.libs.ads.core.domain.session

import com.brirarix.libs.ads.core.domain.UserType

/** Tells the SDK whether the current user pays. */
interface UserTypeProvider {
    fun get(): UserType
}
