/*
 * Generic helpers that give a value's runtime KClass and supply a lazy null fallback.
 */
package com.brirarix.renderer.domain

import kotlin.reflect.KClass

val <T : Any> T.kClass: KClass<T>
    get() = javaClass.kotlin

fun <T> T?.ifNull(block: () -> T): T {
    return this ?: block()
}
