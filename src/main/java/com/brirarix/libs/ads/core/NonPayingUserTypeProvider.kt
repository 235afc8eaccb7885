package com.brirarix.libs.ads.core

import com.brirarix.libs.ads.core.domain.UserType
import com.brirarix.libs.ads.core.domain.session.UserTypeProvider

/** The provider used until the app sets its own: every user counts as non-paying. */
class NonPayingUserTypeProvider : UserTypeProvider {
    override fun get(): UserType = UserType.NON_PAYING_USER_USER_TYPE
}
