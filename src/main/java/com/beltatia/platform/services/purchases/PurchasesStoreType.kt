/*
 * Lists the store backends that the purchases service can target.
 */
package com.beltatia.platform.services.purchases

enum class PurchasesStoreType {
    GOOGLE,
    FLEXION,
}
