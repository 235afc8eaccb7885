/*
 * Turns a UserType into the string sent as user_type in the config query; the when has no else
 * branch, so it covers each constant explicitly.
 */
@file:JvmName("AdsConfigurationRequestBuilderKt")

package com.brirarix.libs.ads.core.infrastructure.configuration

import com.brirarix.libs.ads.core.domain.UserType

internal fun userTypeToString(userType: UserType) = when(userType) {
    UserType.PAYING_USER_USER_TYPE -> "paying_user"
    UserType.NON_PAYING_USER_USER_TYPE -> "non_paying_user"
    // The invalid case uses an upper-case value, which keeps it apart from the two lower-case user
    // types.
    UserType.INVALID_USER_TYPE -> "USER_TYPE_INVALID"
}
