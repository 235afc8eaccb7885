package com.beltatia.platform.utilities.idprovider

/** Makes unique ids. */
interface IdProvider {
    fun generateId(): String
}
