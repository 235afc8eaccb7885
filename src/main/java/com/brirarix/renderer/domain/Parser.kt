/*
 * Turns an XML string into a value of the chosen type T.
 */
package com.brirarix.renderer.domain

interface Parser<T> {
    fun parse(xml: String): T
}
