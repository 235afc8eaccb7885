package com.beltatia.platform.api.purchases

/** An error that ends the start of the purchases service. */
sealed interface PurchasesInitializationError : PurchaseError

/** An error that ends a purchase. */
sealed interface PurchaseBuyError : PurchaseError

/** An error that ends a restore of purchases. */
sealed interface PurchaseRestoreError : PurchaseError

/** An error of a request for the products. */
sealed interface ProductsRequestError : PurchaseError
