/*
 * mapType turns only "subs" into SUBSCRIPTION and every other string into IN_APP.
 */
package com.eldatec.libs.billing

enum class ProductType {
    IN_APP,
    SUBSCRIPTION;

    companion object {
        fun mapType(type: String) = when (type) {
            "subs" -> SUBSCRIPTION
            else -> IN_APP
        }
    }
}
