/*
 * Names the user kinds; toTrackingValue gives the lowercase string used in tracking.
 */
package com.brirarix.libs.ads.core.domain

enum class UserType(private val trackingValue: String) {
    PAYING_USER_USER_TYPE("paying_user"),
    NON_PAYING_USER_USER_TYPE("non_paying_user"),
    INVALID_USER_TYPE("invalid_user_type");

    fun toTrackingValue(): String = trackingValue
}
