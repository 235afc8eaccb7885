/*
 * mapType treats only 0 as SANDBOX and any other integer as PRODUCTION.
 */
package com.eldatec.libs.billing

enum class ReceiptType {
    PRODUCTION,
    SANDBOX;

    companion object {
        fun mapType(type: Int) = when (type) {
            0 -> SANDBOX
            else -> PRODUCTION
        }
    }
}
